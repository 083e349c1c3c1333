/*
 * Connects JoinPelvezoFragment's five view fields to views found by id in the source layout, and
 * sets them back to null on unbind. skip is fetched as a plain View, so it is the only lookup that
 * accepts any view class under its id.
 */
package com.pelvezo.views.fragments.landing;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

/**
 * Binds JoinPelvezoFragment's views. A lookup throws if the id is absent or the view has another
 * type.
 */
public class JoinPelvezoFragment_ViewBinding implements Unbinder {
  private JoinPelvezoFragment target;

  public JoinPelvezoFragment_ViewBinding(JoinPelvezoFragment target, View source) {
    this.target = target;

    target.signIn = Utils.findRequiredViewAsType(source, R.id.signIn, "field 'signIn'", Button.class);
    target.signInWithFacebook = Utils.findRequiredViewAsType(source, R.id.signInWithFacebook, "field 'signInWithFacebook'", CardView.class);
    target.createAccount = Utils.findRequiredViewAsType(source, R.id.createAccount, "field 'createAccount'", RelativeLayout.class);
    // Field name and layout id differ here: the field termsAndConditions reads the id
    // termsAndConditionsTextView.
    target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.termsAndConditionsTextView, "field 'termsAndConditions'", TextView.class);
    target.skip = Utils.findRequiredView(source, R.id.skip, "field 'skip'");
  }

  @Override
  public void unbind() {
    JoinPelvezoFragment target = this.target;
    // target is cleared before the fields, so a second call throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signIn = null;
    target.signInWithFacebook = null;
    target.createAccount = null;
    target.termsAndConditions = null;
    target.skip = null;
  }
}
