/*
 * Stand-in for Google Maps (play-services-maps), whose map renderer can't run here: told the map
 * once a MapView or SupportMapFragment has it ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
