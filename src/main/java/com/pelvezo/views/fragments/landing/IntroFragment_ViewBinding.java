/*
 * Wires an IntroFragment's view fields and string fields from an inflated layout, and clears the
 * view fields again on unbind. The constructor looks up six views by id in the source view, then
 * reads four strings from the resources of the source's context. unbind nulls only the six view
 * fields, so the four string fields keep their values after it.
 */
package com.pelvezo.views.fragments.landing;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.CircleIndicators;

public class IntroFragment_ViewBinding implements Unbinder {
  private IntroFragment target;

  public IntroFragment_ViewBinding(IntroFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source tree or the view there is not of the
    // given class. The quoted text names the field in that error.
    target.introViewPager = Utils.findRequiredViewAsType(source, R.id.introViewPager, "field 'introViewPager'", ViewPager.class);
    target.viewPagerCircleIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerCircleIndicator, "field 'viewPagerCircleIndicator'", CircleIndicators.class);
    target.introCaptionText = Utils.findRequiredViewAsType(source, R.id.introCaptionText, "field 'introCaptionText'", TextView.class);
    target.introButton = Utils.findRequiredViewAsType(source, R.id.introButton, "field 'introButton'", Button.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);

    // The strings come from the source view's context, so they follow that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.embraceNewDeliveryExperience = res.getString(R.string.embraceNewDeliveryExperience);
    target.watchHowItWorks = res.getString(R.string.watchHowItWorks);
    target.exploreService = res.getString(R.string.exploreService);
    target.join = res.getString(R.string.join);
  }

  @Override
  public void unbind() {
    IntroFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introViewPager = null;
    target.viewPagerCircleIndicator = null;
    target.introCaptionText = null;
    target.introButton = null;
    target.next = null;
    target.skip = null;
  }
}
