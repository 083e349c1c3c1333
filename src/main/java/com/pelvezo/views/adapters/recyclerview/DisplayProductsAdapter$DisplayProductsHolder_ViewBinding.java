/*
 * Connects DisplayProductsHolder's two text fields to a row's label_paid and value_paid views, and
 * nulls them again on unbind. The constructor throws if either view is missing or is not a
 * TextView.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class DisplayProductsAdapter$DisplayProductsHolder_ViewBinding implements Unbinder {
  private DisplayProductsAdapter.DisplayProductsHolder target;

  @UiThread
  public DisplayProductsAdapter$DisplayProductsHolder_ViewBinding(
      DisplayProductsAdapter.DisplayProductsHolder target, View source) {
    this.target = target;

    // productName gets the label_paid view and productCategory gets the value_paid view, so the
    // field names do not match the ids.
    target.productName = Utils.findRequiredViewAsType(source, R.id.label_paid, "field 'productName'", TextView.class);
    target.productCategory = Utils.findRequiredViewAsType(source, R.id.value_paid, "field 'productCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayProductsAdapter.DisplayProductsHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productCategory = null;
  }
}
