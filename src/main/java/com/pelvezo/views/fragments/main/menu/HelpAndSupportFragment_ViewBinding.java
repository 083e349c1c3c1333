/*
 * Finds the fragment's views by id and reads its title string when bound, then clears those view
 * fields on unbind. One instance serves one bind and at most one unbind.
 */
package com.pelvezo.views.fragments.main.menu;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class HelpAndSupportFragment_ViewBinding implements Unbinder {
  private HelpAndSupportFragment target;

  public HelpAndSupportFragment_ViewBinding(HelpAndSupportFragment target, View source) {
    this.target = target;

    // findRequiredView variants throw if the id is missing from the layout, so a layout without
    // any of these rows fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.howAppWorks = Utils.findRequiredView(source, R.id.howAppWorks, "field 'howAppWorks'");
    target.sendFeedback = Utils.findRequiredView(source, R.id.sendFeedback, "field 'sendFeedback'");
    target.legal = Utils.findRequiredView(source, R.id.legal, "field 'legal'");
    target.faq = Utils.findRequiredView(source, R.id.faq, "field 'faq'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // The title comes straight from resources, and unbind leaves it in place because it holds no
    // view.
    target.title = res.getString(R.string.helpAndSupport);
  }

  @Override
  public void unbind() {
    HelpAndSupportFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.howAppWorks = null;
    target.sendFeedback = null;
    target.legal = null;
    target.faq = null;
  }
}
