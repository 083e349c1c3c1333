/*
 * Declares a single parameterless logout operation.
 */
package com.pelvezo.presenters.opts;

public interface IMainActivityPresenterOpts {
    void onLogout();
}
