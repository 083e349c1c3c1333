/*
 * Presenter for the email-verification activity. onViewReady injects the repository and
 * preferences from the application's component, and two user actions follow. Going back to login
 * sends a server logout, asks the Facebook Graph API to delete the app's permissions and logs out
 * of LoginManager when that request completes, clears the stored user, and opens the splash
 * activity. Resending the confirmation calls resendActivation and hides the activity's progress
 * when a response arrives.
 */
package com.pelvezo.presenters.main;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.pelvezo.PelvezoApp;
import com.pelvezo.dagger.components.DaggerNetworkComponent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.User;
import com.pelvezo.presenters.BasePresenter;
import com.pelvezo.presenters.opts.IEmailVerificationFragmentPresenterOpts;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.activities.EmailVerificationActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class EmailVerificationActivityPresenter extends BasePresenter<EmailVerificationActivity> implements IEmailVerificationFragmentPresenterOpts {
    @Inject
    RetrofitRepository repository;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public void onViewReady(EmailVerificationActivity emailVerificationActivity) {
        super.onViewReady(emailVerificationActivity);
        // repository and sharedPrefs stay null until this inject call has run.
        DaggerNetworkComponent.builder()
                .applicationComponent(((PelvezoApp)emailVerificationActivity.getApplication()).getComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    /**
     * The user is read before updateUser(null) because the logout call needs its id and login
     * token. The server logout and the Graph request both run asynchronously, so the splash
     * activity starts without waiting for either of them.
     */
    @Override
    public void onBackToLoginAction() {

        User user = sharedPrefs.getUser();

        repository.logout(Utils.getMD5Hash(String.valueOf(user.getId()), user.getLoginToken()),
        user.getId(), user.getLoginToken())
                .subscribe();
        GraphRequest delPermRequest = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                LoginManager.getInstance().logOut();
            }
        });
        delPermRequest.executeAsync();

        sharedPrefs.updateUser(null);
        activity.startSplashActivity();
    }


    @Override
    protected void onDestroy() {

    }

    /**
     * The hash covers the user id and login token, the same inputs the logout call uses.
     */
    @Override
    public void onResentEmailConfirmation() {
        User user = sharedPrefs.getUser();

        Disposable disposable = repository.resendActivation(Utils.getMD5Hash(String.valueOf(user.getId()),
                user.getLoginToken()), user.getId(), user.getLoginToken())
                .subscribe(new Consumer<ServerResponse>() {
                    @Override
                    public void accept(ServerResponse serverResponse) throws Exception {
                        activity.hideProgress();

                    }
                });
        activeRequests.add(disposable);
    }
}
