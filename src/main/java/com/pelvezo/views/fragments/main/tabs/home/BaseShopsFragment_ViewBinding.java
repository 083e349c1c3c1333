/*
 * Binds BaseShopsFragment's four view fields from the inflated layout through ButterKnife lookups
 * that throw, naming the field, when an id is missing or has the wrong type; unbind nulls them
 * again.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BaseShopsFragment_ViewBinding implements Unbinder {
  private BaseShopsFragment target;

  public BaseShopsFragment_ViewBinding(BaseShopsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.storesRecycleView = Utils.findRequiredViewAsType(source, R.id.storesRecycleView, "field 'storesRecycleView'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", PtrFrameLayout.class);
    // noDataText is checked only for presence, not type.
    target.noDataText = Utils.findRequiredView(source, R.id.noDataText, "field 'noDataText'");
  }

  @Override
  public void unbind() {
    BaseShopsFragment target = this.target;
    // Throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.storesRecycleView = null;
    target.swipeToRefreshLayout = null;
    target.noDataText = null;
  }
}
