/*
 * Finds the submit button, the PIN input and the progress layout of an EnterVerificationActivity
 * by id, casting each to its declared type, and stores them in the activity's fields. unbind later
 * sets those fields back to null. The single-argument constructor searches from the activity
 * window's decor view.
 */
package com.pelvezo.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterEditTextPin;

public class EnterVerificationActivity_ViewBinding implements Unbinder {
  private EnterVerificationActivity target;

  public EnterVerificationActivity_ViewBinding(EnterVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterVerificationActivity_ViewBinding(EnterVerificationActivity target, View source) {
    this.target = target;

    target.submitCodeButton = Utils.findRequiredViewAsType(source, R.id.submit_code_button, "field 'submitCodeButton'", Button.class);
    target.enterVerificationCodeValue = Utils.findRequiredViewAsType(source, R.id.enter_verification_code_value, "field 'enterVerificationCodeValue'", BetterEditTextPin.class);
    target.verificationProgressScreen = Utils.findRequiredViewAsType(source, R.id.verification_progress_screen, "field 'verificationProgressScreen'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EnterVerificationActivity target = this.target;
    // The target reference is cleared on the first unbind, so a repeated call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitCodeButton = null;
    target.enterVerificationCodeValue = null;
    target.verificationProgressScreen = null;
  }
}
