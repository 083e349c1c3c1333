/*
 * Looks up each child view of one offer row by resource id, checks its class and stores it on the
 * offer holder. The views cover the user summary, the expandable payment breakdown with its accept
 * button, and the extra-payment section with its own button. unbind() may run once after
 * construction: it clears the stored target first, so a later call throws IllegalStateException,
 * and then nulls every view field the constructor set.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;

public class OffersRecyclerViewAdapter$OffersHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; null after unbind().
   */
  private OffersRecyclerViewAdapter.OffersHolder target;

  @UiThread
  public OffersRecyclerViewAdapter$OffersHolder_ViewBinding(OffersRecyclerViewAdapter.OffersHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view found is not the named
    // class, and the quoted field name appears in that error, so the row layout must contain all
    // of these ids.
    target.userPicture = Utils.findRequiredViewAsType(source, R.id.userPicture, "field 'userPicture'", BetterCircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
    target.starRating = Utils.findRequiredViewAsType(source, R.id.starRating, "field 'starRating'", RatingBar.class);
    // Bound as a plain View with no class check; the adapter only rotates it and changes its
    // visibility.
    target.arrow = Utils.findRequiredView(source, R.id.arrow, "field 'arrow'");
    target.expandableLayout = Utils.findRequiredViewAsType(source, R.id.expandableLayout, "field 'expandableLayout'", ExpandableLinearLayout.class);
    target.itemValueOffer = Utils.findRequiredViewAsType(source, R.id.itemValueOffer, "field 'itemValueOffer'", TextView.class);
    target.moverRewardOffer = Utils.findRequiredViewAsType(source, R.id.moverRewardOffer, "field 'moverRewardOffer'", TextView.class);
    target.transactionFeesOffer = Utils.findRequiredViewAsType(source, R.id.transactionFeesOffer, "field 'transactionFeesOffer'", TextView.class);
    target.transactionFeesOfferTv = Utils.findRequiredViewAsType(source, R.id.transactionFeesOfferTv, "field 'transactionFeesOfferTv'", TextView.class);
    target.totalAmountToPay = Utils.findRequiredViewAsType(source, R.id.totalAmountToPay, "field 'totalAmountToPay'", TextView.class);
    target.acceptOffer = Utils.findRequiredViewAsType(source, R.id.acceptOffer, "field 'acceptOffer'", Button.class);
    // Field name and resource id differ here: the layout must contain
    // extra_payment_product_holder, and the field is extraPaymentContainer.
    target.extraPaymentContainer = Utils.findRequiredViewAsType(source, R.id.extra_payment_product_holder, "field 'extraPaymentContainer'", RelativeLayout.class);
    target.extraPaymentImage = Utils.findRequiredViewAsType(source, R.id.extra_payment_image, "field 'extraPaymentImage'", ImageView.class);
    target.itemExtraValueOffer = Utils.findRequiredViewAsType(source, R.id.itemExtraValueOffer, "field 'itemExtraValueOffer'", TextView.class);
    target.moverExtraRewardOffer = Utils.findRequiredViewAsType(source, R.id.moverExtraRewardOffer, "field 'moverExtraRewardOffer'", TextView.class);
    target.transactionExtraFeesOffer = Utils.findRequiredViewAsType(source, R.id.transactionExtraFeesOffer, "field 'transactionExtraFeesOffer'", TextView.class);
    target.totalExtraAmountToPay = Utils.findRequiredViewAsType(source, R.id.totalExtraAmountToPay, "field 'totalExtraAmountToPay'", TextView.class);
    target.acceptExtraOffer = Utils.findRequiredViewAsType(source, R.id.acceptExtraOffer, "field 'acceptExtraOffer'", Button.class);
  }

  @Override
  public void unbind() {
    OffersRecyclerViewAdapter.OffersHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are nulled, so any second unbind() fails at the check above.
    this.target = null;

    // Nulls the same nineteen fields the constructor set, in the same order.
    target.userPicture = null;
    target.username = null;
    target.comment = null;
    target.starRating = null;
    target.arrow = null;
    target.expandableLayout = null;
    target.itemValueOffer = null;
    target.moverRewardOffer = null;
    target.transactionFeesOffer = null;
    target.transactionFeesOfferTv = null;
    target.totalAmountToPay = null;
    target.acceptOffer = null;
    target.extraPaymentContainer = null;
    target.extraPaymentImage = null;
    target.itemExtraValueOffer = null;
    target.moverExtraRewardOffer = null;
    target.transactionExtraFeesOffer = null;
    target.totalExtraAmountToPay = null;
    target.acceptExtraOffer = null;
  }
}
