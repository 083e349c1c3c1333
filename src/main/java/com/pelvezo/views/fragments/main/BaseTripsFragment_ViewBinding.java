/*
 * Binds the four views of BaseTripsFragment by id and clears them again. The constructor looks up
 * each view in source and stores it in the fragment's field. unbind nulls those fields and drops
 * the target, so a second unbind throws IllegalStateException.
 */
package com.pelvezo.views.fragments.main;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterRecyclerView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BaseTripsFragment_ViewBinding implements Unbinder {
  private BaseTripsFragment target;

  public BaseTripsFragment_ViewBinding(BaseTripsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or its view has another type; the quoted
    // field name tells which binding failed.
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frameLayoutPtrContainer, "field 'swipeToRefreshLayout'", PtrFrameLayout.class);
    target.itemsRecycleView = Utils.findRequiredViewAsType(source, R.id.itemsRecycleView, "field 'itemsRecycleView'", BetterRecyclerView.class);
    target.addYouItem = Utils.findRequiredViewAsType(source, R.id.addYouItem, "field 'addYouItem'", Button.class);
    target.visibilityTripButton = Utils.findRequiredViewAsType(source, R.id.visibility_trip_button, "field 'visibilityTripButton'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseTripsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToRefreshLayout = null;
    target.itemsRecycleView = null;
    target.addYouItem = null;
    target.visibilityTripButton = null;
  }
}
