/*
 * Landing screen that offers sign-in, Facebook sign-in, account creation, skipping ahead and the
 * terms and conditions, with each tap passed on to the injected presenter. Views are bound in
 * onCreateView and click handlers are attached in onViewCreated through initUI. The presenter is
 * injected and told the fragment is ready only in onActivityCreated. The Facebook button creates a
 * CallbackManager on each tap and keeps it in a field, so later activity results can be forwarded
 * to it.
 */
package com.pelvezo.views.fragments.landing;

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
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.landing.JoinPelvezoFragmentPresenter;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

public class JoinPelvezoFragment extends BaseFragment {

    public static final String TAG = "JoinPelvezoFragment";
    /**
     * Null until the first Facebook tap. Each later tap replaces it, so only the newest manager
     * receives activity results.
     */
    private CallbackManager callbackManager;

    @Inject
    JoinPelvezoFragmentPresenter presenter;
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

    /**
     * Does nothing on this screen, and so does hideProgress.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_join_pelvezo, container, false);
        // The unbinder goes into the inherited field. Binding must happen here, before initUI in
        // onViewCreated touches the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listeners read presenter only when they are clicked, so attaching them here works as
        // long as onActivityCreated has injected the presenter before the first tap.
        initUI();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The application must be a PelvezoApp or the cast throws. getActivity() is used here
        // without a null check.
        ApplicationComponent appComponent = ((PelvezoApp)getActivity().getApplication()).getComponent();
        // Builds a presenters component on top of the application component and fills the @Inject
        // field. presenter is used on the next statement, so injection must come first.
        DaggerPresentersComponent.builder()
                .applicationComponent(appComponent)
                .build()
                .inject(this);
        presenter.onFragmentReady(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any Facebook tap go only to the superclass, because no
        // manager exists yet.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initUI() {
        // Skip, sign-in, account creation and the terms each delegate to a presenter method with
        // no arguments.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSkipAction();
            }
        });
        // For underline termsandconditions

        termsAndConditions.setPaintFlags(termsAndConditions.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        //sign in
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startSignIn();
            }
        });

        //signInWithFacebook
        signInWithFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh manager is stored before the presenter starts the login, so
                // onActivityResult forwards the result to this same manager.
                callbackManager = CallbackManager.Factory.create();
                presenter.startSignInWithFacebook(callbackManager);
            }
        });

        //createAccount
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
