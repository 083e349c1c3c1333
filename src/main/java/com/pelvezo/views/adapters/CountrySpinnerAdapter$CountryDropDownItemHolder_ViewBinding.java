/*
 * Connects a CountryDropDownItemHolder to one inflated row. The constructor finds the
 * code-and-country text view and the down arrow by ID and stores them in the holder. unbind()
 * clears both fields and its own target, so a second call fails.
 */
package com.pelvezo.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class CountrySpinnerAdapter$CountryDropDownItemHolder_ViewBinding implements Unbinder {
  private CountrySpinnerAdapter.CountryDropDownItemHolder target;

  @UiThread
  public CountrySpinnerAdapter$CountryDropDownItemHolder_ViewBinding(
      CountrySpinnerAdapter.CountryDropDownItemHolder target, View source) {
    this.target = target;

    // Throws if the row lacks this ID, so the drop-down layout must provide both codeAndCountry
    // and downArrow.
    target.codeAndCountry = Utils.findRequiredViewAsType(source, R.id.codeAndCountry, "field 'codeAndCountry'", TextView.class);
    target.downArrow = Utils.findRequiredView(source, R.id.downArrow, "field 'downArrow'");
  }

  @Override
  public void unbind() {
    CountrySpinnerAdapter.CountryDropDownItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeAndCountry = null;
    target.downArrow = null;
  }
}
