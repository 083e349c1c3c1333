/*
 * Assigns the three payment-screen views to the fragment's fields by id and sets them back to null
 * on unbind; each lookup throws if its id is absent or the view has the wrong type.
 */
package com.pelvezo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

public class SeccessfulPaymentFragment_ViewBinding implements Unbinder {
  private SeccessfulPaymentFragment target;

  public SeccessfulPaymentFragment_ViewBinding(SeccessfulPaymentFragment target, View source) {
    this.target = target;

    target.totalPaid = Utils.findRequiredViewAsType(source, R.id.totalPaid, "field 'totalPaid'", TextView.class);
    target.confirmationCode = Utils.findRequiredViewAsType(source, R.id.confirmationCode, "field 'confirmationCode'", TextView.class);
    target.doneButton = Utils.findRequiredViewAsType(source, R.id.doneButton, "field 'doneButton'", Button.class);
  }

  @Override
  public void unbind() {
    SeccessfulPaymentFragment target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalPaid = null;
    target.confirmationCode = null;
    target.doneButton = null;
  }
}
