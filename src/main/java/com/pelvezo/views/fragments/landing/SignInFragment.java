/*
 * Sign-in screen that prefills its form from stored credentials, checks the input locally, and
 * passes valid credentials to the injected presenter while showing a progress bar. Views are bound
 * in onCreateView and wired in initUI from onViewCreated. The presenter is injected in
 * onActivityCreated. Each onResume hides the progress bar and may replace the username field with
 * an email held by the presenter. Input that fails the local checks never reaches the presenter;
 * it only shows an alert dialog.
 */
package com.pelvezo.views.fragments.landing;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.landing.SignInFragmentPresenter;
import com.pelvezo.utils.AppConfing;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

public class SignInFragment extends BaseFragment {

    public static final String TAG = "SignInFragment";

    @Inject
    SignInFragmentPresenter presenter;

    @BindView(R.id.usernameEmail)
    EditText usernameEmail;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.signIn)
    Button signIn;
    @BindView(R.id.forgotPassword)
    TextView forgotPassword;
    @BindView(R.id.progressBar)
    View progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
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
        forgotPassword.setPaintFlags(forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Both fields are filled from AppConfing's stored credentials each time the view is
        // created. onResume may then overwrite the username.
        AppConfing.LoginCredentials credentials = AppConfing.getLoginCredentials();
        this.usernameEmail.setText(credentials.getEmail());
        this.password.setText(credentials.getPassword());

        signIn.setOnClickListener(v -> {
            // The raw text of both fields reaches the presenter only after validation passes, and
            // the progress bar is made visible just before the request.
            if (isValidationPassed()) {
                showProgress();
                presenter.signIn(usernameEmail.getText().toString(), password.getText().toString());
            } else {
                showAlertMessage("Invalid Username or Password");
            }
        });

        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.forgotPassword();
            }
        });

    }

    private boolean isValidationPassed() {
        boolean result = false;
        if (usernameEmail.getText().toString().contains("@")) {
            if (Utils.isEmailValid(usernameEmail.getText()) && Utils.isPasswordValid(password.getText())) {
                result = true;
            }
        } else {
            if (Utils.isUsernameValid(usernameEmail.getText()) && Utils.isPasswordValid(password.getText())) {
                result = true;
            }
        }

        return result;

    }

    private void showAlertMessage(String message) {
        // The dialog needs an activity, so with the fragment detached nothing is shown and the
        // message is dropped.
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme)
                    .setMessage(message)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // A sign-in still on its way is cancelled once the view is gone.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDagger();

    }

    private void initDagger() {
        // Injection and onFragmentReady run only while an activity is attached.
        if (getActivity() != null) {
            ApplicationComponent appComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(appComponent)
                    .build()
                    .inject(this);
            presenter.onFragmentReady(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the progress bar starts each resume hidden, even if a
        // sign-in had shown it earlier.
        hideProgress();
        // The presenter's email replaces the prefilled username only when it is non-null and
        // non-empty. Otherwise the field keeps its text.
        String email = presenter.getTmpEmail();
        if (email != null && !email.isEmpty()) {
            usernameEmail.setText(email);
        }
    }
}
