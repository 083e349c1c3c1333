/*
 * Handles the forgot-password request on the splash screen. After the fragment is ready it injects
 * the repository, then sends the entered email along with a hash of it. Progress is hidden on any
 * reply or error, and the fragment's success path runs only for status 1.
 */
package com.pelvezo.presenters;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.presenters.opts.IForgotPasswordFragmentOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.ForgotPasswordSplashFragment;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class ForgotPasswordSplashFragmentPresenter extends BaseFragmentPresenter<SplashActivity, ForgotPasswordSplashFragment> implements IForgotPasswordFragmentOpts {

    @Inject
    RetrofitRepository repository;

    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(ForgotPasswordSplashFragment f) {
        super.onFragmentReady(f);
        // Placed after super.onFragmentReady, which sets the activity used to reach the
        // application component.
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build().inject(this);
    }

    @Override
    public void forgotPassword(String emailAddress) {
        activity.hideKeyboard();

        Disposable d = repository.forgotPassword(Utils.getMD5Hash(emailAddress), emailAddress)
                .subscribe((serverResponse) -> {
                    fragment.hideProgress();
                    // Other statuses end with progress hidden and no further feedback from here.
                    if (serverResponse.getStatus() == 1) {
                        fragment.onSuccessResponse();
                    }
                }, (throwable) -> fragment.hideProgress());

        activeRequests.add(d);
    }
}
