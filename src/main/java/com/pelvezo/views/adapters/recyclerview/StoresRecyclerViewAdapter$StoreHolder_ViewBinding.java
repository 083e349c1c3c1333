/*
 * Wires the single store image view of a store row holder to its layout id and clears it in
 * unbind, which throws if called a second time. ButterKnife.bind in the holder constructor reaches
 * this class by name.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class StoresRecyclerViewAdapter$StoreHolder_ViewBinding implements Unbinder {
  private StoresRecyclerViewAdapter.StoreHolder target;

  public StoresRecyclerViewAdapter$StoreHolder_ViewBinding(StoresRecyclerViewAdapter.StoreHolder target,
      View source) {
    this.target = target;

    target.storeImage = Utils.findRequiredViewAsType(source, R.id.storeImage, "field 'storeImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    StoresRecyclerViewAdapter.StoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeImage = null;
  }
}
