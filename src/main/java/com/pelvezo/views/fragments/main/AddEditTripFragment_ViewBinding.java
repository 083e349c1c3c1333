/*
 * Binds the fragment's views and resources. The constructor looks up each required view by id and
 * casts it to the field's type, throwing if a view is missing. It also resolves the blue colour
 * and the three strings once. ButterKnife.bind in onCreateView returns this object as the
 * fragment's unbinder. unbind nulls only the view fields, leaving the colour and strings in place,
 * and clears target so that a second call throws IllegalStateException.
 */
package com.pelvezo.views.fragments.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class AddEditTripFragment_ViewBinding implements Unbinder {
  private AddEditTripFragment target;

  public AddEditTripFragment_ViewBinding(AddEditTripFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarTrip, "field 'toolbar'", BetterToolbar.class);
    target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.departureDateTextView, "field 'departureDateTextView'", TextView.class);
    target.arrivalDateTextView = Utils.findRequiredViewAsType(source, R.id.arrivalDateTextView, "field 'arrivalDateTextView'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.traveling_from_to = Utils.findRequiredViewAsType(source, R.id.traveling_from_to, "field 'traveling_from_to'", RelativeLayout.class);
    target.saveEditButton = Utils.findRequiredViewAsType(source, R.id.saveEditButtonsTrip, "field 'saveEditButton'", Button.class);
    target.departureLocation = Utils.findRequiredViewAsType(source, R.id.departureLocation, "field 'departureLocation'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat resolves the colour against the context's theme, on any API level.
    target.blue = ContextCompat.getColor(context, R.color.blue);
    target.addYourTrip = res.getString(R.string.addYourTrip);
    target.modifyYourTrip = res.getString(R.string.modifyYourTrip);
    target.update = res.getString(R.string.update);
  }

  @Override
  public void unbind() {
    AddEditTripFragment target = this.target;
    // A cleared target marks this binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.departureDateTextView = null;
    target.arrivalDateTextView = null;
    target.progressBar = null;
    target.traveling_from_to = null;
    target.saveEditButton = null;
    target.departureLocation = null;
  }
}
