/*
 * ButterKnife binding for HomeFragment: the constructor looks up each @BindView id in the inflated
 * view and assigns the view to the fragment, and unbind sets those fields back to null.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so a layout change shows up at bind time rather than as a later null.
    target.browseItems = Utils.findRequiredViewAsType(source, R.id.browseItems, "field 'browseItems'", Button.class);
    target.checkMovers = Utils.findRequiredViewAsType(source, R.id.checkMovers, "field 'checkMovers'", Button.class);
    target.buyForMe = Utils.findRequiredViewAsType(source, R.id.buyForMe, "field 'buyForMe'", Button.class);
    target.buyFromDutyFree = Utils.findRequiredViewAsType(source, R.id.buyFromDutyFree, "field 'buyFromDutyFree'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // The target is cleared before the fields, so a second unbind reaches this check and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browseItems = null;
    target.checkMovers = null;
    target.buyForMe = null;
    target.buyFromDutyFree = null;
    target.toolbar = null;
  }
}
