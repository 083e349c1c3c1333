package com.pelvezo;

import com.pelvezo.models.SavedAdress;

import java.util.ArrayList;

/**
 * Told when the user picks one of the saved addresses of a search list.
 */
public interface SavedPlaceListener {
    void onSavedPlaceClick(ArrayList<SavedAdress> mResultList, int position);
}
