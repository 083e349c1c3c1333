/*
 * Shows a settings menu with two entries and forwards each click unchanged to the injected
 * presenter, which decides what happens next. onViewCreated sets the click listeners.
 * onActivityCreated then fits the toolbar with the title and a back arrow, injects the presenter
 * and registers this fragment with it.
 */
package com.pelvezo.views.fragments.main.menu.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.main.SettingsFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

/**
 * The settings menu: change the password, or ask for a reset e-mail.
 */
public class SettingsFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.changePassword)
    View changePassword;
    @BindView(R.id.forgotPassword)
    View forgotPassword;
    @BindString(R.string.settings)
    String title;

    @Inject
    SettingsFragmentPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        // Listeners are set before injection in onActivityCreated; the presenter field is read
        // only when a click arrives.
        changePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onChangePassword();
            }
        });
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onForgotPassword();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toolbar.setTitleText(title);
        // The cast requires the host to be a MainActivity.
        toolbar.setUpWithActivity((MainActivity) getActivity());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // A new component is built from the application's component on each call, to fill the
        // presenter field.
        DaggerPresentersComponent.builder()
                .applicationComponent(((PelvezoApp) getActivity().getApplication()).getComponent())
                .build().inject(this);
        presenter.onFragmentReady(this);
    }
}
