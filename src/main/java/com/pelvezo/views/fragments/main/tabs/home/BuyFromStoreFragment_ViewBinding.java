/*
 * Adds inputManually and browseOnline to the BaseShopsFragment binding. Both are plain Views found
 * by id, and construction throws if the layout lacks either id. unbind clears these two fields and
 * then chains to super.unbind, so the base class's fields are released as well.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pelvezo.R;

public class BuyFromStoreFragment_ViewBinding extends BaseShopsFragment_ViewBinding {
  private BuyFromStoreFragment target;

  @UiThread
  public BuyFromStoreFragment_ViewBinding(BuyFromStoreFragment target, View source) {
    super(target, source);
    this.target = target;

    target.inputManually = Utils.findRequiredView(source, R.id.inputManually, "field 'inputManually'");
    target.browseOnline = Utils.findRequiredView(source, R.id.browseOnline, "field 'browseOnline'");
  }

  @Override
  public void unbind() {
    BuyFromStoreFragment target = this.target;
    // This instance's target is nulled first, so a repeated unbind throws here before the base
    // class is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputManually = null;
    target.browseOnline = null;

    super.unbind();
  }
}
