/*
 * Declares phone validation, registration from a HashMap, and saving a phone code and number
 * together with a User.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.User;

import java.util.HashMap;

public interface IVerificationFragmentPresenter {
    void validatePhone(String phoneNumber);

    void register(HashMap<String, String> registrationData);

    void savePhone(String phoneCode, String phoneNumber, User user);

}
