/*
 * Extends the products-list binding with the search container, the add button as a Button and the
 * hide button as a RelativeLayout, plus the add-request string. super binds the base fields first.
 * unbind clears the three views and then chains to the base unbind.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.views.fragments.main.BaseProductsFragment_ViewBinding;

public class DutyFreeRequestsFragment_ViewBinding extends BaseProductsFragment_ViewBinding {
  private DutyFreeRequestsFragment target;

  @UiThread
  public DutyFreeRequestsFragment_ViewBinding(DutyFreeRequestsFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if fragment_requested_items lacks the id or the view has a different
    // type.
    target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, "field 'searchContainer'");
    target.addYouItem = Utils.findRequiredViewAsType(source, R.id.addYouItem, "field 'addYouItem'", Button.class);
    target.hideButton = Utils.findRequiredViewAsType(source, R.id.hide_button, "field 'hideButton'", RelativeLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read through the source view's context, and unbind leaves it set.
    target.addYourRequestString = res.getString(R.string.addYourRequest);
  }

  @Override
  public void unbind() {
    DutyFreeRequestsFragment target = this.target;
    // Nulling this instance's target first makes a repeated unbind throw before the base class
    // runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContainer = null;
    target.addYouItem = null;
    target.hideButton = null;

    // Chaining here lets the base binding clear the inherited fields, such as the recycler view.
    super.unbind();
  }
}
