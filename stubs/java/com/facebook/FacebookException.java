/*
 * Stand-in for the Facebook SDK (sign-in service): an error of a sign-in or Graph call.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
