/*
 * Supplies the how-it-works content on the splash flow. After injection in onFragmentReady,
 * onWatchHowItWorks requests the content with a no-argument hash and passes its video and
 * description to the fragment. The request's Disposable goes into the inherited activeRequests
 * collection.
 */
package com.pelvezo.presenters.landing;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.landing.HowItWorksSplashFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class HowItWorksSplashFragmentPresenter extends BaseFragmentPresenter<SplashActivity, HowItWorksSplashFragment> {
    
    @Inject
    RetrofitRepository repository;
    
    @Override
    public void onFragmentReady(HowItWorksSplashFragment howItWorksSplashFragment) {
        super.onFragmentReady(howItWorksSplashFragment);
        // repository is null until this injection, so onWatchHowItWorks cannot run before
        // onFragmentReady.
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build().inject(this);
    }
    
    public void onWatchHowItWorks() {
        // getMD5Hash is called with no arguments here, unlike the sign-in and sign-up calls, which
        // hash user input.
        Disposable d = repository.getHowAppWorks(Utils.getMD5Hash())
                .subscribe(new Consumer<ServerResponse<HtmlContent>>() {
                    @Override
                    public void accept(ServerResponse<HtmlContent> htmlContentServerResponse) throws Exception {
                        HtmlContent howAppWorks = htmlContentServerResponse.getData();
                        // A reply without data ends the callback silently: the fragment is not
                        // told, and no progress is hidden.
                        if (howAppWorks == null) {
                            return;
                        }
                        ((HowItWorksSplashFragment) fragment).startHowItWorks(howAppWorks.getVideo(),howAppWorks.getDescription());
                    }
                });
        activeRequests.add(d);
    }
}
