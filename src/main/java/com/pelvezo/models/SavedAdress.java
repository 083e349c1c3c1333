/*
 * Holds one position as latitude and longitude strings; nothing parses or checks them, and the
 * capitalized fields are visible to the whole package.
 */
package com.pelvezo.models;

public class SavedAdress {

    String Latitude;
    String Longitude;

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }
}
