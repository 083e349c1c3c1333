/*
 * Handles the intro screen on the splash flow. The skip and watch actions go straight to
 * navigation methods on SplashActivity, and onFragmentReady performs the Dagger injection.
 */
package com.pelvezo.presenters.landing;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IIntroFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.landing.IntroFragment;

import javax.inject.Inject;

public class IntroFragmentPresenter extends BaseFragmentPresenter<SplashActivity, IntroFragment> implements IIntroFragmentPresenterOpts {
    
    @Inject
    RetrofitRepository repository;
    
    @Override
    public void onFragmentReady(IntroFragment introFragment) {
        super.onFragmentReady(introFragment);
        // Injection goes through initDagger, which reaches the application component via activity.
        initDagger();
    }
    
    @Override
    public void onSkipClick() {
        activity.startJoinPelvezoFragment();
    }
    
    @Override
    public void onWatchHowItWorks() {
        // This presenter makes no request for the content; it only asks the activity to switch
        // screens.
        activity.startHowItsWorks();
    }
    
    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build().inject(this);
    }
}
