/*
 * Binds this fragment's views and string after the base binding has bound the list, the refresh
 * layout and the empty-state text. Each required lookup fails when its id is absent or of another
 * type, and unbind clears this class's view fields before the base ones.
 */
package com.pelvezo.views.fragments.main;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.pelvezo.R;

public class AllProductsFragment_ViewBinding extends BaseProductsFragment_ViewBinding {
  private AllProductsFragment target;

  public AllProductsFragment_ViewBinding(AllProductsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.searchContainer = Utils.findRequiredView(source, R.id.searchContainer, "field 'searchContainer'");
    target.addYouItem = Utils.findRequiredViewAsType(source, R.id.addYouItem, "field 'addYouItem'", Button.class);
    target.hideButton = Utils.findRequiredViewAsType(source, R.id.visibility_trip_button, "field 'hideButton'", RelativeLayout.class);

    Context context = source.getContext();
    // The string is read once at bind time and is not cleared on unbind.
    target.addYouItemString = context.getResources().getString(R.string.addYouItem);
  }

  @Override
  public void unbind() {
    AllProductsFragment target = this.target;
    // A second unbind throws, since target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchContainer = null;
    target.addYouItem = null;
    target.hideButton = null;

    super.unbind();
  }
}
