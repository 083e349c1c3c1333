/*
 * Drives the email-and-password sign-in screen of the splash flow. signIn sends the credentials
 * together with a hash of the same two values, and the reply decides between email verification,
 * the main activity or a toast. Both success and error hide the fragment's progress, and the
 * subscription is added to activeRequests. getTmpEmail supplies a stored email for the form and
 * checks that sharedPrefs has been injected.
 */
package com.pelvezo.presenters.landing;

import android.util.Log;
import android.widget.Toast;

import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BaseFragmentPresenter;
import com.pelvezo.presenters.opts.ISignInFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.landing.SignInFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class SignInFragmentPresenter extends BaseFragmentPresenter<SplashActivity, SignInFragment> implements ISignInFragmentPresenterOpts {
    
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;
    
    @Override
    public void onFragmentReady(SignInFragment signInFragment) {
        super.onFragmentReady(signInFragment);
        initDagger();
    }
    
    @Override
    public void signIn(String email, String password) {
        Disposable disposable = repository.login(Utils.getMD5Hash(email, password) , email, password)
                .subscribe(new Consumer<ServerResponse<User>>() {
                    @Override
                    public void accept(ServerResponse<User> userServerResponse) throws Exception {
                        User user = userServerResponse.getData();
                        fragment.hideProgress();
                        if (userServerResponse.getStatus() == 1 && user != null) {
                            // For an unactivated email (flag 0), only the id and login token are
                            // stored, not the full user, before the email verification activity
                            // starts. Activated users have the whole user stored and go to the
                            // main activity.
                            if (userServerResponse.getData().getEmailActivated() == 0) {
                                sharedPrefs.setUserId(user.getId());
                                sharedPrefs.setLoginToken(user.getLoginToken());
                                activity.startEmailVerificationActivity();
                            } else {
                                Log.i("SignInInfo", "user in prefs==" + user.toString());
                                sharedPrefs.updateUser(user);
                                activity.startMainActivity();
                            }
                        } else {
                            // Any reply that is not status 1 with a user shows the server's
                            // message in a short toast.
                            Toast.makeText(activity, userServerResponse.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors also hide the progress, so the form becomes usable again, and
                        // show the throwable's message.
                        fragment.hideProgress();
                        Toast.makeText(activity, throwable.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
        activeRequests.add(disposable);
    }
    
    @Override
    public void forgotPassword() {
        activity.startForgotPasswordFragment();
    }
    
    @Override
    public String getTmpEmail() {
        // sharedPrefs is null until onFragmentReady injects it. In that window an empty string is
        // returned instead of throwing.
        if (sharedPrefs != null) {
            return sharedPrefs.getTmpEmail();
        } else {
            return "";
        }
    }
    
    private void initDagger() {
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp) activity.getApplication()).getComponent())
                .build().inject(this);
    }
}
