/*
 * ButterKnife view binding for RecentAction. The constructor finds four views by ID in the
 * inflated layout and assigns them to the fragment's fields. findRequiredViewAsType throws if a
 * view is missing or has the wrong type. unbind clears the fields and the stored target, so it
 * works once per binding.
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

public class RecentAction_ViewBinding implements Unbinder {
  private RecentAction target;

  public RecentAction_ViewBinding(RecentAction target, View source) {
    this.target = target;

    target.itemsRecycleView = Utils.findRequiredViewAsType(source, R.id.itemsRecycleView, "field 'itemsRecycleView'", BetterRecyclerView.class);
    target.addYourItemsButton = Utils.findRequiredViewAsType(source, R.id.addYouItem, "field 'addYourItemsButton'", Button.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frameLayoutPtrContainer, "field 'swipeToRefreshLayout'", PtrFrameLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecentAction target = this.target;
    // A second unbind finds the target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRecycleView = null;
    target.addYourItemsButton = null;
    target.swipeToRefreshLayout = null;
    target.rl_add = null;
  }
}
