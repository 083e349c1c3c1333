/*
 * Connects a HeaderHolder's fields to the views in its row layout and later lets them go. The
 * constructor finds every view by resource id under the given root, casts each one to the field's
 * type, and reads the quantity label from the root's resources. unbind then nulls the same view
 * fields so the holder no longer keeps them. Each binding object goes through these two steps
 * once, in that order.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.CircleIndicators;
import com.pelvezo.custom.SpannableTextView;

public class DetailedProductFromMyDealsAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
   * already cleared.
   */
  private DetailedProductFromMyDealsAdapter.HeaderHolder target;

  /**
   * Runs on the main thread. A missing id, or a view of the wrong class, makes the lookup throw at
   * once with the field named in the message, so a field is never left null here.
   */
  @UiThread
  public DetailedProductFromMyDealsAdapter$HeaderHolder_ViewBinding(
      DetailedProductFromMyDealsAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productCategory = Utils.findRequiredViewAsType(source, R.id.productCategory, "field 'productCategory'", TextView.class);
    target.sentFrom = Utils.findRequiredViewAsType(source, R.id.sentFrom, "field 'sentFrom'", TextView.class);
    target.sentTo = Utils.findRequiredViewAsType(source, R.id.sentTo, "field 'sentTo'", TextView.class);
    target.photosViewPager = Utils.findRequiredViewAsType(source, R.id.photosViewPager, "field 'photosViewPager'", ViewPager.class);
    target.viewPagerCircleIndicator = Utils.findRequiredViewAsType(source, R.id.viewPagerCircleIndicator, "field 'viewPagerCircleIndicator'", CircleIndicators.class);
    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.profilePhoto, "field 'profilePhoto'", BetterCircleImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.requestMessage = Utils.findRequiredViewAsType(source, R.id.requestMessage, "field 'requestMessage'", SpannableTextView.class);
    target.startingValue = Utils.findRequiredViewAsType(source, R.id.startingValue, "field 'startingValue'", TextView.class);
    target.itemValue = Utils.findRequiredViewAsType(source, R.id.itemValue, "field 'itemValue'", TextView.class);
    target.buyForMeUrlContainer = Utils.findRequiredViewAsType(source, R.id.buyForMeUrlContainer, "field 'buyForMeUrlContainer'", LinearLayout.class);
    target.buyForMeUrl = Utils.findRequiredViewAsType(source, R.id.buyForMeUrl, "field 'buyForMeUrl'", TextView.class);
    target.preferredBefore = Utils.findRequiredViewAsType(source, R.id.preferredBefore, "field 'preferredBefore'", TextView.class);
    target.itemQuantity = Utils.findRequiredViewAsType(source, R.id.itemQuantity, "field 'itemQuantity'", TextView.class);
    target.itemValueOffer = Utils.findRequiredViewAsType(source, R.id.itemValueOffer, "field 'itemValueOffer'", TextView.class);
    target.transactionFeesOffer = Utils.findRequiredViewAsType(source, R.id.transactionFeesOffer, "field 'transactionFeesOffer'", TextView.class);
    target.totalAmountToPay = Utils.findRequiredViewAsType(source, R.id.totalAmountToPay, "field 'totalAmountToPay'", TextView.class);
    // From here the ids are snake case while the fields are camelCase; the quoted string only
    // names the field for the error message.
    target.extraPaymentImage = Utils.findRequiredViewAsType(source, R.id.extra_payment_image, "field 'extraPaymentImage'", ImageView.class);
    target.notesDetailedValue = Utils.findRequiredViewAsType(source, R.id.notes_detailed_value, "field 'notesDetailedValue'", TextView.class);
    target.hidePayment = Utils.findRequiredViewAsType(source, R.id.hide_payment, "field 'hidePayment'", RelativeLayout.class);

    // The label comes from the resources of the view's own context, so it follows that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.itemQuantityString = res.getString(R.string.quantity);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailedProductFromMyDealsAdapter.HeaderHolder target = this.target;
    // A second call throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the check above sees this binding as
    // used even if a later step fails.
    this.target = null;

    // itemQuantityString is left alone because it holds a plain String, not a view.
    target.productName = null;
    target.productCategory = null;
    target.sentFrom = null;
    target.sentTo = null;
    target.photosViewPager = null;
    target.viewPagerCircleIndicator = null;
    target.profilePhoto = null;
    target.date = null;
    target.requestMessage = null;
    target.startingValue = null;
    target.itemValue = null;
    target.buyForMeUrlContainer = null;
    target.buyForMeUrl = null;
    target.preferredBefore = null;
    target.itemQuantity = null;
    target.itemValueOffer = null;
    target.transactionFeesOffer = null;
    target.totalAmountToPay = null;
    target.extraPaymentImage = null;
    target.notesDetailedValue = null;
    target.hidePayment = null;
  }
}
