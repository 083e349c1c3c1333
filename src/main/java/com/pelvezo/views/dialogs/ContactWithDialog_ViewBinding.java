/*
 * Fills the five view fields of ContactWithDialog from its inflated layout and nulls them again on
 * unbind. ButterKnife.bind in onCreateView creates this object and returns it as the Unbinder the
 * dialog keeps.
 */
package com.pelvezo.views.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterImageView;

public class ContactWithDialog_ViewBinding implements Unbinder {
  private ContactWithDialog target;

  public ContactWithDialog_ViewBinding(ContactWithDialog target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type; the quoted field name goes into the error
    // raised when it is missing or of another type.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_picture, "field 'userImage'", BetterImageView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_of_user, "field 'ratingBar'", RatingBar.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message_contact, "field 'message'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirm'", Button.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name_title, "field 'userName'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactWithDialog target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImage = null;
    target.ratingBar = null;
    target.message = null;
    target.confirm = null;
    target.userName = null;
  }
}
