/*
 * ButterKnife view binding for FaqFragment. It finds the toolbar and the list by ID, throwing if a
 * view is missing or has the wrong type, and reads the title string from resources once. unbind
 * clears only the two view fields; title is a plain string and is left as it is.
 */
package com.pelvezo.views.fragments.main.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class FaqFragment_ViewBinding implements Unbinder {
  private FaqFragment target;

  public FaqFragment_ViewBinding(FaqFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.faqRecycleView = Utils.findRequiredViewAsType(source, R.id.faqRecycleView, "field 'faqRecycleView'", RecyclerView.class);
    target.title = source.getContext().getResources().getString(R.string.faq);
  }

  @Override
  public void unbind() {
    FaqFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.faqRecycleView = null;
  }
}
