/*
 * Looks up HowItWorksSplashFragment's toolbar and WebView in its layout and reads the title string
 * from the layout's resources. unbind throws on a second call; otherwise it clears the two view
 * fields and the target, leaving the title string, which holds no view.
 */
package com.pelvezo.views.fragments.landing;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class HowItWorksSplashFragment_ViewBinding implements Unbinder {
  private HowItWorksSplashFragment target;

  public HowItWorksSplashFragment_ViewBinding(HowItWorksSplashFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    // The WebView's field is named howItWorks while its id is how_it_works_web_view; the quoted
    // text names the field in failure messages.
    target.howItWorks = Utils.findRequiredViewAsType(source, R.id.how_it_works_web_view, "field 'howItWorks'", WebView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.howItWorks);
  }

  @Override
  public void unbind() {
    HowItWorksSplashFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.howItWorks = null;
  }
}
