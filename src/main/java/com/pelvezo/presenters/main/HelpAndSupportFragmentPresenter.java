/*
 * Handles the help-and-support menu in MainActivity. onFragmentReady injects the repository from
 * the application's component. The how-it-works action opens HTML content that the repository
 * supplies, and the FAQ action asks the activity to open the FAQ fragment.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IHelpAndSupportFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.menu.HelpAndSupportFragment;

import javax.inject.Inject;

public class HelpAndSupportFragmentPresenter extends BaseFragmentPresenter<MainActivity, HelpAndSupportFragment> implements IHelpAndSupportFragmentPresenterOpts {
    @Inject
    RetrofitRepository repository;

    @Override
    public void onFragmentReady(HelpAndSupportFragment supportFragment) {
        super.onFragmentReady(supportFragment);
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp)activity.getApplication()).getComponent())
                .build()
                .inject(this);
    }

    /**
     * Needs onFragmentReady to have run first, since repository is null until injection. The hash
     * comes from the argument-free Utils.getMD5Hash().
     */
    @Override
    public void onWatchHowItWorks() {
        activity.startHtmlContentFragment(repository.getHowAppWorks(Utils.getMD5Hash()));
    }

    @Override
    public void onFaqTapped() {
        activity.startFaqFragment();
    }

    @Override
    public void onLegalTapped() {

    }

    @Override
    public void onSendFeedback() {

    }
}
