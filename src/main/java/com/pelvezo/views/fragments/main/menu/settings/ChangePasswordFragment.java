/*
 * Collects the old password and a new one typed twice, checks the new one locally, and only then
 * hands both to the injected presenter. Views are bound in onCreateView and the click handling is
 * set in onViewCreated. onActivityCreated sets up the toolbar, injects the presenter and registers
 * this fragment with it. onDestroyView cancels pending requests before the view goes away.
 */
package com.pelvezo.views.fragments.main.menu.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.main.ChangePasswordFragmentPresenter;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

/**
 * The old password and the new one twice; the presenter sends them and leaves on success.
 */
public class ChangePasswordFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.oldPassword)
    EditText oldPassword;
    @BindView(R.id.newPassword)
    EditText newPassword;
    @BindView(R.id.confirmPassword)
    EditText confirmPassword;
    @BindView(R.id.changePasswordButton)
    Button changePasswordButton;
    @BindString(R.string.changePassword)
    String title;

    @Inject
    ChangePasswordFragmentPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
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
        changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the new password is checked here; the old one goes to the presenter as
                // typed.
                String password = newPassword.getText().toString();
                // Checks run in order: first the new password must pass Utils.isPasswordValid,
                // then the confirmation must equal it exactly. A valid new password whose
                // confirmation differs by one character shows the mismatch toast and sends
                // nothing.
                if (!Utils.isPasswordValid(password)) {
                    Toast.makeText(getContext(), R.string.incorrectPassword, Toast.LENGTH_LONG).show();
                } else if (!password.equals(confirmPassword.getText().toString())) {
                    Toast.makeText(getContext(), R.string.passwordsDoNotMatch, Toast.LENGTH_LONG).show();
                } else {
                    // Progress is shown before the request goes out; this fragment does not hide
                    // it itself.
                    showProgress();
                    presenter.changePassword(oldPassword.getText().toString(), password);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toolbar.setTitleText(title);
        toolbar.setUpWithActivity((MainActivity) getActivity());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Injection happens here, after initUI has set the click listener, so the presenter field
        // is filled before onFragmentReady runs.
        DaggerPresentersComponent.builder()
                .applicationComponent(((PelvezoApp) getActivity().getApplication()).getComponent())
                .build().inject(this);
        presenter.onFragmentReady(this);
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled first, while the views are still bound.
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
