/*
 * Declares one view operation, startSplashActivity, with no arguments and no result.
 */
package com.pelvezo.views.activities.opts;

public interface IEmailActivityVerificationOpt {
    void startSplashActivity();
}
