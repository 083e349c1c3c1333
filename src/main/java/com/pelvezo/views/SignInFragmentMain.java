/*
 * Sign-in screen: the fragment inflates its layout, binds four views, fills the email and password
 * boxes from AppConfing's stored login credentials, and wires two click listeners. A sign-in click
 * checks the entered text locally, then either hands both strings to the injected presenter or
 * shows an alert dialog. The forgot-password link goes straight to the presenter. The presenter is
 * injected in onActivityCreated, which runs after onViewCreated, so the listeners read it only at
 * click time; once injected it is given this fragment, and when the view is torn down it is asked
 * to cancel its requests.
 */
package com.pelvezo.views;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.SignInFragmentPresenterMain;
import com.pelvezo.utils.AppConfing;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

public class SignInFragmentMain extends BaseFragment {

    @BindView(R.id.usernameEmail)
    EditText usernameEmail;

    @BindView(R.id.password)
    EditText password;

    @BindView(R.id.signIn)
    Button signIn;

    @BindView(R.id.forgotPassword)
    TextView forgotPassword;

    /**
     * Package-private rather than private so the members injector in the same package can assign
     * it; it stays null until initDagger runs.
     */
    @Inject
    SignInFragmentPresenterMain presenter;

    public static final String TAG = "SignInFragment";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_sign_in, container, false);
        // Binding here, before onViewCreated calls initUI, is what lets initUI use the view
        // fields; the returned binder is kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        // OR-ing in the underline flag keeps the text's existing paint flags and only adds
        // underlining.
        forgotPassword.setPaintFlags(forgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Prefilling both boxes lets the user sign in with the stored credentials in a single tap.
        AppConfing.LoginCredentials loginCredentials = AppConfing.getLoginCredentials();
        usernameEmail.setText(loginCredentials.getEmail());
        password.setText(loginCredentials.getPassword());

        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                // The presenter is reached only when validation passes; otherwise the alert
                // appears and nothing is sent.
                if (isValidationPassed())
                    presenter.signIn(usernameEmail.getText().toString(), password.getText().toString());
                else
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
        if (usernameEmail.getText().toString().contains("@")) {
            if (Utils.isEmailValid(usernameEmail.getText()) && Utils.isPasswordValid(password.getText())) {
                return true;
            } else {
                return false;
            }
        } else {
            if (Utils.isUsernameValid(usernameEmail.getText()) && Utils.isPasswordValid(password.getText())) {
                return true;
            } else {
                return false;
            }
        }
    }

    private void showAlertMessage(String message) {
        // With no attached activity there is nothing to show the dialog on, so the message is
        // dropped silently.
        if (getActivity() != null) {
            new AlertDialog
                    .Builder(getActivity(), R.style.MyDialogTheme)
                    .setMessage(message)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDestroyView() {
        // A sign-in still on its way is cancelled once the view is gone.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection waits until the activity exists because the component chain starts from the
        // activity's application, cast to PelvezoApp.
        initDagger();
    }

    private void initDagger() {
        if (getActivity() != null) {
            PelvezoApp application = (PelvezoApp) getActivity().getApplication();
            ApplicationComponent component = application.getComponent();

            DaggerPresentersComponent
                    .builder()
                    .applicationComponent(component)
                    .build()
                    .inject(this);
            // The fragment is handed over only after inject has set the presenter field.
            presenter.onFragmentReady(this);
        }
    }
}
