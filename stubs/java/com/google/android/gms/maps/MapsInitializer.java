/*
 * Stand-in for Google Maps (play-services-maps), whose map renderer can't run here: the stand-in
 * map draws itself and needs nothing set up first.
 */
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
