/*
 * Handles the change-password form. onFragmentReady injects the repository and SharedPrefs.
 * changePassword then reads the stored user, signs the request with an MD5 value built from the
 * user id and login token, and sends the old and new passwords. On status 1 the screen is popped.
 * Any other status only hides the progress indicator.
 */
package com.pelvezo.presenters.main;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.IChangePasswordFragmentOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.menu.settings.ChangePasswordFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ChangePasswordFragmentPresenter extends BaseFragmentPresenter<MainActivity, ChangePasswordFragment> implements IChangePasswordFragmentOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(ChangePasswordFragment fragment) {
        super.onFragmentReady(fragment);
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp)activity.getApplication()).getComponent())
                .build().inject(this);
    }

    @Override
    public void changePassword(String oldPassword, String newPassword) {
        // The keyboard is dismissed before the request goes out, not after the response.
        activity.hideKeyboard();
        User user = sharedPrefs.getUser();
        // The hash input is the id as a string plus the login token. If getUser returns null,
        // user.getId() throws NullPointerException here.
        Disposable disposable = repository.changePassword(Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken()),
                user.getId(), user.getLoginToken(),
                oldPassword, newPassword)
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse verifyPhoneResponse) throws Exception {
                        // Runs for every status, so the progress indicator always clears once a
                        // response arrives.
                        fragment.hideProgress();
                        // Only status 1 has a case. Every other status, including failures, ends
                        // with no feedback.
                        switch (verifyPhoneResponse.getStatus()) {
                            case 1:
                                activity.onBackPressed();
                                break;
                        }
                    }
                });

        activeRequests.add(disposable);
    }
}
