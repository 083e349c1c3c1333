/*
 * Lists the landing-flow operations SplashActivity implements. Its forgot-password, how-it-works,
 * email-verification and Facebook sign-up starters are public methods outside this contract.
 */
package com.pelvezo.views.activities.opts;

import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.ServerResponse;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ISplashActivityOpts {
    void startIntroFragment();

    void startJoinPelvezoFragment();

    void startSignUpFragment();

    void startSignInFragment();

    void startVerificationFragment(HashMap<String, String> data);

    void startHtmlContentFragment(Observable<ServerResponse<HtmlContent>> contentRequest);

    void startMainActivity();
}
