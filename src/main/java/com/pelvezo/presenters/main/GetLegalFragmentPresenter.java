/*
 * Opens legal documents in MainActivity's HTML content screen. onFragmentReady injects the
 * repository from the application's component. Each tap handler then asks the repository for one
 * document (privacy policy, US terms, international terms or provider agreement), using a hash
 * from Utils.getMD5Hash(), and passes the result straight to startHtmlContentFragment.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.GetLegalFragment;

import javax.inject.Inject;

public class GetLegalFragmentPresenter extends BaseFragmentPresenter<MainActivity, GetLegalFragment>{

    @Inject
    RetrofitRepository repository;

    @Override
    public void onFragmentReady(GetLegalFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp)activity.getApplication()).getComponent())
                .build()
                .inject(this);
    }

    /**
     * Valid only after onFragmentReady, because repository is null before injection.
     */
    public void onPrivacyPolicyTapped() {
        activity.startHtmlContentFragment(repository.getLegal(Utils.getMD5Hash()));
    }

    public void onUSTermsTapped() {
        activity.startHtmlContentFragment(repository.getUSTerms(Utils.getMD5Hash()));
    }

    public void onInternationalTermsTapped() {
        activity.startHtmlContentFragment(repository.getGetIntTerms(Utils.getMD5Hash()));
    }

    public void onProviderAgreementTapped() {
        activity.startHtmlContentFragment(repository.getGetProviderAgreement(Utils.getMD5Hash()));
    }
}
