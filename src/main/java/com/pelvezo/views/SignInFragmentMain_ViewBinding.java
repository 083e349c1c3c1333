/*
 * Connects SignInFragmentMain's four view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.pelvezo.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class SignInFragmentMain_ViewBinding implements Unbinder {
    private SignInFragmentMain target;

    @UiThread
    public SignInFragmentMain_ViewBinding(SignInFragmentMain target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout mistake shows up at bind time.
        target.usernameEmail = Utils.findRequiredViewAsType(source, R.id.usernameEmail, "field 'usernameEmail'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        target.signIn = Utils.findRequiredViewAsType(source, R.id.signIn, "field 'signIn'", Button.class);
        target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgotPassword, "field 'forgotPassword'", TextView.class);
    }

    @Override
    public void unbind() {
        SignInFragmentMain target = this.target;
        // Nulling target first makes a second unbind call throw instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.usernameEmail = null;
        target.password = null;
        target.signIn = null;
        target.forgotPassword = null;
    }
}
