/*
 * Screen that shows four tappable legal entries and a back-navigating toolbar, and hands each tap
 * to an injected presenter. The layout is inflated and bound in onCreateView, click listeners are
 * set in onViewCreated, and only in onActivityCreated are the toolbar set up, the presenter
 * injected and the presenter told the fragment is ready. The listeners read the presenter field
 * when clicked, not when they are attached, so they can be set before injection.
 */
package com.pelvezo.views.fragments.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.main.GetLegalFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

public class GetLegalFragment extends BaseFragment {
    public static final String TAG = "HelpAndSupportFragment";

    @Inject
    GetLegalFragmentPresenter presenter;
    @BindView(R.id.toolbar) BetterToolbar toolbar;
    /**
     * Title text from resources, filled by the binding together with the views.
     */
    @BindString(R.string.legal) String title;

    @BindView(R.id.usTerms) View usTerms;
    @BindView(R.id.internationalTerms) View internationalTerms;
    @BindView(R.id.providerAgreement) View providerAgreement;
    @BindView(R.id.privacyPolicy) View privacyPolicy;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_get_legal, container, false);
        // The unbinder goes in the field inherited from BaseFragment; this call fills every
        // @BindView and @BindString field of this class.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        // Each of the four rows forwards its tap to a different presenter method and does nothing
        // else.
        usTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onUSTermsTapped();
            }
        });

        internationalTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onInternationalTermsTapped();
            }
        });

        providerAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onProviderAgreementTapped();
            }
        });

        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onPrivacyPolicyTapped();
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar is set up before injection because it needs only the bound views and the
        // activity, not the presenter.
        initToolbar();
        initDagger();
    }

    private void initDagger() {
        // With no attached activity, neither injection nor onFragmentReady happens, and presenter
        // stays null.
        if (getActivity() != null) {
            ApplicationComponent appComp = ((PelvezoApp)getActivity().getApplication()).getComponent();

            DaggerPresentersComponent.builder()
                    .applicationComponent(appComp)
                    .build().inject(this);

            // Runs only after inject, so presenter has been set by this point.
            presenter.onFragmentReady(this);
        }
    }

    private void initToolbar() {
        if (getActivity() != null){
            toolbar.setTitleText(title);
            toolbar.setNavigationIcon(R.drawable.ic_back);
            // The cast requires the host activity to be a MainActivity; any other host fails here
            // with ClassCastException.
            toolbar.setUpWithActivity((MainActivity) getActivity());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Back navigation is handed to the activity's back handling, so the toolbar
                    // arrow acts like the system back button.
                    getActivity().onBackPressed();
                }
            });
        }
    }
}
