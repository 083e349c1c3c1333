/*
 * Stand-in for Google Maps (play-services-maps), whose map renderer can't run here: a change of
 * the camera's centre, its zoom, or both (null leaves that part as it is).
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
