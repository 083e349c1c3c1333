/*
 * ButterKnife binding that looks up four views and three strings of a DetailedProductFromMyDeals
 * from its root view, and clears the views again on unbind. Each required lookup throws if the id
 * is missing or the view has the wrong type, naming the field in the message.
 */
package com.pelvezo.views.fragments.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class DetailedProductFromMyDeals_ViewBinding implements Unbinder {
    private DetailedProductFromMyDeals target;

    public DetailedProductFromMyDeals_ViewBinding(DetailedProductFromMyDeals target, View source) {
        this.target = target;

        target.makeOffer = Utils.findRequiredViewAsType(source, R.id.makeOffer, "field 'makeOffer'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
        // The progressBar field is bound to the id progressBars, and offersRecycleView to
        // commentsRecycleView, so renaming layout ids means changing these lines, not the field
        // names.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBars, "field 'progressBar'", LinearLayout.class);
        target.offersRecycleView = Utils.findRequiredViewAsType(source, R.id.commentsRecycleView, "field 'offersRecycleView'", RecyclerView.class);
        @NonNull Context context = source.getContext();
        Resources res = context.getResources();
        target.updateString = res.getString(R.string.update);
        target.verifyMobileNumberTitle = res.getString(R.string.verifyMobileNumber);
        target.verifyMobileNumberMessage = res.getString(R.string.verifyMobileNumberMessage);

    }

    @Override
    public void unbind() {
        DetailedProductFromMyDeals target = this.target;
        // A second unbind call throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the three strings keep their values after unbind.
        target.makeOffer = null;
        target.toolbar = null;
        target.progressBar = null;
        target.offersRecycleView = null;
    }
}
