/*
 * Binds BaseVerificationFragment's views and its two button texts from the inflated layout. The
 * three plain View fields use findRequiredView; the typed fields use findRequiredViewAsType, which
 * also checks the class. The confirm and verify strings are read from the layout's context
 * resources. unbind clears only the view fields and the target reference.
 */
package com.pelvezo.views.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class BaseVerificationFragment_ViewBinding implements Unbinder {
  private BaseVerificationFragment target;

  public BaseVerificationFragment_ViewBinding(BaseVerificationFragment target, View source) {
    this.target = target;

    // back, phoneStep and codeStep are declared as View, so no type check is needed, but a missing
    // id still fails with the quoted field name.
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.phoneStep = Utils.findRequiredView(source, R.id.phoneStep, "field 'phoneStep'");
    target.codeStep = Utils.findRequiredView(source, R.id.codeStep, "field 'codeStep'");
    target.countryCodeSpinner = Utils.findRequiredViewAsType(source, R.id.countryCodeSpinner, "field 'countryCodeSpinner'", Spinner.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobileNumber, "field 'mobileNumber'", EditText.class);
    target.codeOne = Utils.findRequiredViewAsType(source, R.id.codeOne, "field 'codeOne'", EditText.class);
    target.codeTwo = Utils.findRequiredViewAsType(source, R.id.codeTwo, "field 'codeTwo'", EditText.class);
    target.codeThree = Utils.findRequiredViewAsType(source, R.id.codeThree, "field 'codeThree'", EditText.class);
    target.codeFour = Utils.findRequiredViewAsType(source, R.id.codeFour, "field 'codeFour'", EditText.class);
    target.codeFive = Utils.findRequiredViewAsType(source, R.id.codeFive, "field 'codeFive'", EditText.class);
    target.verificationButton = Utils.findRequiredViewAsType(source, R.id.verificationButton, "field 'verificationButton'", Button.class);

    // The strings come from the view's context, so they follow that context's configuration, such
    // as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.confirm = res.getString(R.string.confirm);
    target.verify = res.getString(R.string.verify);
  }

  @Override
  public void unbind() {
    BaseVerificationFragment target = this.target;
    // Throws on a second unbind, once the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The two string fields are left set, since they hold no reference to a view.
    target.back = null;
    target.phoneStep = null;
    target.codeStep = null;
    target.countryCodeSpinner = null;
    target.mobileNumber = null;
    target.codeOne = null;
    target.codeTwo = null;
    target.codeThree = null;
    target.codeFour = null;
    target.codeFive = null;
    target.verificationButton = null;
  }
}
