/*
 * Connects a CountryCodeHolder to the views of one inflated row. The constructor looks up the
 * code-and-country text view and the down-arrow view by ID and stores them in the holder. unbind()
 * drops those references again.
 */
package com.pelvezo.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class CountryPhoneSpinnerAdapter$CountryCodeHolder_ViewBinding implements Unbinder {
  private CountryPhoneSpinnerAdapter.CountryCodeHolder target;

  @UiThread
  public CountryPhoneSpinnerAdapter$CountryCodeHolder_ViewBinding(
      CountryPhoneSpinnerAdapter.CountryCodeHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the row has no view with this ID, so any layout handed to
    // the holder must contain both IDs.
    target.codeAndCountry = Utils.findRequiredViewAsType(source, R.id.codeAndCountry, "field 'codeAndCountry'", TextView.class);
    target.downArrow = Utils.findRequiredView(source, R.id.downArrow, "field 'downArrow'");
  }

  @Override
  public void unbind() {
    CountryPhoneSpinnerAdapter.CountryCodeHolder target = this.target;
    // A second unbind finds target already null and fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeAndCountry = null;
    target.downArrow = null;
  }
}
