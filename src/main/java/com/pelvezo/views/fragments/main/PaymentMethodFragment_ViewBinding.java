/*
 * ButterKnife binding for PaymentMethodFragment. It looks up every annotated view in the inflated
 * layout, resolves the title string, and clears the views on unbind.
 */
package com.pelvezo.views.fragments.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class PaymentMethodFragment_ViewBinding implements Unbinder {
  private PaymentMethodFragment target;

  public PaymentMethodFragment_ViewBinding(PaymentMethodFragment target, View source) {
    this.target = target;

    // The progress bar is bound as a plain View because the fragment only toggles its visibility.
    // The lookup still throws if the id is absent.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    // Each typed lookup throws if the id is missing or the view has the wrong class. Every id
    // listed here must exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.itemValuePrice = Utils.findRequiredViewAsType(source, R.id.itemValuePrice, "field 'itemValuePrice'", TextView.class);
    target.moverRewardPrice = Utils.findRequiredViewAsType(source, R.id.moverRewardPrice, "field 'moverRewardPrice'", TextView.class);
    target.transactionFeesPrice = Utils.findRequiredViewAsType(source, R.id.transactionFeesPrice, "field 'transactionFeesPrice'", TextView.class);
    target.totalAmountToPay = Utils.findRequiredViewAsType(source, R.id.totalAmountToPay, "field 'totalAmountToPay'", TextView.class);
    target.payPalPayImage = Utils.findRequiredViewAsType(source, R.id.paypal_pay_image, "field 'payPalPayImage'", ImageView.class);
    target.stripePayImage = Utils.findRequiredViewAsType(source, R.id.stripe_pay_image, "field 'stripePayImage'", ImageView.class);
    target.travelerRewardContainer = Utils.findRequiredViewAsType(source, R.id.travelerRewardContainer, "field 'travelerRewardContainer'", RelativeLayout.class);
    target.totalItemDescription = Utils.findRequiredViewAsType(source, R.id.totalItemDescription, "field 'totalItemDescription'", TextView.class);
    // Bound as a TextView, matching the field type declared in the fragment.
    target.transactionFeesContainer = Utils.findRequiredViewAsType(source, R.id.transactionFeesContainer, "field 'transactionFeesContainer'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is resolved once from the view's context at bind time, not on each use.
    target.paymentMethod = res.getString(R.string.paymentMethod);
  }

  @Override
  public void unbind() {
    PaymentMethodFragment target = this.target;
    // A second unbind call throws because the target reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared. The resolved paymentMethod string stays on the fragment.
    target.progressBar = null;
    target.toolbar = null;
    target.itemValuePrice = null;
    target.moverRewardPrice = null;
    target.transactionFeesPrice = null;
    target.totalAmountToPay = null;
    target.payPalPayImage = null;
    target.stripePayImage = null;
    target.travelerRewardContainer = null;
    target.totalItemDescription = null;
    target.transactionFeesContainer = null;
  }
}
