/*
 * Stand-in for the Google Places SDK, whose server can't be reached: groups the requests of one
 * search. The stand-in has no session to keep, so the token carries nothing.
 */
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {

    private AutocompleteSessionToken() {
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }
}
