/*
 * Declares sign-in with username and password, a forgot-password action and a getter for a
 * temporary email string.
 */
package com.pelvezo.presenters.opts;

public interface ISignInFragmentPresenterOpts {

    void signIn(String username, String password);

    void forgotPassword();

    String getTmpEmail();
}
