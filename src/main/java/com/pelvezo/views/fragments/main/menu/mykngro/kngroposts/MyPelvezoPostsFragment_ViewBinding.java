/*
 * Binds MyPelvezoPostsFragment's pager, tab layout and toolbar plus its title string, and clears
 * the views on unbind. A second unbind throws, because the target reference is nulled first.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.kngroposts;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.custom.BetterViewPager;

public class MyPelvezoPostsFragment_ViewBinding implements Unbinder {
  private MyPelvezoPostsFragment target;

  @UiThread
  public MyPelvezoPostsFragment_ViewBinding(MyPelvezoPostsFragment target, View source) {
    this.target = target;

    // Throws with the field name if the id is absent or the view is not of that type.
    target.myPelvezoPostsViewPager = Utils.findRequiredViewAsType(source, R.id.myPelvezoPostsViewPager, "field 'myPelvezoPostsViewPager'", BetterViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // title is set once at bind time, and unbind does not clear it.
    target.title = res.getString(R.string.myPelvezo);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPelvezoPostsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the destroyed view hierarchy be garbage collected while
    // the fragment object lives on.
    target.myPelvezoPostsViewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
  }
}
