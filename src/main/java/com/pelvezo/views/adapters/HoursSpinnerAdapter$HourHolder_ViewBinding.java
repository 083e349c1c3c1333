/*
 * Connects an HourHolder to one inflated row. The constructor finds the category text view and the
 * down arrow by ID and stores them in the holder. unbind() clears them and fails if called twice.
 */
package com.pelvezo.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class HoursSpinnerAdapter$HourHolder_ViewBinding implements Unbinder {
  private HoursSpinnerAdapter.HourHolder target;

  @UiThread
  public HoursSpinnerAdapter$HourHolder_ViewBinding(HoursSpinnerAdapter.HourHolder target,
      View source) {
    this.target = target;

    // Throws when the row lacks this ID, so both hour layouts must contain category and downArrow.
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.downArrow = Utils.findRequiredView(source, R.id.downArrow, "field 'downArrow'");
  }

  @Override
  public void unbind() {
    HoursSpinnerAdapter.HourHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category = null;
    target.downArrow = null;
  }
}
