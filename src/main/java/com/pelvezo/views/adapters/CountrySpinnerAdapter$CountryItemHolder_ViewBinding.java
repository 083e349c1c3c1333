/*
 * Connects a CountryItemHolder to one inflated row. The constructor finds the view with the
 * category ID and stores it in the holder's country field, and stores the down arrow beside it.
 * unbind() clears both fields and can run only once.
 */
package com.pelvezo.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class CountrySpinnerAdapter$CountryItemHolder_ViewBinding implements Unbinder {
  private CountrySpinnerAdapter.CountryItemHolder target;

  @UiThread
  public CountrySpinnerAdapter$CountryItemHolder_ViewBinding(
      CountrySpinnerAdapter.CountryItemHolder target, View source) {
    this.target = target;

    // The field is named country, but the lookup uses the category ID, so the closed-spinner
    // layout needs a TextView with that ID.
    target.country = Utils.findRequiredViewAsType(source, R.id.category, "field 'country'", TextView.class);
    target.downArrow = Utils.findRequiredView(source, R.id.downArrow, "field 'downArrow'");
  }

  @Override
  public void unbind() {
    CountrySpinnerAdapter.CountryItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.country = null;
    target.downArrow = null;
  }
}
