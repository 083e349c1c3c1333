/*
 * Wires a RequestsHolder to its item layout through ButterKnife's Unbinder contract. The
 * constructor looks up each child view of source by resource id, checks it against the expected
 * widget class and stores it in the holder's fields. It then fills four string fields from the
 * context's resources. unbind nulls the view fields again and leaves the strings in place; a
 * holder can be cleared only once, and a second unbind throws.
 */
package com.pelvezo.views.adapters.recyclerview.deletable;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.custom.SpannableTextView;

public class AllProductsDeletableRvAdapter$RequestsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a repeated unbind is detected.
   */
  private AllProductsDeletableRvAdapter.RequestsHolder target;

  public AllProductsDeletableRvAdapter$RequestsHolder_ViewBinding(AllProductsDeletableRvAdapter.RequestsHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, and the quoted text names the field in that error, so a layout lacking any of
    // these ids fails here at construction instead of later with a null field.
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
    // send_item, verification_code_value and main_info_container are snake_case ids mapped to
    // camelCase fields, so renaming either the id or the field means changing this mapping too.
    target.sendItem = Utils.findRequiredViewAsType(source, R.id.send_item, "field 'sendItem'", TextView.class);
    target.verificationCodeValue = Utils.findRequiredViewAsType(source, R.id.verification_code_value, "field 'verificationCodeValue'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.trashContainer = Utils.findRequiredViewAsType(source, R.id.trashContainer, "field 'trashContainer'", RelativeLayout.class);
    target.mainInfoContainer = Utils.findRequiredViewAsType(source, R.id.main_info_container, "field 'mainInfoContainer'", LinearLayout.class);

    // Strings are read through the inflated view's context, so they follow that context's
    // configuration, such as its locale.
    Resources res = source.getContext().getResources();
    target.itemValueString = res.getString(R.string.itemValue);
    target.itemQuantityString = res.getString(R.string.quantity);
    target.makeOfferString = res.getString(R.string.makeOffer);
    target.updateString = res.getString(R.string.update);
  }

  @Override
  public void unbind() {
    // The reference is copied before this.target is cleared so the fields below can still be
    // nulled through the local variable.
    AllProductsDeletableRvAdapter.RequestsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the holder stop referencing the layout's views; the four string
    // fields set in the constructor are not touched.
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
    target.swipeLayout = null;
    target.trashContainer = null;
    target.mainInfoContainer = null;
  }
}
