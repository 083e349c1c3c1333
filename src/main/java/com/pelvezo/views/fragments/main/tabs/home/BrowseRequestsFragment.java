/*
 * Two-tab screen: it gives BaseTabViewPagerFragment ShopForMeOverseasFragment under the byForMe
 * label and AllProductsFragment under the items label. Once the activity exists, onActivityCreated
 * sets up the toolbar that the base binding attached. It then builds a Dagger presenters
 * component, injects the presenter and hands this fragment to it. The presenter field stays null
 * until that step has run.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindString;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.main.BrowseRequestFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;
import com.pelvezo.views.fragments.main.AllProductsFragment;

import javax.inject.Inject;

public class BrowseRequestsFragment extends BaseTabViewPagerFragment {
    public static final String TAG = "BrowseRequestsFragment";

    /**
     * BrowseRequestsFragment_ViewBinding fills this from the string resource, and it is used as
     * the toolbar title.
     */
    @BindString(R.string.shopForMeOverseas)
    String title;
    @Inject
    BrowseRequestFragmentPresenter presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((MainActivity)getActivity()).setUpWithDrawer(toolbar);
        toolbar.setTitleText(title);
        toolbar.setUpWithActivity((MainActivity)getActivity());
        // The back icon and listener are set after the drawer setup, so the navigation button ends
        // up calling the activity's back handling.
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Injection must come before onFragmentReady, since presenter is null until inject(this)
        // has assigned it.
        ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
        DaggerPresentersComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this);
        presenter.onFragmentReady(this);
    }

    @Override
    protected BaseFragment getFirstTabFragment() {
        return new ShopForMeOverseasFragment();
    }

    @Override
    protected BaseFragment getSecondTabFragment() {
        return new AllProductsFragment();
    }

    @Override
    protected int getFirstTabText() {
        return R.string.byForMe;
    }

    @Override
    protected int getSecondTabText() {
        return R.string.items;
    }
}
