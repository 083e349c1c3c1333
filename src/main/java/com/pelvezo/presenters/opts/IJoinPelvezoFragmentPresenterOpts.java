/*
 * Declares sign-in, registration, skip and terms actions. Only Facebook sign-in takes an argument:
 * a CallbackManager supplied by the caller.
 */
package com.pelvezo.presenters.opts;

import com.facebook.CallbackManager;

public interface IJoinPelvezoFragmentPresenterOpts {
    void startSignIn();

    void startRegistration();

    void startSignInWithFacebook(CallbackManager callbackManager);

    void onSkipAction();

    void showTermsAndConditions();
}
