/*
 * Finds each bound view of JoinPelvezoFragmentMain under the given root and assigns it to the
 * fragment's fields. A missing id or a wrong view type fails during construction, with a message
 * that names the field. unbind clears those fields and its own target so the fragment stops
 * holding the views, and a second call to unbind throws IllegalStateException.
 */
package com.pelvezo.views;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class JoinPelvezoFragmentMain_ViewBinding implements Unbinder {
  private JoinPelvezoFragmentMain target;

  public JoinPelvezoFragmentMain_ViewBinding(JoinPelvezoFragmentMain target, View source) {
    this.target = target;

    target.signIn = Utils.findRequiredViewAsType(source, R.id.signIn, "field 'signIn'", Button.class);
    target.signInWithFacebook = Utils.findRequiredViewAsType(source, R.id.signInWithFacebook, "field 'signInWithFacebook'", CardView.class);
    target.createAccount = Utils.findRequiredViewAsType(source, R.id.createAccount, "field 'createAccount'", RelativeLayout.class);
    target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.termsAndConditionsTextView, "field 'termsAndConditions'", TextView.class);
    // skip is looked up as a plain View, so no type check is made for it.
    target.skip = Utils.findRequiredView(source, R.id.skip, "field 'skip'");
  }

  @Override
  public void unbind() {
    JoinPelvezoFragmentMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signIn = null;
    target.signInWithFacebook = null;
    target.createAccount = null;
    target.termsAndConditions = null;
    target.skip = null;
  }
}
