/*
 * Looks up SignInFragment's five views by id in the given layout and assigns them to its fields,
 * then nulls those fields on unbind. Each lookup throws if its id is missing. The typed lookups
 * also throw if the view has another class, while progressBar is fetched as a plain View.
 */
package com.pelvezo.views.fragments.landing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class SignInFragment_ViewBinding implements Unbinder {
  private SignInFragment target;

  public SignInFragment_ViewBinding(SignInFragment target, View source) {
    this.target = target;

    target.usernameEmail = Utils.findRequiredViewAsType(source, R.id.usernameEmail, "field 'usernameEmail'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.signIn, "field 'signIn'", Button.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgotPassword, "field 'forgotPassword'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    SignInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    this.target = null;

    target.usernameEmail = null;
    target.password = null;
    target.signIn = null;
    target.forgotPassword = null;
    target.progressBar = null;
  }
}
