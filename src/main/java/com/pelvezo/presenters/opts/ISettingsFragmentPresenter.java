/*
 * Declares two parameterless actions for forgotten and changed passwords.
 */
package com.pelvezo.presenters.opts;

public interface ISettingsFragmentPresenter {
    void onForgotPassword();

    void onChangePassword();
}
