/*
 * Connects each view field of AddCommentDialog to its view in the inflated layout and clears those
 * fields again. The constructor looks up each id under the source view and casts the result to the
 * field's type. Utils.findRequiredViewAsType throws if an id is missing or its view has another
 * type, so the layout must contain all nine views. unbind sets every field to null so the fragment
 * keeps no views after its view is destroyed, and it may be called only once per binding.
 */
package com.pelvezo.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterImageView;

public class AddCommentDialog_ViewBinding implements Unbinder {
  private AddCommentDialog target;

  @UiThread
  public AddCommentDialog_ViewBinding(AddCommentDialog target, View source) {
    // The target is kept so unbind can later clear the same fragment's fields.
    this.target = target;

    target.productImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'productImage'", BetterImageView.class);
    target.mainTextTitle = Utils.findRequiredViewAsType(source, R.id.main_text_title, "field 'mainTextTitle'", TextView.class);
    target.messageToRequest = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageToRequest'", EditText.class);
    target.sendButton = Utils.findRequiredViewAsType(source, R.id.confirm_button_message, "field 'sendButton'", Button.class);
    target.mainTextProduct = Utils.findRequiredViewAsType(source, R.id.main_text_product, "field 'mainTextProduct'", TextView.class);
    target.subTextProduct = Utils.findRequiredViewAsType(source, R.id.sub_text_product, "field 'subTextProduct'", TextView.class);
    target.deliveryFees = Utils.findRequiredViewAsType(source, R.id.delivery_fees, "field 'deliveryFees'", EditText.class);
    target.imageInfo = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'imageInfo'", ImageView.class);
    target.progressScreen = Utils.findRequiredViewAsType(source, R.id.progress_screen, "field 'progressScreen'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommentDialog target = this.target;
    // A second call throws because the first call cleared target; BaseDialogFragment.onDestroyView
    // calls it once for each created view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, which marks this binding as used even though the
    // fields are nulled afterwards.
    this.target = null;

    target.productImage = null;
    target.mainTextTitle = null;
    target.messageToRequest = null;
    target.sendButton = null;
    target.mainTextProduct = null;
    target.subTextProduct = null;
    target.deliveryFees = null;
    target.imageInfo = null;
    target.progressScreen = null;
  }
}
