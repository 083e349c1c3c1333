/*
 * Binds searchContainer on top of the views bound by BaseTripsFragment_ViewBinding and clears it
 * again on unbind.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.views.fragments.main.BaseTripsFragment_ViewBinding;

public class TripsFragment_ViewBinding extends BaseTripsFragment_ViewBinding {
  private TripsFragment target;

  @UiThread
  public TripsFragment_ViewBinding(TripsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if the inflated layout has no view with this id.
    target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, "field 'searchContainer'");
  }

  @Override
  public void unbind() {
    TripsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before super.unbind, so a second unbind fails at the guard above.
    this.target = null;

    target.searchContainer = null;

    super.unbind();
  }
}
