/*
 * Shows one fixed web page in a WebView and toggles a progress view while pages load. Both views
 * are looked up by id in onViewCreated. A WebViewClient shows the progress view when a page starts
 * and hides it when the page finishes. initUI does nothing.
 */
package com.pelvezo.views.fragments.main.menu;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.views.fragments.BaseFragment;

public class SimpleWebViewFragment
        extends BaseFragment {
    /**
     * Not bound with ButterKnife; assigned in onViewCreated.
     */
    private WebView mWebView;
    View progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_simple_web_view, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // findViewById returns null when the layout lacks the id, a case showProgress and
        // hideProgress tolerate.
        mWebView = view.findViewById(R.id.webView);
        progressBar = view.findViewById(R.id.progressBar);

        mWebView.loadUrl("http://www.shopfront.example");
        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for each page the WebView starts loading, not only the first, so the
                // progress view follows every load.
                showProgress();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();

                super.onPageFinished(view, url);
            }
        });
    }


    @Override
    public void showProgress() {
        if(progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // GONE rather than INVISIBLE, so the progress view also gives up its layout space.
        if(progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public void initUI() {

    }
}
