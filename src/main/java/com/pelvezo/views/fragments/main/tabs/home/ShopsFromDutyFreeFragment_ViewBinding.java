/*
 * Binds only the title string for ShopsFromDutyFreeFragment, after the base tab binding runs.
 * There is no unbind override, so unbinding is left to the base and title is never cleared.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.UiThread;

import com.pelvezo.R;

public class ShopsFromDutyFreeFragment_ViewBinding extends BaseTabViewPagerFragment_ViewBinding {
  @UiThread
  public ShopsFromDutyFreeFragment_ViewBinding(ShopsFromDutyFreeFragment target, View source) {
    super(target, source);


    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.buyFromDutyFree);
  }
}
