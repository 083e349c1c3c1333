/*
 * Sends a forgot-password request for an email address and reports the result to
 * ForgotPasswordFragment. onFragmentReady injects the repository and preferences from the
 * application's component. forgotPassword then hides the keyboard and sends the email along with a
 * hash computed over that same email. Its subscription is kept in activeRequests, and progress is
 * hidden whether the call succeeds or fails.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IForgotPasswordFragmentOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.menu.settings.ForgotPasswordFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ForgotPasswordFragmentPresenter extends BaseFragmentPresenter<MainActivity, ForgotPasswordFragment> implements IForgotPasswordFragmentOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(ForgotPasswordFragment forgotPasswordFragment) {
        super.onFragmentReady(forgotPasswordFragment);
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp)activity.getApplication()).getComponent())
                .build()
                .inject(this);
    }

    /**
     * Only status 1 calls onSuccessResponse. Any other status, or an error, just hides the
     * progress, and no message is shown from here.
     */
    @Override
    public void forgotPassword(String email) {
        activity.hideKeyboard();
        Disposable disposable = repository.forgotPassword(Utils.getMD5Hash(email), email)
                .subscribe(new Consumer<ServerResponse>() {

                    @Override
                    public void accept(ServerResponse response) throws Exception {
                        fragment.hideProgress();
                        if (response.getStatus() == 1) {
                            fragment.onSuccessResponse();
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        fragment.hideProgress();
                    }
                });
        activeRequests.add(disposable);
    }
}
