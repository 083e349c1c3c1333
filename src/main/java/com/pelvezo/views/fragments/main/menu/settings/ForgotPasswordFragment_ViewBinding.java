/*
 * Binds the e-mail field, the send button, the back view and both text views of a
 * ForgotPasswordFragment from its layout, and reads the gotIt label. unbind later clears the
 * views. Lookups fail if an id is missing or, for the typed ones, if the view has another type;
 * unbind may run only once.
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

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  public ForgotPasswordFragment_ViewBinding(ForgotPasswordFragment target, View source) {
    this.target = target;

    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.emailAddress, "field 'emailAddress'", EditText.class);
    target.sendRequest = Utils.findRequiredViewAsType(source, R.id.sendRequest, "field 'sendRequest'", Button.class);
    // Plain View lookups check only that the id exists, not the view's type.
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.enterEmailText = Utils.findRequiredView(source, R.id.enterEmailText, "field 'enterEmailText'");
    target.sentRequestText = Utils.findRequiredView(source, R.id.sentRequestText, "field 'sentRequestText'");

    Context context = source.getContext();
    Resources res = context.getResources();
    // The fragment compares this string with the button label, so both come from the same
    // resources.
    target.gotIt = res.getString(R.string.gotIt);
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailAddress = null;
    target.sendRequest = null;
    target.back = null;
    target.enterEmailText = null;
    target.sentRequestText = null;
  }
}
