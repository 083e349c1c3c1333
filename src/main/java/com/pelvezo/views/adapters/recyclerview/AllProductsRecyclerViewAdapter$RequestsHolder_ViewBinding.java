/*
 * Connects a product row's holder to the views of its inflated layout and to four label strings,
 * and later detaches the views. The constructor looks up seventeen views by resource id inside the
 * source view, storing each in the matching holder field cast to its expected class, then reads
 * the labels from the source view's resources. unbind drops the holder reference and nulls the
 * view fields, while the string fields keep their values. Construction must come before unbind,
 * and unbind works once per instance.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.custom.SpannableTextView;

public class AllProductsRecyclerViewAdapter$RequestsHolder_ViewBinding implements Unbinder {
  private AllProductsRecyclerViewAdapter.RequestsHolder target;

  @UiThread
  public AllProductsRecyclerViewAdapter$RequestsHolder_ViewBinding(AllProductsRecyclerViewAdapter.RequestsHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the field name in its
    // message, so no bound view field is null after construction.
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productCategory = Utils.findRequiredViewAsType(source, R.id.productCategory, "field 'productCategory'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", BetterImageView.class);
    target.sentFrom = Utils.findRequiredViewAsType(source, R.id.sentFrom, "field 'sentFrom'", TextView.class);
    target.sentTo = Utils.findRequiredViewAsType(source, R.id.sentTo, "field 'sentTo'", TextView.class);
    target.makeOffer = Utils.findRequiredViewAsType(source, R.id.makeOffer, "field 'makeOffer'", Button.class);
    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.profilePhoto, "field 'profilePhoto'", BetterCircleImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.requestMessage = Utils.findRequiredViewAsType(source, R.id.requestMessage, "field 'requestMessage'", SpannableTextView.class);
    target.startingValue = Utils.findRequiredViewAsType(source, R.id.startingValue, "field 'startingValue'", TextView.class);
    target.itemValue = Utils.findRequiredViewAsType(source, R.id.itemValue, "field 'itemValue'", TextView.class);
    target.buyForMeUrl = Utils.findRequiredViewAsType(source, R.id.buyForMeUrl, "field 'buyForMeUrl'", TextView.class);
    target.itemQuantity = Utils.findRequiredViewAsType(source, R.id.itemQuantity, "field 'itemQuantity'", TextView.class);
    target.preferredBefore = Utils.findRequiredViewAsType(source, R.id.preferredBefore, "field 'preferredBefore'", TextView.class);
    target.buyForMeUrlContainer = Utils.findRequiredViewAsType(source, R.id.buyForMeUrlContainer, "field 'buyForMeUrlContainer'", LinearLayout.class);
    target.sendItem = Utils.findRequiredViewAsType(source, R.id.send_item, "field 'sendItem'", TextView.class);
    target.verificationCodeValue = Utils.findRequiredViewAsType(source, R.id.verification_code_value, "field 'verificationCodeValue'", TextView.class);
    // The strings come from the source view's context, so they follow that context's configuration
    // at bind time and are not read again afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.itemValueString = res.getString(R.string.itemValue);
    target.itemQuantityString = res.getString(R.string.quantity);
    target.makeOfferString = res.getString(R.string.makeOffer);
    target.updateString = res.getString(R.string.update);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProductsRecyclerViewAdapter.RequestsHolder target = this.target;
    // A second call finds target already cleared and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes any later unbind fail at the
    // check above.
    this.target = null;

    target.productName = null;
    target.productCategory = null;
    target.productImage = null;
    target.sentFrom = null;
    target.sentTo = null;
    target.makeOffer = null;
    target.profilePhoto = null;
    target.date = null;
    target.requestMessage = null;
    target.startingValue = null;
    target.itemValue = null;
    target.buyForMeUrl = null;
    target.itemQuantity = null;
    target.preferredBefore = null;
    target.buyForMeUrlContainer = null;
    target.sendItem = null;
    target.verificationCodeValue = null;
  }
}
