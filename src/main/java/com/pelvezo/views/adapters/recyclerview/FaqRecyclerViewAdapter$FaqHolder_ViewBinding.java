/*
 * Connects FaqHolder's title, description and expandable layout fields to views found by id in a
 * row, and nulls them in unbind. The constructor throws if a view is missing or is of the wrong
 * class.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.pelvezo.R;

public class FaqRecyclerViewAdapter$FaqHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind throws IllegalStateException.
   */
  private FaqRecyclerViewAdapter.FaqHolder target;

  @UiThread
  public FaqRecyclerViewAdapter$FaqHolder_ViewBinding(FaqRecyclerViewAdapter.FaqHolder target,
      View source) {
    this.target = target;

    target.faqTitle = Utils.findRequiredViewAsType(source, R.id.faqTitle, "field 'faqTitle'", TextView.class);
    target.faqDescription = Utils.findRequiredViewAsType(source, R.id.faqDescription, "field 'faqDescription'", TextView.class);
    // Cast to ExpandableLinearLayout so the holder can expand and collapse it directly.
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaqRecyclerViewAdapter.FaqHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqTitle = null;
    target.faqDescription = null;
    target.expandableLayout = null;
  }
}
