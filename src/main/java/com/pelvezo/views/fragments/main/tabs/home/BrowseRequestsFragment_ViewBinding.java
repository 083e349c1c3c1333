/*
 * Extends the tab-pager binding: super binds the pager, tabs and toolbar, then the title string is
 * read through the source view's context. unbind is inherited, so title is left set after
 * unbinding.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.pelvezo.R;

public class BrowseRequestsFragment_ViewBinding extends BaseTabViewPagerFragment_ViewBinding {
  @UiThread
  public BrowseRequestsFragment_ViewBinding(BrowseRequestsFragment target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.shopForMeOverseas);
  }
}
