/*
 * Butter Knife binding for a chat message row. It looks up six views (user image, two date labels,
 * message text, map container and MapView) and stores them on a MessagesHolder. Because every
 * lookup is required, each layout the holder is built from, self or opponent, must contain all six
 * ids, including location_map. unbind sets the same fields back to null.
 */
package com.pelvezo.views.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;

@SuppressWarnings("ALL")
public class ChatMessagesRecyclerViewAdapter$MessagesHolder_ViewBinding implements Unbinder {
  private ChatMessagesRecyclerViewAdapter.MessagesHolder target;

  @UiThread
  public ChatMessagesRecyclerViewAdapter$MessagesHolder_ViewBinding(
      ChatMessagesRecyclerViewAdapter.MessagesHolder target, View source) {
    this.target = target;

    target.userImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'userImage'", BetterCircleImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.dateFromCurrent = Utils.findRequiredViewAsType(source, R.id.date_from_current, "field 'dateFromCurrent'", TextView.class);
    target.locationMapContainer = Utils.findRequiredViewAsType(source, R.id.location_map_container, "field 'locationMapContainer'", RelativeLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.location_map, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessagesRecyclerViewAdapter.MessagesHolder target = this.target;
    // A second unbind throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.date = null;
    target.message = null;
    target.dateFromCurrent = null;
    target.locationMapContainer = null;
    target.mapView = null;
  }
}
