/*
 * Stand-in for the Google Places SDK, whose server can't be reached: a place's details. Only the
 * fields a request asked for are filled; the others read as null.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    private final String name;
    private final LatLng latLng;
    private final String address;

    /** Made by PlacesClient. */
    public Place(String name, LatLng latLng, String address) {
        this.name = name;
        this.latLng = latLng;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getAddress() {
        return address;
    }

    public enum Field {
        ID, NAME, LAT_LNG, ADDRESS
    }
}
