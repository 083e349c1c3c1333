/*
 * Wires the thirteen views of a product request row holder to their layout ids and loads two label
 * strings from the row's resources. ButterKnife.bind in the holder constructor reaches this class
 * through the holder's binary name plus "_ViewBinding". unbind clears only the view fields,
 * leaving the two strings in place, and a second unbind throws.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.custom.SpannableTextView;

public class ProductsRecyclerViewAdapter$RequestsHolder_ViewBinding implements Unbinder {
  private ProductsRecyclerViewAdapter.RequestsHolder target;

  public ProductsRecyclerViewAdapter$RequestsHolder_ViewBinding(
      ProductsRecyclerViewAdapter.RequestsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class. The three custom view types must match the widgets declared in the layout.
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productCategory = Utils.findRequiredViewAsType(source, R.id.productCategory, "field 'productCategory'", TextView.class);
    target.sentFrom = Utils.findRequiredViewAsType(source, R.id.sentFrom, "field 'sentFrom'", TextView.class);
    target.sentTo = Utils.findRequiredViewAsType(source, R.id.sentTo, "field 'sentTo'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", BetterImageView.class);
    target.makeOffer = Utils.findRequiredViewAsType(source, R.id.makeOffer, "field 'makeOffer'", Button.class);
    target.profilePhoto = Utils.findRequiredViewAsType(source, R.id.profilePhoto, "field 'profilePhoto'", BetterCircleImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.requestMessage = Utils.findRequiredViewAsType(source, R.id.requestMessage, "field 'requestMessage'", SpannableTextView.class);
    target.startingValue = Utils.findRequiredViewAsType(source, R.id.startingValue, "field 'startingValue'", TextView.class);
    target.itemValue = Utils.findRequiredViewAsType(source, R.id.itemValue, "field 'itemValue'", TextView.class);
    target.itemQuantity = Utils.findRequiredViewAsType(source, R.id.itemQuantity, "field 'itemQuantity'", TextView.class);
    target.preferredBefore = Utils.findRequiredViewAsType(source, R.id.preferredBefore, "field 'preferredBefore'", TextView.class);
    // The strings come from the row view's context, so they follow that context's locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These fill the holder's two BindString fields, which later prefix the value and quantity
    // text.
    target.itemQuantityString = res.getString(R.string.quantity);
    target.itemValueString = res.getString(R.string.itemValue);
  }

  @Override
  public void unbind() {
    ProductsRecyclerViewAdapter.RequestsHolder target = this.target;
    // The target is cleared before the fields, so this check makes a repeated unbind fail instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productName = null;
    target.productCategory = null;
    target.sentFrom = null;
    target.sentTo = null;
    target.productImage = null;
    target.makeOffer = null;
    target.profilePhoto = null;
    target.date = null;
    target.requestMessage = null;
    target.startingValue = null;
    target.itemValue = null;
    target.itemQuantity = null;
    target.preferredBefore = null;
  }
}
