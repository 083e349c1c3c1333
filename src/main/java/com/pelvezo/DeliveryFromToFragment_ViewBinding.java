/*
 * Connects DeliveryFromToFragment's view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each id in the source view and assigns the cast
 * result straight into the fragment's package-private fields. unbind sets every one of them back
 * to null, so the fragment stops referring to those views.
 */
package com.pelvezo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class DeliveryFromToFragment_ViewBinding implements Unbinder {
  private DeliveryFromToFragment target;

  public DeliveryFromToFragment_ViewBinding(DeliveryFromToFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with the quoted field name in its message,
    // so a layout change shows up when binding instead of at first use.
    target.fromCountrySpinner = Utils.findRequiredViewAsType(source, R.id.fromCountrySpinner, "field 'fromCountrySpinner'", Spinner.class);
    target.fromCity = Utils.findRequiredViewAsType(source, R.id.fromCity, "field 'fromCity'", EditText.class);
    target.fromAddress = Utils.findRequiredViewAsType(source, R.id.fromAddress, "field 'fromAddress'", EditText.class);
    target.fromPerson = Utils.findRequiredViewAsType(source, R.id.fromPerson, "field 'fromPerson'", EditText.class);
    target.fromPhone = Utils.findRequiredViewAsType(source, R.id.fromPhone, "field 'fromPhone'", EditText.class);
    target.toCountrySpinner = Utils.findRequiredViewAsType(source, R.id.toCountrySpinner, "field 'toCountrySpinner'", Spinner.class);
    target.toCity = Utils.findRequiredViewAsType(source, R.id.toCity, "field 'toCity'", EditText.class);
    target.toAddress = Utils.findRequiredViewAsType(source, R.id.toAddress, "field 'toAddress'", EditText.class);
    target.toPerson = Utils.findRequiredViewAsType(source, R.id.toPerson, "field 'toPerson'", EditText.class);
    target.toPhone = Utils.findRequiredViewAsType(source, R.id.toPhone, "field 'toPhone'", EditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);
  }

  @Override
  public void unbind() {
    DeliveryFromToFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing an
    // already released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromCountrySpinner = null;
    target.fromCity = null;
    target.fromAddress = null;
    target.fromPerson = null;
    target.fromPhone = null;
    target.toCountrySpinner = null;
    target.toCity = null;
    target.toAddress = null;
    target.toPerson = null;
    target.toPhone = null;
    target.saveButton = null;
  }
}
