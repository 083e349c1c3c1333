package com.pelvezo;

/**
 * Told by DeliveryFromToFragment once both ends of a route are chosen.
 */
public interface DeliveryFromToCallback {
    void onDataLoaded(String from, String to);
}
