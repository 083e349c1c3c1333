/*
 * Declares two parameterless actions: resending a confirmation and returning to login.
 */
package com.pelvezo.presenters.opts;

public interface IEmailVerificationFragmentPresenterOpts {
    void onResentEmailConfirmation();

    void onBackToLoginAction();
}
