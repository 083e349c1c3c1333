/*
 * ButterKnife binding for PayWithStripeFragment. It looks up the card widget and the confirm
 * button in the inflated view and clears them on unbind.
 */
package com.pelvezo.views.fragments.main;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.stripe.android.view.CardInputWidget;

public class PayWithStripeFragment_ViewBinding implements Unbinder {
  private PayWithStripeFragment target;

  public PayWithStripeFragment_ViewBinding(PayWithStripeFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has the wrong type. The field name
    // is used in the error message.
    target.mCardInputWidget = Utils.findRequiredViewAsType(source, R.id.card_input_widget, "field 'mCardInputWidget'", CardInputWidget.class);
    target.confirmStripeButton = Utils.findRequiredViewAsType(source, R.id.confirm_stripe_button, "field 'confirmStripeButton'", Button.class);
  }

  @Override
  public void unbind() {
    PayWithStripeFragment target = this.target;
    // A second unbind call throws because the target reference was already cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardInputWidget = null;
    target.confirmStripeButton = null;
  }
}
