/*
 * Looks up the two buttons of an EmailVerificationActivity by id and stores them in its fields,
 * then sets those fields back to null on unbind. The one-argument constructor searches from the
 * window's decor view. findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.pelvezo.views.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class EmailVerificationActivity_ViewBinding implements Unbinder {
  private EmailVerificationActivity target;

  public EmailVerificationActivity_ViewBinding(EmailVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmailVerificationActivity_ViewBinding(EmailVerificationActivity target, View source) {
    this.target = target;

    target.backToLoginPageButton = Utils.findRequiredViewAsType(source, R.id.backToLoginPageButton, "field 'backToLoginPageButton'", Button.class);
    target.resentVerificationButton = Utils.findRequiredViewAsType(source, R.id.resentVerificationButton, "field 'resentVerificationButton'", Button.class);
  }

  @Override
  public void unbind() {
    EmailVerificationActivity target = this.target;
    // unbind works once; the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backToLoginPageButton = null;
    target.resentVerificationButton = null;
  }
}
