/*
 * Binds the toolbar and the two menu entries of a SettingsFragment from its layout and reads the
 * title string. unbind later clears the views. A missing id fails the lookup, and a second unbind
 * throws.
 */
package com.pelvezo.views.fragments.main.menu.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    // The entries are bound as plain Views, so any view type with these ids will do.
    target.changePassword = Utils.findRequiredView(source, R.id.changePassword, "field 'changePassword'");
    target.forgotPassword = Utils.findRequiredView(source, R.id.forgotPassword, "field 'forgotPassword'");

    Context context = source.getContext();
    Resources res = context.getResources();
    target.title = res.getString(R.string.settings);
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.changePassword = null;
    target.forgotPassword = null;
  }
}
