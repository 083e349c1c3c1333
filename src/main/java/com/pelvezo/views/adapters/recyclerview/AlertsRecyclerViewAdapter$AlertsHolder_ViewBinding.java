/*
 * Connects an alert row's holder to the views of its inflated layout, and later detaches them. The
 * constructor looks up seven views by resource id inside the given source view and stores each,
 * cast to its expected class, in the matching holder field. unbind drops the stored holder
 * reference and then nulls those same fields. Construction must come before unbind, and unbind may
 * run only once per instance.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;

public class AlertsRecyclerViewAdapter$AlertsHolder_ViewBinding implements Unbinder {
  private AlertsRecyclerViewAdapter.AlertsHolder target;

  @UiThread
  public AlertsRecyclerViewAdapter$AlertsHolder_ViewBinding(AlertsRecyclerViewAdapter.AlertsHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is absent from source or the
    // view has another class, so after construction none of these holder fields is null.
    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.profilePhoto, "field 'profilePhoto'", BetterCircleImageView.class);
    target.alertMessage = Utils.findRequiredViewAsType(source, R.id.alertMessage, "field 'alertMessage'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.senderNameAlert = Utils.findRequiredViewAsType(source, R.id.sender_name_alert, "field 'senderNameAlert'", TextView.class);
    target.trashContainer = Utils.findRequiredViewAsType(source, R.id.trashContainer, "field 'trashContainer'", RelativeLayout.class);
    target.messageBackgroundAlert = Utils.findRequiredViewAsType(source, R.id.message_background_alert, "field 'messageBackgroundAlert'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertsRecyclerViewAdapter.AlertsHolder target = this.target;
    // A second unbind finds target already cleared and throws, so each binding can be released at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePhoto = null;
    target.alertMessage = null;
    target.date = null;
    target.swipeLayout = null;
    target.senderNameAlert = null;
    target.trashContainer = null;
    target.messageBackgroundAlert = null;
  }
}
