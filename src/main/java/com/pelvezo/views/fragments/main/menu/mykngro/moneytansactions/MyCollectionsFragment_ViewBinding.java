/*
 * Finds the pull-to-refresh frame and the collections list by id in MyCollectionsFragment's
 * inflated layout and stores them in its fields. unbind sets both fields back to null, which is
 * the case the fragment's null checks on swipeToRefreshLayout handle.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyCollectionsFragment_ViewBinding implements Unbinder {
  private MyCollectionsFragment target;

  @UiThread
  public MyCollectionsFragment_ViewBinding(MyCollectionsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type.
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", PtrFrameLayout.class);
    target.collectionsRecycleView = Utils.findRequiredViewAsType(source, R.id.collectionsRecycleView, "field 'collectionsRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionsFragment target = this.target;
    // A binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToRefreshLayout = null;
    target.collectionsRecycleView = null;
  }
}
