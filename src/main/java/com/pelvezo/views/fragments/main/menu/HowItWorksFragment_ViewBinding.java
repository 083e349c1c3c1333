/*
 * Finds the WebView and toolbar by id and reads the title string when the view is bound, then
 * clears the two view fields on unbind. Each instance handles one bind and at most one unbind.
 */
package com.pelvezo.views.fragments.main.menu;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class HowItWorksFragment_ViewBinding implements Unbinder {
  private HowItWorksFragment target;

  public HowItWorksFragment_ViewBinding(HowItWorksFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks either id or holds a view of the wrong type.
    target.howItWorks = Utils.findRequiredViewAsType(source, R.id.how_it_works_web_view, "field 'howItWorks'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The title is a plain string, so unbind does not clear it.
    target.title = res.getString(R.string.helpAndSupport);
  }

  @Override
  public void unbind() {
    HowItWorksFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.howItWorks = null;
    target.toolbar = null;
  }
}
