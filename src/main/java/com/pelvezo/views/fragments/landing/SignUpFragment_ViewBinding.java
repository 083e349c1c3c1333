/*
 * Fills a SignUpFragment's bound fields from an inflated view and clears them later. The
 * constructor looks up each view by id, failing with a message that names the field when a view is
 * missing or of the wrong type, and reads each string resource once from the view's context.
 * unbind clears the view fields and the held target but leaves the strings, so the fragment keeps
 * them after its view is gone.
 */
package com.pelvezo.views.fragments.landing;

import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
    this.target = target;

    // Each id must exist in the inflated layout; the quoted text names the field in the error
    // message.
    target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.termsCheckBox, "field 'termsCheckBox'", CheckBox.class);
    target.firstEditText = Utils.findRequiredViewAsType(source, R.id.firstEditText, "field 'firstEditText'", EditText.class);
    target.secondEditText = Utils.findRequiredViewAsType(source, R.id.secondEditText, "field 'secondEditText'", EditText.class);
    target.signUpTitle = Utils.findRequiredViewAsType(source, R.id.signUpTitle, "field 'signUpTitle'", TextView.class);
    target.termsAndConditionsTextView = Utils.findRequiredViewAsType(source, R.id.termsAndConditionsTextView, "field 'termsAndConditionsTextView'", TextView.class);
    target.termsContainer = Utils.findRequiredView(source, R.id.termsContainer, "field 'termsContainer'");
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");

    Resources res = source.getContext().getResources();
    target.signUpNameTitle = res.getString(R.string.signUpNameTitle);
    target.signUpEmailTitle = res.getString(R.string.signUpEmailTitle);
    target.signUpPasswordTitle = res.getString(R.string.signUpPasswordTitle);
    target.signUpTermsTitle = res.getString(R.string.signUpTermsTitle);
    target.firstName = res.getString(R.string.firstName);
    target.lastName = res.getString(R.string.lastName);
    target.username = res.getString(R.string.username);
    target.email = res.getString(R.string.email);
    target.password = res.getString(R.string.password);
    target.reEnterPassword = res.getString(R.string.reEnterPassword);
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsCheckBox = null;
    target.firstEditText = null;
    target.secondEditText = null;
    target.signUpTitle = null;
    target.termsAndConditionsTextView = null;
    target.termsContainer = null;
    target.next = null;
    target.back = null;
    target.progressBar = null;
  }
}
