/*
 * Connects a DeliveryLocationFragment to its inflated layout. The constructor looks up each
 * required view by id under the given root, casts it to the field's type and assigns it, then
 * copies string resources into the fragment's text fields. unbind clears only the view fields, so
 * the fragment no longer holds the views, while the strings stay assigned. A binding can be
 * released only once.
 */
package com.pelvezo.views.fragments.main;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class DeliveryLocationFragment_ViewBinding implements Unbinder {
  private DeliveryLocationFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from source or the view there has a
   * different class. The layout must therefore contain every listed id with a matching widget
   * type, and the quoted text names the field in that error.
   */
  public DeliveryLocationFragment_ViewBinding(DeliveryLocationFragment target, View source) {
    this.target = target;

    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.searchText =
        Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", EditText.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.countrySpinner,
        "field 'countrySpinner'", Spinner.class);
    target.deliveryLocationCaption = Utils.findRequiredViewAsType(source,
        R.id.deliveryLocationCaption, "field 'deliveryLocationCaption'", TextView.class);
    target.receiverPhoneNumberCaption = Utils.findRequiredViewAsType(source,
        R.id.receiverPhoneNumberCaption, "field 'receiverPhoneNumberCaption'", TextView.class);
    target.deliveryLocation = Utils.findRequiredViewAsType(source, R.id.deliveryLocation,
        "field 'deliveryLocation'", EditText.class);
    target.locationDetails = Utils.findRequiredViewAsType(source, R.id.locationDetails,
        "field 'locationDetails'", EditText.class);
    target.whoWillMeet =
        Utils.findRequiredViewAsType(source, R.id.whoWillMeet, "field 'whoWillMeet'", EditText.class);
    target.receiverPhoneNumber = Utils.findRequiredViewAsType(source, R.id.receiverPhoneNumber,
        "field 'receiverPhoneNumber'", EditText.class);
    target.logistics =
        Utils.findRequiredViewAsType(source, R.id.logistics, "field 'logistics'", EditText.class);
    target.saveButton =
        Utils.findRequiredViewAsType(source, R.id.saveButton, "field 'saveButton'", Button.class);

    // Strings are resolved through the root view's context, so they follow that context's
    // configuration at bind time and do not change afterwards.
    Resources res = source.getContext().getResources();
    target.title = res.getString(R.string.itemDetails);
    target.senderLocation = res.getString(R.string.senderLocation);
    target.deliveryLocationName = res.getString(R.string.deliveryLocationName);
    target.receiverPhoneNumberString = res.getString(R.string.receiverPhoneNumber);
    target.senderPhoneNumber = res.getString(R.string.senderPhoneNumber);
    target.whoWillMeetString = res.getString(R.string.whoWillMeet);
    target.whoWillSendString = res.getString(R.string.whoWillSend);
  }

  @Override
  public void unbind() {
    DeliveryLocationFragment target = this.target;
    // Clearing target before the fields makes the binding single-use: a second call finds null and
    // throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchText = null;
    target.countrySpinner = null;
    target.deliveryLocationCaption = null;
    target.receiverPhoneNumberCaption = null;
    target.deliveryLocation = null;
    target.locationDetails = null;
    target.whoWillMeet = null;
    target.receiverPhoneNumber = null;
    target.logistics = null;
    target.saveButton = null;
  }
}
