/*
 * Fills a TripHolder's view fields by looking up each view id in the row's root view and checking
 * its type, then reads two string resources through that view's context. The constructor does all
 * of this, and unbind later drops the view references. A binding can be unbound once, because the
 * target is cleared on the first call and a second call throws.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;

public class TripsRecyclerViewAdapter$TripHolder_ViewBinding implements Unbinder {

    /**
     * The holder being filled; it stays set until unbind, and null means the bindings are already
     * cleared.
     */
    private TripsRecyclerViewAdapter.TripHolder target;

    public TripsRecyclerViewAdapter$TripHolder_ViewBinding(TripsRecyclerViewAdapter.TripHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or the view has
        // another type; the quoted text names the field in that error.
        target.userPicture = Utils.findRequiredViewAsType(source, R.id.userPicture, "field 'userPicture'", BetterCircleImageView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
        target.fromCity = Utils.findRequiredViewAsType(source, R.id.fromCity, "field 'fromCity'", TextView.class);
        target.toCity = Utils.findRequiredViewAsType(source, R.id.toCity, "field 'toCity'", TextView.class);
        target.arrival = Utils.findRequiredViewAsType(source, R.id.arrival, "field 'arrival'", TextView.class);
        target.departure = Utils.findRequiredViewAsType(source, R.id.departure, "field 'departure'", TextView.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
        target.availability = Utils.findRequiredViewAsType(source, R.id.availability, "field 'availability'", TextView.class);
        target.liveNowLabel = Utils.findRequiredViewAsType(source, R.id.liveNowLabel, "field 'liveNowLabel'", TextView.class);
        target.editTrip = Utils.findRequiredViewAsType(source, R.id.editTrip, "field 'editTrip'", TextView.class);
        target.deleteTrip = Utils.findRequiredViewAsType(source, R.id.deleteTrip, "field 'deleteTrip'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The strings come from the row view's own context, so they follow that context's locale
        // and configuration.
        target.availabilityString = res.getString(R.string.availability);
        target.hourString = res.getString(R.string.hour);
    }

    @Override
    public void unbind() {
        TripsRecyclerViewAdapter.TripHolder target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the views are nulled; availabilityString and hourString keep their values.
        target.userPicture = null;
        target.username = null;
        target.fromCity = null;
        target.toCity = null;
        target.arrival = null;
        target.departure = null;
        target.contact = null;
        target.availability = null;
        target.liveNowLabel = null;
        target.editTrip = null;
        target.deleteTrip = null;
    }
}
