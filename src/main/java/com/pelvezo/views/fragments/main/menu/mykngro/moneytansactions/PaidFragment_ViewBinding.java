/*
 * Binds the list and pull-to-refresh views of a PaidFragment from its inflated layout and clears
 * them again. The constructor fills the fields at once, and unbind nulls them so the fragment
 * drops its views; unbind may run only once.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import in.srain.cube.views.ptr.PtrFrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class PaidFragment_ViewBinding implements Unbinder {
  private PaidFragment target;

  public PaidFragment_ViewBinding(PaidFragment target, View source) {
    this.target = target;

    // Fails if the layout has no view with this id, or if the view is not of the given type.
    target.itemsRecycleView = Utils.findRequiredViewAsType(source, R.id.itemsRecycleView, "field 'itemsRecycleView'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    PaidFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRecycleView = null;
    target.swipeToRefreshLayout = null;
  }
}
