/*
 * Wires the three views of an incomes row holder to their layout ids and clears them again in
 * unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's binary
 * name plus "_ViewBinding" and calls the constructor.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class MyIncomesAdapter$IncomesViewHolder_ViewBinding implements Unbinder {
  private MyIncomesAdapter.IncomesViewHolder target;

  public MyIncomesAdapter$IncomesViewHolder_ViewBinding(MyIncomesAdapter.IncomesViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated row or the view has another type,
    // and the quoted text names the field in that error.
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName_incomes, "field 'productName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.displayProductsList = Utils.findRequiredViewAsType(source, R.id.display_products_list, "field 'displayProductsList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyIncomesAdapter.IncomesViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.date = null;
    target.displayProductsList = null;
  }
}
