/*
 * Stand-in for the Facebook SDK (sign-in service): signs in the account of account.properties
 * without any screen. logInWithReadPermissions makes its token the current one and answers the
 * registered callback on the main thread; logOut clears the current token.
 */
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The latest callback is the one answered; the stand-in's CallbackManager has no results to route. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        FacebookCallback<LoginResult> answer = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken token;
            try {
                token = new AccessToken(permissions);
            } catch (FacebookException e) {
                if (answer != null) {
                    answer.onError(e);
                }
                return;
            }
            AccessToken.setCurrentAccessToken(token);
            if (answer != null) {
                answer.onSuccess(new LoginResult(token));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
