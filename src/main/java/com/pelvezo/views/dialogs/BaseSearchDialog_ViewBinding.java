/*
 * Binds the close and submitButton fields of BaseSearchDialog to their views and clears them in
 * unbind. close uses findRequiredView because its field is a plain View, while submitButton is
 * also cast to Button. Either lookup throws if its id is missing, and a second unbind throws.
 */
package com.pelvezo.views.dialogs;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class BaseSearchDialog_ViewBinding implements Unbinder {
  private BaseSearchDialog target;

  @UiThread
  public BaseSearchDialog_ViewBinding(BaseSearchDialog target, View source) {
    this.target = target;

    target.close = Utils.findRequiredView(source, R.id.close, "field 'close'");
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSearchDialog target = this.target;
    // The cleared target marks this binding as used, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.submitButton = null;
  }
}
