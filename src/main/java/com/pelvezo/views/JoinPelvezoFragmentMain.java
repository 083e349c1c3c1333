/*
 * Binds the layout's views with ButterKnife in onCreateView, attaches click listeners in
 * onViewCreated, and gets its presenter from Dagger in onActivityCreated, which then tells the
 * presenter the fragment is ready. Every click is forwarded to the presenter, so the screen makes
 * no decisions itself. The Facebook button creates a fresh CallbackManager on each tap and hands
 * it to the presenter. onActivityResult passes results on to that latest manager so its login
 * callbacks can run.
 */
package com.pelvezo.views;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.JoinPelvezoMainPresenter;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

/**
 * The join screen inside the app, shown to a guest on the tabs that need an account: sign in,
 * Facebook, a new account, the terms, or going on as a guest.
 */
public class JoinPelvezoFragmentMain extends BaseFragment {

    /**
     * Null until the Facebook button is first tapped, and replaced on every tap after that.
     */
    private CallbackManager callbackManager;

    /**
     * Set by Dagger in onActivityCreated, which runs after onViewCreated has attached the
     * listeners; the listeners read it only when clicked.
     */
    @Inject
    JoinPelvezoMainPresenter presenter;
    @BindView(R.id.signIn)
    Button signIn;
    @BindView(R.id.signInWithFacebook)
    CardView signInWithFacebook;
    @BindView(R.id.createAccount)
    RelativeLayout createAccount;
    @BindView(R.id.termsAndConditionsTextView)
    TextView termsAndConditions;
    @BindView(R.id.skip)
    View skip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_join_pelvezo, container, false);
        // Binding fills the @BindView fields here, so they are already set when onViewCreated runs
        // initUI.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds on PelvezoApp's application component; this needs getActivity() to be non-null,
        // which holds during onActivityCreated.
        DaggerPresentersComponent.builder()
                .applicationComponent(((PelvezoApp) getActivity().getApplication()).getComponent())
                .build()
                .inject(this);
        presenter.onFragmentReady(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check skips results that arrive before any Facebook tap has created a manager.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initUI() {
        // The OR adds the underline flag while keeping the view's existing paint flags.
        termsAndConditions.setPaintFlags(termsAndConditions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSkipAction();
            }
        });
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startSignIn();
            }
        });
        signInWithFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new manager on each tap means results go only to the callbacks registered for
                // the latest attempt.
                callbackManager = CallbackManager.Factory.create();
                presenter.startSignInWithFacebook(callbackManager);
            }
        });
        createAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startRegistration();
            }
        });
        termsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showTermsAndConditions();
            }
        });
    }
}
