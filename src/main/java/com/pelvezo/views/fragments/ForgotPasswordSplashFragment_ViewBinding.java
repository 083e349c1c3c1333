/*
 * Binds the fragment's five view fields and one string resource to its inflated layout. Each view
 * is looked up by id in the root view, with its type checked where a concrete class is declared.
 * The gotIt label is read from the root view's resources once, at bind time, and stays fixed after
 * that.
 */
package com.pelvezo.views.fragments;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class ForgotPasswordSplashFragment_ViewBinding implements Unbinder {
  private ForgotPasswordSplashFragment target;

  public ForgotPasswordSplashFragment_ViewBinding(ForgotPasswordSplashFragment target, View source) {
    this.target = target;

    target.emailAddress = Utils.findRequiredViewAsType(source, R.id.emailAddress, "field 'emailAddress'", EditText.class);
    target.sendRequest = Utils.findRequiredViewAsType(source, R.id.sendRequest, "field 'sendRequest'", Button.class);
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.enterEmailText = Utils.findRequiredView(source, R.id.enterEmailText, "field 'enterEmailText'");
    target.sentRequestText = Utils.findRequiredView(source, R.id.sentRequestText, "field 'sentRequestText'");
    Context context = source.getContext();
    // Being a plain string and not a view, gotIt is not cleared by unbind and keeps this value.
    target.gotIt = context.getResources().getString(R.string.gotIt);
  }

  @Override
  public void unbind() {
    ForgotPasswordSplashFragment target = this.target;
    // Guards against a second unbind: target is cleared on the first call, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailAddress = null;
    target.sendRequest = null;
    target.back = null;
    target.enterEmailText = null;
    target.sentRequestText = null;
  }
}
