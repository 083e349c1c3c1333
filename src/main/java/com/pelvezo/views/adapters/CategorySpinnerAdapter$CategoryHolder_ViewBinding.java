/*
 * Butter Knife binding that fills a CategoryHolder's category TextView and downArrow view from its
 * row. The required lookups throw when either id is missing from the layout.
 */
package com.pelvezo.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

@SuppressWarnings("ALL")
public class CategorySpinnerAdapter$CategoryHolder_ViewBinding implements Unbinder {
  private CategorySpinnerAdapter.CategoryHolder target;

  @UiThread
  public CategorySpinnerAdapter$CategoryHolder_ViewBinding(CategorySpinnerAdapter.CategoryHolder target,
      View source) {
    this.target = target;

    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.downArrow = Utils.findRequiredView(source, R.id.downArrow, "field 'downArrow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySpinnerAdapter.CategoryHolder target = this.target;
    // Unbinding works once; a second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category = null;
    target.downArrow = null;
  }
}
