/*
 * Binds the toolbar, the three password fields and the submit button of a ChangePasswordFragment
 * from its layout, and reads its title string. Each required lookup fails if its id is missing or
 * the view has another type. unbind clears the view fields and throws if called a second time.
 */
package com.pelvezo.views.fragments.main.menu.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class ChangePasswordFragment_ViewBinding implements Unbinder {
  private ChangePasswordFragment target;

  public ChangePasswordFragment_ViewBinding(ChangePasswordFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.oldPassword, "field 'oldPassword'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'newPassword'", EditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
    target.changePasswordButton = Utils.findRequiredViewAsType(source, R.id.changePasswordButton, "field 'changePasswordButton'", Button.class);

    // The title is read once, at bind time, from the resources of the inflated view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.changePassword);
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are nulled; the title string stays set after unbind.
    target.toolbar = null;
    target.oldPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
    target.changePasswordButton = null;
  }
}
