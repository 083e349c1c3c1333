/*
 * Binds a TripHolder's view fields to the child views of an inflated row and its two string fields
 * to string resources, then clears the view fields again on unbind. The constructor looks up each
 * child by id through findRequiredViewAsType, which throws if the view is missing or has another
 * type. It reads the strings through the row's own context. unbind may run only once per binding,
 * because it nulls target and a second call then fails the guard.
 */
package com.pelvezo.views.adapters.recyclerview.deletable;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;

public class MyTripsDeletableRvAdapter$TripHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null once unbind has run, which is the state the guard in unbind
   * checks.
   */
  private MyTripsDeletableRvAdapter.TripHolder target;

  public MyTripsDeletableRvAdapter$TripHolder_ViewBinding(MyTripsDeletableRvAdapter.TripHolder target,
      View source) {
    this.target = target;

    target.userPicture = Utils.findRequiredViewAsType(source, R.id.userPicture, "field 'userPicture'", BetterCircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.fromCity = Utils.findRequiredViewAsType(source, R.id.fromCity, "field 'fromCity'", TextView.class);
    target.toCity = Utils.findRequiredViewAsType(source, R.id.toCity, "field 'toCity'", TextView.class);
    target.arrival = Utils.findRequiredViewAsType(source, R.id.arrival, "field 'arrival'", TextView.class);
    target.departure = Utils.findRequiredViewAsType(source, R.id.departure, "field 'departure'", TextView.class);
    target.availability = Utils.findRequiredViewAsType(source, R.id.availability, "field 'availability'", TextView.class);
    target.liveNowLabel = Utils.findRequiredViewAsType(source, R.id.liveNowLabel, "field 'liveNowLabel'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.trashContainer = Utils.findRequiredViewAsType(source, R.id.trashContainer, "field 'trashContainer'", RelativeLayout.class);
    target.mainInfoContainer = Utils.findRequiredViewAsType(source, R.id.main_info_container, "field 'mainInfoContainer'", LinearLayout.class);
    // The strings are read through the row view's context, so they follow that context's resource
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.availabilityString = res.getString(R.string.availability);
    target.hourString = res.getString(R.string.hour);
  }

  @Override
  public void unbind() {
    MyTripsDeletableRvAdapter.TripHolder target = this.target;
    // Repeated unbind calls are rejected here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields are nulled, so this binding no longer refers
    // to the holder after unbind.
    this.target = null;

    // Only the view references are released. availabilityString and hourString keep their text
    // after unbind.
    target.userPicture = null;
    target.username = null;
    target.fromCity = null;
    target.toCity = null;
    target.arrival = null;
    target.departure = null;
    target.availability = null;
    target.liveNowLabel = null;
    target.swipeLayout = null;
    target.trashContainer = null;
    target.mainInfoContainer = null;
  }
}
