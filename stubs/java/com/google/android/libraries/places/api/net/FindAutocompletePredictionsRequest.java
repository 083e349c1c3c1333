/*
 * Stand-in for the Google Places SDK, whose server can't be reached: asks for the places that
 * match a typed text.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {

    final String query;

    private FindAutocompletePredictionsRequest(String query) {
        this.query = query;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String query = "";

        /** Every place in the stand-in's list is an address, so ADDRESS keeps them all. */
        public Builder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        /** The stand-in keeps no sessions. */
        public Builder setSessionToken(AutocompleteSessionToken sessionToken) {
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query);
        }
    }
}
