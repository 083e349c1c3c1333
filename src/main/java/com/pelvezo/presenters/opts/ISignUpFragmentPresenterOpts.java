/*
 * Declares registration and next-step handling on HashMap forms, saving a temporary email string,
 * and showing terms and conditions.
 */
package com.pelvezo.presenters.opts;

import java.util.HashMap;

public interface ISignUpFragmentPresenterOpts {
    void register(HashMap<String, String> params);

    void onNextPressed(HashMap<String, String> signUpForm);

    void saveTmpEmail(String email);

    void showTermsAndCondition();
}
