/*
 * Finds the fragment's five widgets in its inflated layout and stores them in its fields;
 * ButterKnife.bind creates this object, and the fragment keeps it as its Unbinder. unbind drops
 * the fragment reference and sets each field back to null, so the fragment holds no views after
 * its view is destroyed.
 */
package com.pelvezo.views.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class AddExtraPaymentFragment_ViewBinding implements Unbinder {
  private AddExtraPaymentFragment target;

  public AddExtraPaymentFragment_ViewBinding(AddExtraPaymentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and its
    // message names the quoted field.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", EditText.class);
    target.receiptImage = Utils.findRequiredViewAsType(source, R.id.receiptImage, "field 'receiptImage'", ImageView.class);
    target.pickReceipt = Utils.findRequiredViewAsType(source, R.id.pickReceipt, "field 'pickReceipt'", Button.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
  }

  @Override
  public void unbind() {
    AddExtraPaymentFragment target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.notes = null;
    target.receiptImage = null;
    target.pickReceipt = null;
    target.submitButton = null;
  }
}
