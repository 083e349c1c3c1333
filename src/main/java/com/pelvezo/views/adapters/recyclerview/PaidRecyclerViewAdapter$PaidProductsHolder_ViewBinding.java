/*
 * Wires the four views of a paid-product row holder to their layout ids and clears them in unbind.
 * ButterKnife.bind in the holder constructor reaches this class through the holder's binary name
 * with "_ViewBinding" appended.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class PaidRecyclerViewAdapter$PaidProductsHolder_ViewBinding implements Unbinder {
  private PaidRecyclerViewAdapter.PaidProductsHolder target;

  public PaidRecyclerViewAdapter$PaidProductsHolder_ViewBinding(
      PaidRecyclerViewAdapter.PaidProductsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or names a view of another
    // type, and the quoted text names the field in that error.
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productCategory = Utils.findRequiredViewAsType(source, R.id.productCategory, "field 'productCategory'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.displayProductsList = Utils.findRequiredViewAsType(source, R.id.display_products_list, "field 'displayProductsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaidRecyclerViewAdapter.PaidProductsHolder target = this.target;
    // A repeated unbind fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productCategory = null;
    target.date = null;
    target.displayProductsList = null;
  }
}
