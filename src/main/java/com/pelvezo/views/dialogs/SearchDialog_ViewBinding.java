/*
 * Extends the base search binding: super binds the inherited fields first, then this binds
 * categorySpinner. unbind clears that field before handing over to the base unbind.
 */
package com.pelvezo.views.dialogs;

import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.pelvezo.R;

public class SearchDialog_ViewBinding extends BaseSearchDialog_ViewBinding {
  private SearchDialog target;

  public SearchDialog_ViewBinding(SearchDialog target, View source) {
    super(target, source);
    this.target = target;

    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.categorySpinner, "field 'categorySpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    SearchDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws here, before super.unbind runs.
    this.target = null;

    target.categorySpinner = null;

    super.unbind();
  }
}
