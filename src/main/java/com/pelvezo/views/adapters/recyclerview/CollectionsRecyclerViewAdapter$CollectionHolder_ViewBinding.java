/*
 * Connects each widget field of a collection row holder to the view with the matching id inside
 * that row, and clears those fields on unbind. The constructor fills every field from the source
 * view, and unbind, run once afterwards, nulls them all. A second unbind throws.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterImageView;

public class CollectionsRecyclerViewAdapter$CollectionHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind to mark the bindings as cleared.
   */
  private CollectionsRecyclerViewAdapter.CollectionHolder target;

  @UiThread
  public CollectionsRecyclerViewAdapter$CollectionHolder_ViewBinding(
      CollectionsRecyclerViewAdapter.CollectionHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the id is absent from the row or is bound to a view
    // of another type.
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productCategory = Utils.findRequiredViewAsType(source, R.id.productCategory, "field 'productCategory'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", BetterImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // These two are looked up as plain View with no type check, matching the holder's View fields.
    target.pendingContainer = Utils.findRequiredView(source, R.id.pendingContainer, "field 'pendingContainer'");
    target.deliveredContainer = Utils.findRequiredView(source, R.id.deliveredContainer, "field 'deliveredContainer'");
    target.updatePayment = Utils.findRequiredViewAsType(source, R.id.update_payment, "field 'updatePayment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionsRecyclerViewAdapter.CollectionHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productCategory = null;
    target.productImage = null;
    target.date = null;
    target.pendingContainer = null;
    target.deliveredContainer = null;
    target.updatePayment = null;
  }
}
