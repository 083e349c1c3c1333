/*
 * Connects the fragment's four view fields to views in its inflated layout and later releases
 * them. The constructor looks up each id in the given root view, checking the type where a
 * concrete class is declared. unbind nulls the same fields so the fragment no longer holds the
 * views.
 */
package com.pelvezo.views.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class BuyForMeWebViewFragment_ViewBinding implements Unbinder {
  private BuyForMeWebViewFragment target;

  public BuyForMeWebViewFragment_ViewBinding(BuyForMeWebViewFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.copyLink = Utils.findRequiredView(source, R.id.copyLink, "field 'copyLink'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BuyForMeWebViewFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.toolbar = null;
    target.copyLink = null;
    target.progressBar = null;
  }
}
