/*
 * Binds a BaseAddEditProductFragment to its inflated layout with ButterKnife. The constructor
 * looks up seventeen required views by id and stores them in the fragment, then resolves one color
 * and three strings through the source view's context. unbind reverses the view part by nulling
 * those fields and its own target reference, and leaves the color and strings in place.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.custom.BetterToolbar;
import com.wonshinhyo.dragrecyclerview.DragRecyclerView;

public class BaseAddEditProductFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between binding and unbind; null marks the binding as already released.
   */
  private BaseAddEditProductFragment target;

  public BaseAddEditProductFragment_ViewBinding(BaseAddEditProductFragment target, View source) {
    this.target = target;

    // A missing id or a view of a different class makes the lookup throw with the quoted field
    // name, so binding fails at once rather than leaving a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    // The quantity steppers are kept as plain View, so any view type with these ids is accepted.
    target.decreaseQuantity = Utils.findRequiredView(source, R.id.decreaseQuantity, "field 'decreaseQuantity'");
    target.increaseQuantity = Utils.findRequiredView(source, R.id.increaseQuantity, "field 'increaseQuantity'");
    target.topContainer = Utils.findRequiredViewAsType(source, R.id.topContainer, "field 'topContainer'", RelativeLayout.class);
    target.categorySpinner = Utils.findRequiredViewAsType(source, R.id.categorySpinner, "field 'categorySpinner'", Spinner.class);
    target.storeEditText = Utils.findRequiredViewAsType(source, R.id.storeEditText, "field 'storeEditText'", EditText.class);
    target.itemNameEditText = Utils.findRequiredViewAsType(source, R.id.itemNameEditText, "field 'itemNameEditText'", EditText.class);
    target.valueEditText = Utils.findRequiredViewAsType(source, R.id.valueEditText, "field 'valueEditText'", EditText.class);
    target.itemDescriptionEditText = Utils.findRequiredViewAsType(source, R.id.itemDescriptionEditText, "field 'itemDescriptionEditText'", EditText.class);
    target.rewardEditText = Utils.findRequiredViewAsType(source, R.id.rewardEditText, "field 'rewardEditText'", EditText.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", EditText.class);
    target.deliverTo = Utils.findRequiredViewAsType(source, R.id.deliverTo, "field 'deliverTo'", TextView.class);
    target.deliveryDateTextView = Utils.findRequiredViewAsType(source, R.id.deliveryDateTextView, "field 'deliveryDateTextView'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
    target.photoRecycler = Utils.findRequiredViewAsType(source, R.id.photoRecycler, "field 'photoRecycler'", DragRecyclerView.class);
    // Field imageView is fed from id image_container; a lookup failure reports the field name
    // given in the description string.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'imageView'", BetterImageView.class);
    target.itemDescriptionCaption = Utils.findRequiredViewAsType(source, R.id.itemDescriptionCaption, "field 'itemDescriptionCaption'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.blue = ContextCompat.getColor(context, R.color.blue);
    // Strings are read once at bind time and stored as plain text.
    target.title = res.getString(R.string.addYourItem);
    target.insuranceInfoTitle = res.getString(R.string.insuranceInfoTitle);
    target.update = res.getString(R.string.update);
  }

  @Override
  public void unbind() {
    BaseAddEditProductFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the seventeen view fields are cleared; blue, title, insuranceInfoTitle and update keep
    // their values after unbind.
    target.toolbar = null;
    target.decreaseQuantity = null;
    target.increaseQuantity = null;
    target.topContainer = null;
    target.categorySpinner = null;
    target.storeEditText = null;
    target.itemNameEditText = null;
    target.valueEditText = null;
    target.itemDescriptionEditText = null;
    target.rewardEditText = null;
    target.quantity = null;
    target.deliverTo = null;
    target.deliveryDateTextView = null;
    target.submitButton = null;
    target.photoRecycler = null;
    target.imageView = null;
    target.itemDescriptionCaption = null;
  }
}
