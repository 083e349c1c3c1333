/*
 * Connects SignUpFragmentMain's nine view fields to views found by id in the inflated layout, and
 * fills its ten string fields from resources. unbind later clears only the views.
 */
package com.pelvezo.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class SignUpFragmentMain_ViewBinding implements Unbinder {
    private SignUpFragmentMain target;

    @UiThread
    public SignUpFragmentMain_ViewBinding(SignUpFragmentMain target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is absent or the view has another class, so layout
        // mistakes show up at bind time rather than on first use.
        target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.termsCheckBox, "field 'termsCheckBox'", CheckBox.class);
        target.firstEditText = Utils.findRequiredViewAsType(source, R.id.firstEditText, "field 'firstEditText'", EditText.class);
        target.secondEditText = Utils.findRequiredViewAsType(source, R.id.secondEditText, "field 'secondEditText'", EditText.class);
        target.signUpTitle = Utils.findRequiredViewAsType(source, R.id.signUpTitle, "field 'signUpTitle'", TextView.class);
        target.termsAndConditionsTextView = Utils.findRequiredViewAsType(source, R.id.termsAndConditionsTextView, "field 'termsAndConditionsTextView'", TextView.class);
        // termsContainer and progressBar are declared as plain View, so they are looked up without
        // a type check: any view with the id is accepted, but the id must still exist.
        target.termsContainer = Utils.findRequiredView(source, R.id.termsContainer, "field 'termsContainer'");
        target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", ImageView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");

        // The strings come from the source view's context, so they follow that context's
        // configuration, such as its locale, at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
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
        SignUpFragmentMain target = this.target;
        // Nulling target first makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view references are released; the string fields stay on the fragment, since
        // they hold no reference to the view tree.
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
