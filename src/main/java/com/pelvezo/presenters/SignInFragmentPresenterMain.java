/*
 * Presenter for email and password sign-in. signIn posts the credentials with a hash of both. A
 * status-1 response with a user leads one of two ways: an account whose email is not activated
 * saves only the user id and shows email verification, while any other account is stored in full
 * and MainActivity restarts. Other responses and errors only hide the progress. forgotPassword
 * passes straight to the activity, and onFragmentReady must run first so the repository and prefs
 * are injected.
 */
package com.pelvezo.presenters;

import android.content.Intent;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.opts.ISignInFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.SignInFragmentMain;
import com.pelvezo.views.activities.MainActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SignInFragmentPresenterMain extends BaseFragmentPresenter<MainActivity, SignInFragmentMain>
        implements ISignInFragmentPresenterOpts {

    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onFragmentReady(SignInFragmentMain fragment) {
        super.onFragmentReady(fragment);
        initDagger();
    }

    @Override
    public void signIn(String email, final String password) {
        // The first argument is Utils.getMD5Hash(email, password), computed from the same two
        // values sent alongside it.
        Disposable disposable = repository.login(Utils.getMD5Hash(email, password), email, password)
                .subscribe(new Consumer<ServerResponse<User>>() {
                    @Override
                    public void accept(ServerResponse<User> response) throws Exception {
                        User user = response.getData();
                        // Progress is hidden before any branching, so every successful response
                        // clears it, including ones with a status other than 1.
                        fragment.hideProgress();
                        if (response.getStatus() == 1 && user != null) {
                            // emailActivated 0 leads to verification; any other value, for example
                            // 1, completes sign-in.
                            if (response.getData().getEmailActivated() == 0) {
                                // Only the id is saved here; the full user is stored through
                                // updateUser only in the activated branch.
                                sharedPrefs.setUserId(user.getId());
                                activity.startEmailVerificationFragment();
                            } else {
                                sharedPrefs.updateUser(user);
                                Intent intent = new Intent(activity, MainActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            }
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

    @Override
    public void forgotPassword() {
        activity.startForgotPasswordFragment();
    }

    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build()
                .inject(this);
    }

    @Override
    public String getTmpEmail() {
        // Always returns null; this presenter keeps no temporary email.
        return null;
    }
}
