/*
 * Declares a single operation that receives an email string for password recovery.
 */
package com.pelvezo.presenters.opts;

public interface IForgotPasswordFragmentOpts {
    void forgotPassword(String email);
}
