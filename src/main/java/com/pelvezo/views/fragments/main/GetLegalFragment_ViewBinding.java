/*
 * ButterKnife binding for GetLegalFragment: finds the toolbar and four legal rows in the root
 * view, reads the legal title string, and clears the views on unbind.
 */
package com.pelvezo.views.fragments.main;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class GetLegalFragment_ViewBinding implements Unbinder {
    private GetLegalFragment target;

    public GetLegalFragment_ViewBinding(GetLegalFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
        // The four rows are bound as plain View, so any view type in the layout works; only the
        // toolbar is checked to be a BetterToolbar.
        target.usTerms = Utils.findRequiredView(source, R.id.usTerms, "field 'usTerms'");
        target.internationalTerms = Utils.findRequiredView(source, R.id.internationalTerms, "field 'internationalTerms'");
        target.providerAgreement = Utils.findRequiredView(source, R.id.providerAgreement, "field 'providerAgreement'");
        target.privacyPolicy = Utils.findRequiredView(source, R.id.privacyPolicy, "field 'privacyPolicy'");
        @NonNull Context context = source.getContext();
        Resources res = context.getResources();
        target.title = res.getString(R.string.legal);
    }

    @Override
    public void unbind() {
        GetLegalFragment target = this.target;
        // Target is set to null on the first call, so a later unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The title string is not reset.
        target.toolbar = null;
        target.usTerms = null;
        target.internationalTerms = null;
        target.providerAgreement = null;
        target.privacyPolicy = null;
    }
}
