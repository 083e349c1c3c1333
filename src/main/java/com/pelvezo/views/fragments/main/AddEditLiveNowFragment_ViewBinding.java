/*
 * Connects AddEditLiveNowFragment to its layout. The constructor looks up each view by id in the
 * given root and assigns it to the matching field, then resolves the blue color and three strings
 * from the root's context. unbind clears only the view fields, leaving the color and the strings,
 * and drops its own target, so a second unbind throws IllegalStateException. Every field it
 * assigns must stay non-private, since it writes them directly.
 */
package com.pelvezo.views.fragments.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class AddEditLiveNowFragment_ViewBinding implements Unbinder {
  private AddEditLiveNowFragment target;

  public AddEditLiveNowFragment_ViewBinding(AddEditLiveNowFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to be in the layout with the given type; the quoted field name
    // labels the error when it is not.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.departureDateTextView, "field 'departureDateTextView'", TextView.class);
    target.arrivalDateTextView = Utils.findRequiredViewAsType(source, R.id.arrivalDateTextView, "field 'arrivalDateTextView'", TextView.class);
    target.saveEditButton = Utils.findRequiredViewAsType(source, R.id.saveEditButton, "field 'saveEditButton'", Button.class);
    target.departureLocation = Utils.findRequiredViewAsType(source, R.id.departureLocation, "field 'departureLocation'", TextView.class);
    target.availabilitySpinner = Utils.findRequiredViewAsType(source, R.id.availabilitySpinner, "field 'availabilitySpinner'", Spinner.class);
    target.traveling_from_to = Utils.findRequiredViewAsType(source, R.id.traveling_from_to, "field 'traveling_from_to'", RelativeLayout.class);

    // The color and strings come from the root view's context, so they follow its theme and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.blue = ContextCompat.getColor(context, R.color.blue);
    target.goLive = res.getString(R.string.goLive);
    target.modifyYourTrip = res.getString(R.string.modifyYourTrip);
    target.update = res.getString(R.string.update);
  }

  @Override
  public void unbind() {
    AddEditLiveNowFragment target = this.target;
    // Guards against unbinding twice: the target is cleared on the next line, so any later call
    // fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.departureDateTextView = null;
    target.arrivalDateTextView = null;
    target.saveEditButton = null;
    target.departureLocation = null;
    target.availabilitySpinner = null;
    target.traveling_from_to = null;
  }
}
