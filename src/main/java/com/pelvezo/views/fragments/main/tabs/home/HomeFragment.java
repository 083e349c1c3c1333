/*
 * Home screen with four buttons that hand their work to an injected presenter. onCreateView
 * inflates and binds the layout, and onViewCreated attaches the click listeners. Only in
 * onActivityCreated are the toolbar set up and the presenter and preferences injected, after which
 * the presenter receives this fragment. The listeners read the injected fields only when clicked,
 * so attaching them before injection works. Three buttons first check the stored user's login
 * token and send users with an empty token to the login screen; the movers button skips that
 * check.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.main.HomeFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment {

    @Inject
    HomeFragmentPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;
    @BindView(R.id.browseItems)
    Button browseItems;
    @BindView(R.id.checkMovers)
    Button checkMovers;
    @BindView(R.id.buyForMe)
    Button buyForMe;
    @BindView(R.id.buyFromDutyFree)
    Button buyFromDutyFree;
    @BindView(R.id.toolbar)
    BetterToolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The binder is kept in the inherited field so the bound views can be released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        browseItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty login token counts as signed out, so the presenter opens login instead
                // of the browse action.
                if(sharedPrefs.getUser().getLoginToken().isEmpty()){
                    presenter.showLoginScreen();
                }else
                    presenter.onBrowseItemsAction();
            }
        });
        buyForMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sharedPrefs.getUser().getLoginToken().isEmpty()){
                    presenter.showLoginScreen();
                }else
                    presenter.onBuyForMeAction();
            }
        });
        // No login check here: this action is offered to signed-out users too.
        checkMovers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onMakeMoneyTravelingAction();
            }
        });
        buyFromDutyFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(sharedPrefs.getUser().getLoginToken().isEmpty()){
                    presenter.showLoginScreen();
                }else
                    presenter.onBuyFromDutyFreeAction();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar is set up before injection because it only needs the bound view and the host
        // activity.
        initToolbar();
        initDagger();
    }

    private void initDagger() {
        // Injection needs the application object, which is reached through the activity.
        if (getActivity() != null) {
            ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(applicationComponent)
                    .build()
                    .inject(this);
            // Called only after inject, so the presenter exists by the time it is handed this
            // fragment.
            presenter.onFragmentReady(this);
        }
    }


    private void initToolbar() {
        if (getActivity() != null) {
            // The activity is cast to MainActivity, so this fragment expects that host.
            toolbar.setUpWithActivity((MainActivity) getActivity());
            ((MainActivity) getActivity()).setUpWithDrawer(toolbar);
        }
    }
}
