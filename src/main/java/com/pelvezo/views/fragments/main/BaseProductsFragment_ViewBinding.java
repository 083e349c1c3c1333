/*
 * Looks up the list, the pull-to-refresh frame and the empty-state view in an inflated products
 * layout, and loads the two verify-mobile strings into the fragment's fields. unbind sets the
 * three view fields back to null. The products fragment's own binding calls this constructor first
 * and this unbind last.
 */
package com.pelvezo.views.fragments.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BaseProductsFragment_ViewBinding implements Unbinder {
  private BaseProductsFragment target;

  public BaseProductsFragment_ViewBinding(BaseProductsFragment target, View source) {
    this.target = target;

    target.itemsRecycleView = Utils.findRequiredViewAsType(source, R.id.itemsRecycleView, "field 'itemsRecycleView'", RecyclerView.class);
    target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.frameLayoutPtrContainer, "field 'swipeToRefreshLayout'", PtrFrameLayout.class);
    target.noDataText = Utils.findRequiredView(source, R.id.noDataText, "field 'noDataText'");

    Context context = source.getContext();
    Resources res = context.getResources();
    target.verifyMobileNumberTitle = res.getString(R.string.verifyMobileNumber);
    target.verifyMobileNumberMessage = res.getString(R.string.verifyMobileNumberMessage);
  }

  @Override
  public void unbind() {
    BaseProductsFragment target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemsRecycleView = null;
    target.swipeToRefreshLayout = null;
    // The two strings are not cleared and stay readable after unbind.
    target.noDataText = null;
  }
}
