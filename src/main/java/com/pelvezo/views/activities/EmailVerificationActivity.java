/*
 * Screen with two buttons whose clicks go to an injected presenter: one returns toward sign-in,
 * the other asks for the verification email to be sent again while a loading dialog shows.
 * onCreate binds the views first. It then injects the presenter and registers this activity as its
 * view, and only then wires the listeners, so the presenter exists before any click can reach it.
 * The presenter calls back through startSplashActivity. The loading dialog is held in a single
 * field so it can be replaced, or dismissed in onDestroy.
 */
package com.pelvezo.views.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.main.EmailVerificationActivityPresenter;
import com.pelvezo.utils.DialogUtils;
import com.pelvezo.views.activities.opts.IEmailActivityVerificationOpt;

import javax.inject.Inject;

public class EmailVerificationActivity extends BaseActivity implements IEmailActivityVerificationOpt {

    public static final String TAG = "EmailVerificationFragment";
    @Inject
    EmailVerificationActivityPresenter presenter;
    @BindView(R.id.backToLoginPageButton)
    Button backToLoginPageButton;
    @BindView(R.id.resentVerificationButton)
    Button resentVerificationButton;
    /**
     * Holds the most recent loading dialog; it stays null until showProgress first runs, which
     * hideProgress allows for.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_email_verification);
        ButterKnife.bind(this);
        initDagger();
        initUI();
    }

    public void initUI() {


        backToLoginPageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                presenter.onBackToLoginAction();

            }
        });

        resentVerificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is put up before the presenter call so it is already showing when the
                // request starts; within this class it is only cancelled by a later showProgress
                // or by onDestroy.
                showProgress();
                presenter.onResentEmailConfirmation();
            }
        });
    }

    private void initDagger() {
        final ApplicationComponent applicationComponent = ((PelvezoApp) getApplication()).
                getComponent();
        DaggerPresentersComponent.builder().applicationComponent(applicationComponent).build().
                inject(this);
        // Registration must come after inject(this), because the presenter field is still null
        // until the component fills it.
        presenter.onViewReady(this);
    }

    @Override
    public void startSplashActivity() {
        Intent intent = new Intent(this, SplashActivity.class);
        // SplashActivity receives the "toSignIn" flag as true, and finish() drops this screen from
        // the back stack so Back does not return to it.
        intent.putExtra("toSignIn", true);
        startActivity(intent);
        finish();
    }

    public void showProgress() {
        // Any dialog still showing is cancelled first, because the field only remembers the newest
        // one; repeated taps therefore replace the dialog instead of stacking them.
        hideProgress();
        progressDialog = DialogUtils.showLoadingDialog(this);
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity goes away so no window stays tied to a
        // destroyed activity.
        hideProgress();
        super.onDestroy();
    }
}
