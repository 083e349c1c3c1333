/*
 * Attaches eight views of a RateUserActivity to its fields by looking up each id under a root
 * view: avatar, name, close icon, rating bar, description input, submit button and two titles.
 * unbind sets them all back to null. The one-argument constructor searches from the decor view, so
 * the content view must already be set.
 */
package com.pelvezo.views.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class RateUserActivity_ViewBinding implements Unbinder {
  private RateUserActivity target;

  public RateUserActivity_ViewBinding(RateUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RateUserActivity_ViewBinding(RateUserActivity target, View source) {
    this.target = target;

    target.rateMemberImage = Utils.findRequiredViewAsType(source, R.id.rate_member_image, "field 'rateMemberImage'", ImageView.class);
    target.rateUserName = Utils.findRequiredViewAsType(source, R.id.rate_user_name, "field 'rateUserName'", TextView.class);
    // The close control is bound as an ImageView to match its field; if the layout put another
    // class at this id, the lookup would throw.
    target.rateCloseButton = Utils.findRequiredViewAsType(source, R.id.rate_close_button, "field 'rateCloseButton'", ImageView.class);
    target.ratingValue = Utils.findRequiredViewAsType(source, R.id.rate_rating_value, "field 'ratingValue'", RatingBar.class);
    target.rateDescription = Utils.findRequiredViewAsType(source, R.id.rate_description_value, "field 'rateDescription'", EditText.class);
    target.rateMemberButton = Utils.findRequiredViewAsType(source, R.id.rate_member_button, "field 'rateMemberButton'", Button.class);
    target.rateUserTitle = Utils.findRequiredViewAsType(source, R.id.rate_rating_title, "field 'rateUserTitle'", TextView.class);
    target.rateDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.rate_description_title, "field 'rateDescriptionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RateUserActivity target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateMemberImage = null;
    target.rateUserName = null;
    target.rateCloseButton = null;
    target.ratingValue = null;
    target.rateDescription = null;
    target.rateMemberButton = null;
    target.rateUserTitle = null;
    target.rateDescriptionTitle = null;
  }
}
