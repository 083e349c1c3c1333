/*
 * Declares trip listing with a search map and a caller-supplied Dialog, and add, edit and delete
 * flows that report through ChangeListener<Trip>. It also declares search, login and profile
 * actions.
 */
package com.pelvezo.presenters.opts;

import android.app.Dialog;

import com.pelvezo.models.Trip;
import com.pelvezo.utils.ChangeListener;

import java.util.Map;

public interface ITripsFragmentPresenterOpts {
    void getTripsList(Map<String, String> searchParams, Dialog progressDialog);

    void onDeleteTripAction(Trip trip, ChangeListener<Trip> listener);

    void onEditTripAction(Trip trip, ChangeListener<Trip> listener);

    /**
     * Adding takes only a listener, so no Trip is returned to the caller directly.
     */
    void onAddTripAction(ChangeListener<Trip> listener);

    void showLoginScreen();

    void onSearchAction();

    void showMemberProfile(long memberId);
}
