/*
 * Declares operations on Trip objects: loading them with a search map and a progress Dialog, plus
 * create, edit and delete flows that report changes through ChangeListener<Trip>.
 */
package com.pelvezo.presenters.opts;

import android.app.Dialog;

import com.pelvezo.models.Trip;
import com.pelvezo.utils.ChangeListener;

import java.util.Map;

public interface ILiveNowFragmentPresenterOpts {
    /**
     * Creating takes no Trip, only a listener, and returns nothing, so the new Trip is not handed
     * back directly.
     */
    void onGoLiveAction(ChangeListener<Trip> listener);

    void getLiveNowTrips(Map<String, String> searchParams, Dialog progressDialog);

    void onSearchAction();

    void onEditTripAction(Trip trip, ChangeListener<Trip> listener);

    void onDeleteLiveNowAction(Trip trip, ChangeListener<Trip> listener);

    void showMemberProfile(long memberId);
}
