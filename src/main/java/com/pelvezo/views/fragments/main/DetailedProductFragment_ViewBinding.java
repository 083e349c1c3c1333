/*
 * Binds DetailedProductFragment's four view fields and four strings from its inflated root, and
 * unbind releases the views again. Every lookup is required, so a layout missing makeOffer,
 * toolbar, progressBars or commentsRecycleView, or holding one of them as another class, fails at
 * bind time. The progressBar field reads the progressBars id.
 */
package com.pelvezo.views.fragments.main;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class DetailedProductFragment_ViewBinding implements Unbinder {
  private DetailedProductFragment target;

  public DetailedProductFragment_ViewBinding(DetailedProductFragment target, View source) {
    this.target = target;

    target.makeOffer =
        Utils.findRequiredViewAsType(source, R.id.makeOffer, "field 'makeOffer'", Button.class);
    target.toolbar =
        Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.progressBar =
        Utils.findRequiredViewAsType(source, R.id.progressBars, "field 'progressBar'", LinearLayout.class);
    target.offersRecycleView = Utils.findRequiredViewAsType(source, R.id.commentsRecycleView, "field 'offersRecycleView'", RecyclerView.class);

    // Strings come from the root view's context resources and are not cleared by unbind.
    Resources res = source.getContext().getResources();
    target.makeOfferString = res.getString(R.string.makeOffer);
    target.updateString = res.getString(R.string.update);
    target.verifyMobileNumberTitle = res.getString(R.string.verifyMobileNumber);
    target.verifyMobileNumberMessage = res.getString(R.string.verifyMobileNumberMessage);
  }

  @Override
  public void unbind() {
    DetailedProductFragment target = this.target;
    // Single-use: a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.makeOffer = null;
    target.toolbar = null;
    target.progressBar= null;
    target.offersRecycleView = null;
  }
}
