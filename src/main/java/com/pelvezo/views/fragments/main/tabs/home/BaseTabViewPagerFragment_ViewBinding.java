/*
 * Attaches the pager, tab strip and toolbar of a BaseTabViewPagerFragment, found by id in its
 * inflated view, and clears those three fields on unbind. Subclass bindings call this constructor
 * before binding their own fields.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class BaseTabViewPagerFragment_ViewBinding implements Unbinder {
  private BaseTabViewPagerFragment target;

  @UiThread
  public BaseTabViewPagerFragment_ViewBinding(BaseTabViewPagerFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so any layout used
    // with this fragment must contain all three ids.
    target.tabsViewPager = Utils.findRequiredViewAsType(source, R.id.tabsViewPager, "field 'tabsViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayoutViewPager, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarViewPager, "field 'toolbar'", BetterToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTabViewPagerFragment target = this.target;
    // Nulling target first makes a second unbind fail fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabsViewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
  }
}
