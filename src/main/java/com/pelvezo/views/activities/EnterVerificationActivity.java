/*
 * Screen where the user types a verification code and submits it with the request id from the
 * launching Intent. onCreate binds the views, injects the presenter and registers this activity
 * with it, reads the id, then wires the submit button. A click reads the code, shows a full-screen
 * progress layout and calls the presenter, which can later collapse the layout through
 * hideProgress.
 */
package com.pelvezo.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterEditTextPin;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.User;
import com.pelvezo.presenters.EnterVerificationActivityPresenter;

import javax.inject.Inject;

public class EnterVerificationActivity extends BaseActivity {

    @BindView(R.id.submit_code_button)
    Button submitCodeButton;
    @BindView(R.id.enter_verification_code_value)
    BetterEditTextPin enterVerificationCodeValue;
    @BindView(R.id.verification_progress_screen)
    RelativeLayout verificationProgressScreen;
    @Inject
    EnterVerificationActivityPresenter presenter;
    /**
     * Defaults to 0 when the Intent has no "requestId" extra, and that 0 is passed to the
     * presenter unchanged.
     */
    private long requestId;
    private User user;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_verification);
        ButterKnife.bind(this);
        initDagger();

        requestId = getIntent().getLongExtra("requestId", 0);

        submitCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so the presenter gets whatever is in the PIN
                // field when submit is pressed, and the value is also kept in code.
                code = enterVerificationCodeValue.getText().toString();
                verificationProgressScreen.setVisibility(View.VISIBLE);
                presenter.getDetailedProduct(requestId, code);
            }
        });
    }

    public void hideProgress() {
        // GONE removes the progress layout from layout and drawing; it stays hidden until the next
        // submit makes it VISIBLE again.
        verificationProgressScreen.setVisibility(View.GONE);
    }

    private void initDagger() {
        final ApplicationComponent applicationComponent = ((PelvezoApp) getApplication()).
                getComponent();
        DaggerPresentersComponent.builder().applicationComponent(applicationComponent).build().
                inject(this);
        presenter.onViewReady(this);
    }
}
