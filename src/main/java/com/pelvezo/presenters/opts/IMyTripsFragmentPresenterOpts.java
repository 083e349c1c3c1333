/*
 * Declares a parameterless trip list load and add, edit and delete flows that report the affected
 * Trip through a ChangeListener<Trip>, plus profile display.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.Trip;
import com.pelvezo.utils.ChangeListener;

public interface IMyTripsFragmentPresenterOpts {
    void onAddTripAction(ChangeListener<Trip> listener);

    void getTripsList();

    void onEditTripAction(Trip trip, ChangeListener<Trip> listener);

    void onDeleteTripAction(Trip trip, ChangeListener<Trip> listener);

    void showMemberProfile(long memberId);
}
