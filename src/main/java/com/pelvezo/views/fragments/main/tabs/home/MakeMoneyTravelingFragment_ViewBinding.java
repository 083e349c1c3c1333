/*
 * Extends the tab pager binding and fills the title from a string resource at bind time, while the
 * inherited unbind handles the base views.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.content.Context;
import android.view.View;

import com.pelvezo.R;

public class MakeMoneyTravelingFragment_ViewBinding extends BaseTabViewPagerFragment_ViewBinding {
  public MakeMoneyTravelingFragment_ViewBinding(MakeMoneyTravelingFragment target, View source) {
    super(target, source);

    Context context = source.getContext();
    target.title = context.getResources().getString(R.string.makeMoneyTraveling);
  }
}
