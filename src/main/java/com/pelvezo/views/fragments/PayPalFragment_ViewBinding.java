/*
 * Finds PayPalFragment's total label and pay button in its layout and stores them in the fragment.
 * unbind clears both fields and the target, and throws if it is called a second time.
 */
package com.pelvezo.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class PayPalFragment_ViewBinding implements Unbinder {
  private PayPalFragment target;

  public PayPalFragment_ViewBinding(PayPalFragment target, View source) {
    this.target = target;

    target.totalAmountToPay = Utils.findRequiredViewAsType(source, R.id.totalAmountToPay, "field 'totalAmountToPay'", TextView.class);
    target.payButton = Utils.findRequiredViewAsType(source, R.id.payButton, "field 'payButton'", Button.class);
  }

  @Override
  public void unbind() {
    PayPalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalAmountToPay = null;
    target.payButton = null;
  }
}
