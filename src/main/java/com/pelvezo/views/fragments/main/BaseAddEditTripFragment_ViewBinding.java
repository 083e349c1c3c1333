/*
 * Assigns the five views and the blue color of an add or edit trip fragment from an inflated
 * layout, and clears the views again on unbind. Each view lookup fails when its id is missing or
 * of another type. The color is resolved through ContextCompat from the layout's context.
 */
package com.pelvezo.views.fragments.main;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class BaseAddEditTripFragment_ViewBinding implements Unbinder {
  private BaseAddEditTripFragment target;

  public BaseAddEditTripFragment_ViewBinding(BaseAddEditTripFragment target, View source) {
    // The target is the only state, kept so unbind can reach the same fragment.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarTrip, "field 'toolbar'", BetterToolbar.class);
    target.departureDateTextView = Utils.findRequiredViewAsType(source, R.id.departureDateTextView, "field 'departureDateTextView'", TextView.class);
    target.arrivalDateTextView = Utils.findRequiredViewAsType(source, R.id.arrivalDateTextView, "field 'arrivalDateTextView'", TextView.class);
    target.saveEditButton = Utils.findRequiredViewAsType(source, R.id.saveEditButtonsTrip, "field 'saveEditButton'", Button.class);
    target.departureLocation = Utils.findRequiredViewAsType(source, R.id.departureLocation, "field 'departureLocation'", TextView.class);

    Context context = source.getContext();
    target.blue = ContextCompat.getColor(context, R.color.blue);
  }

  @Override
  public void unbind() {
    BaseAddEditTripFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.departureDateTextView = null;
    target.arrivalDateTextView = null;
    target.saveEditButton = null;
    // blue is an int and keeps its value after unbind.
    target.departureLocation = null;
  }
}
