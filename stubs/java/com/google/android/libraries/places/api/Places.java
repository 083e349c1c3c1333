/*
 * Stand-in for the Google Places SDK (com.google.android.libraries.places): the served 6.x lacks
 * the members the app calls, and Google's places server can't be reached. Clients answer from the
 * small place list shipped beside PlacesClient; no key or initialisation is needed.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
