/*
 * Stand-in for the Google Places SDK, whose server can't be reached: the kind of place an
 * autocomplete request asks for.
 */
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
