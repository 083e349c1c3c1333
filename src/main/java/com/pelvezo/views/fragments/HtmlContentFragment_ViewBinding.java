/*
 * Binds the HTML-content fragment's toolbar, WebView and progress view fields to its inflated
 * layout by id, and unbind nulls all three.
 */
package com.pelvezo.views.fragments;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class HtmlContentFragment_ViewBinding implements Unbinder {
  private HtmlContentFragment target;

  public HtmlContentFragment_ViewBinding(HtmlContentFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Looked up as a plain View with no type check, matching the field's View type.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    HtmlContentFragment target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.progressBar = null;
  }
}
