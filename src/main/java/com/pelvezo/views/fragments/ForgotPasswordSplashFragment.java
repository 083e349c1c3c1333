/*
 * Runs a two-state password-reset screen. While the typed email is valid, the send button is
 * enabled and sends the address to the presenter. After onSuccessResponse hides the input and
 * shows the confirmation text, the same button reads gotIt and goes back instead. The presenter is
 * injected in onActivityCreated, after initUI has already set listeners that use it only when
 * clicked.
 */
package com.pelvezo.views.fragments;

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
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.ForgotPasswordSplashFragmentPresenter;
import com.pelvezo.utils.Utils;

import javax.inject.Inject;

public class ForgotPasswordSplashFragment extends BaseFragment {

    public static final String TAG = "ForgotPasswordFragment";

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
    /**
     * Serves both as the finished-state label and as the marker that click handling compares
     * against.
     */
    @BindString(R.string.gotIt)
    String gotIt;

    @Inject
    ForgotPasswordSplashFragmentPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentLayout = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        unbinder = ButterKnife.bind(this, fragmentLayout);
        return fragmentLayout;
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
        initInputField();
        sendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Button bt = (Button) view;
                // The state is read from the button label: once onSuccessResponse has set it to
                // gotIt, a click leaves the screen instead of sending another request.
                if (bt.getText().toString().equals(gotIt)) {
                    getActivity().onBackPressed();
                    return;
                }
                // showProgress is empty in this fragment, so no indicator appears while the
                // request runs.
                showProgress();
                presenter.forgotPassword(emailAddress.getText().toString());
            }
        });
    }

    private void initInputField() {
        emailAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked again on every edit, so editing a valid address into an invalid one
                // disables the button again.
                sendRequest.setEnabled(validateEmail(s));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
        DaggerPresentersComponent.builder().applicationComponent(applicationComponent).build().inject(this);
        presenter.onFragmentReady(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    public boolean validateEmail(CharSequence email) {
        return Utils.isEmailValid(email);
    }

    /**
     * Switches the screen to its finished state: the back view, prompt and input are hidden, the
     * confirmation shows, and the new label changes what the button does.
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
        // Pending requests are cancelled before the base class tears the view down.
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
