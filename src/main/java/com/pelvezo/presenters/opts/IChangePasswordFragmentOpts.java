/*
 * Declares a single operation that receives the old and new password strings together.
 */
package com.pelvezo.presenters.opts;

public interface IChangePasswordFragmentOpts {
    void changePassword(String oldPassword, String newPassword);
}
