/*
 * Connects a header holder to its inflated layout. The constructor looks up each required child
 * view by resource id, checks it against the field's type, stores it on the holder, and then reads
 * the quantity label from the view's resources. unbind() undoes the view lookups and works only
 * once: it clears the stored target first, so any later call throws IllegalStateException.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.CircleIndicators;
import com.pelvezo.custom.SpannableTextView;

public class OffersRecyclerViewAdapter$HeaderHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind() sets it to null, which is how a repeated call is detected.
   */
  private OffersRecyclerViewAdapter.HeaderHolder target;

  @UiThread
  public OffersRecyclerViewAdapter$HeaderHolder_ViewBinding(OffersRecyclerViewAdapter.HeaderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view is of another
    // class, and the quoted field name goes into the message. A layout that drops or retypes any
    // of these ids therefore fails here, at holder creation.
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
    // The only lookup without a class check, so any view type with this id is accepted.
    target.blueOffersHeader = Utils.findRequiredView(source, R.id.blueOffersHeader, "field 'blueOffersHeader'");
    target.buyForMeUrlContainer = Utils.findRequiredViewAsType(source, R.id.buyForMeUrlContainer, "field 'buyForMeUrlContainer'", LinearLayout.class);
    target.buyForMeUrl = Utils.findRequiredViewAsType(source, R.id.buyForMeUrl, "field 'buyForMeUrl'", TextView.class);
    target.preferredBefore = Utils.findRequiredViewAsType(source, R.id.preferredBefore, "field 'preferredBefore'", TextView.class);
    target.itemQuantity = Utils.findRequiredViewAsType(source, R.id.itemQuantity, "field 'itemQuantity'", TextView.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.product_description, "field 'productDescription'", TextView.class);

    // The label is resolved through the bound view's context; the adapter later uses it as the
    // prefix of the quantity line.
    Context context = source.getContext();
    target.itemQuantityString = context.getResources().getString(R.string.quantity);
  }

  @Override
  public void unbind() {
    OffersRecyclerViewAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a second unbind() stops at the check above.
    this.target = null;

    // Nulls each view reference set by the constructor; itemQuantityString is a plain string and
    // is left as it is.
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
    target.blueOffersHeader = null;
    target.buyForMeUrlContainer = null;
    target.buyForMeUrl = null;
    target.preferredBefore = null;
    target.itemQuantity = null;
    target.productDescription = null;
  }
}
