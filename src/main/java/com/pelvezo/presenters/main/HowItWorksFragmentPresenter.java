/*
 * Loads the how-it-works content from the server and hands its video and description to
 * HowItWorksFragment. onFragmentReady must run first: after the base setup it fills the injected
 * repository through a network component built from the application's component. Until then
 * onWatchHowItWorks has no repository to call. Each request's Disposable is kept in the base
 * class's activeRequests.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.menu.HowItWorksFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class HowItWorksFragmentPresenter extends BaseFragmentPresenter<MainActivity, HowItWorksFragment> {

    @Inject
    RetrofitRepository repository;

    @Override
    public void onFragmentReady(HowItWorksFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder().applicationComponent(((PelvezoApp) activity.getApplication()).getComponent()).build().inject(this);
    }

    public void onWatchHowItWorks() {
        Disposable disposable = repository.getHowAppWorks(Utils.getMD5Hash()).subscribe(new Consumer<ServerResponse<HtmlContent>>() {
            @Override
            public void accept(ServerResponse<HtmlContent> response) throws Exception {
                HtmlContent htmlContent = response.getData();
                // A reply with no data leaves the screen unchanged, and a failed request is only
                // printed to the stack trace, so the user sees nothing in either case.
                if (htmlContent == null) {
                    return;
                }

                ((HowItWorksFragment) fragment).startHowItWorks(htmlContent.getVideo(), htmlContent.getDescription());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        activeRequests.add(disposable);
    }
}
