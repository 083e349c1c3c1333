/*
 * Declares phone validation and saving, plus getters that return a phone code and number as
 * strings.
 */
package com.pelvezo.presenters.opts;

public interface IMainVerificationFragmentPresenterOpts {
    void validatePhone(String phoneNumber);

    void savePhone(String phoneCode, String phoneNumber);

    String getPhoneCode();

    String getPhoneNumber();
}
