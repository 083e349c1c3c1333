/*
 * Binds SendItemOverseasFragment's views and strings from an inflated layout and later releases
 * them. The constructor lets the base binding handle its own fields first, then finds three views
 * by ID and reads two strings from the source view's resources. unbind drops the stored target and
 * the three view fields before calling the base unbind. The strings stay set.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.views.fragments.main.BaseProductsFragment_ViewBinding;

public class SendItemOverseasFragment_ViewBinding extends BaseProductsFragment_ViewBinding {
  private SendItemOverseasFragment target;

  @UiThread
  public SendItemOverseasFragment_ViewBinding(SendItemOverseasFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an exception if the ID is absent, and the typed lookups also fail if
    // the view is of another class.
    target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, "field 'searchContainer'");
    target.addYouItem = Utils.findRequiredViewAsType(source, R.id.addYouItem, "field 'addYouItem'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.sendItemsOverseas);
    target.addItemString = res.getString(R.string.addYourItem);
  }

  @Override
  public void unbind() {
    SendItemOverseasFragment target = this.target;
    // A second unbind call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContainer = null;
    target.addYouItem = null;
    target.toolbar = null;

    super.unbind();
  }
}
