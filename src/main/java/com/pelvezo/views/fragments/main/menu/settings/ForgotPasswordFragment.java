/*
 * Requests a password reset for an e-mail address, then turns the same screen into a confirmation.
 * The send button follows Utils.isEmailValid on every edit, and its click sends the address
 * through the injected presenter. On success, onSuccessResponse hides the entry views and relabels
 * the button, and from then on the same click goes back instead of sending. The presenter is
 * injected and registered in onActivityCreated, and its requests are cancelled in onDestroyView.
 */
package com.pelvezo.views.fragments.main.menu.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.main.ForgotPasswordFragmentPresenter;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

/**
 * The in-app reset request: an e-mail, then a confirmation whose button goes back.
 */
public class ForgotPasswordFragment extends BaseFragment {

    @BindView(R.id.emailAddress)
    EditText emailAddress;
    @BindView(R.id.sendRequest)
    Button sendRequest;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.enterEmailText)
    View enterEmailText;
    @BindView(R.id.sentRequestText)
    View sentRequestText;
    @BindString(R.string.gotIt)
    String gotIt;

    @Inject
    ForgotPasswordFragmentPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, container, false);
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
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        emailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checked on each edit, so deleting one character of a valid address can
                // disable the button again.
                sendRequest.setEnabled(Utils.isEmailValid(s));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        sendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's label is the only state that tells the two modes apart. It equals
                // gotIt only after onSuccessResponse has set it.
                if (sendRequest.getText().toString().equals(gotIt)) {
                    getActivity().onBackPressed();
                    return;
                }
                showProgress();
                presenter.forgotPassword(emailAddress.getText().toString());
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DaggerPresentersComponent.builder()
                .applicationComponent(((PelvezoApp) getActivity().getApplication()).getComponent())
                .build().inject(this);
        presenter.onFragmentReady(this);
    }

    /**
     * The e-mail field is hidden here, so its watcher no longer changes the button. The button
     * keeps the enabled state it had when it was clicked to send.
     */
    public void onSuccessResponse() {
        back.setVisibility(View.GONE);
        enterEmailText.setVisibility(View.GONE);
        emailAddress.setVisibility(View.GONE);
        sentRequestText.setVisibility(View.VISIBLE);
        sendRequest.setText(gotIt);
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the superclass tears down the view.
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
