/*
 * Shows a store's web page so the user can browse to a product and send its link back through the
 * presenter. newInstance puts the Store and duty-free flag in fields. onViewCreated reads them to
 * set the title and load the store URL, and onActivityCreated then sets up the toolbar with that
 * title, injects the presenter and reports the fragment ready. The copy-link button sends the URL
 * the WebView is showing at that moment, not the starting one, and shows a progress bar that a
 * finished page load hides.
 */
package com.pelvezo.views.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Store;
import com.pelvezo.presenters.main.BuyForMeWebViewFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;

import javax.inject.Inject;

public class BuyForMeWebViewFragment extends BaseFragment {

    public static final String TAG = "WebViewFragment";

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.copyLink)
    View copyLink;

    @Inject
    BuyForMeWebViewFragmentPresenter presenter;

    /**
     * Display title taken from the store in initUI and read later by initToolbar, so initUI has to
     * run first.
     */
    private String title;
    private Store store;
    /**
     * Passed unchanged to the presenter with every link request.
     */
    private boolean isDutyFree;

    /**
     * The values live only in fields, not in the arguments bundle, so an instance built any other
     * way has no store.
     */
    public static BuyForMeWebViewFragment newInstance(Store store, boolean isDutyFree) {
        BuyForMeWebViewFragment webViewFragment = new BuyForMeWebViewFragment();
        webViewFragment.setStore(store, isDutyFree);
        return webViewFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentLayout = inflater.inflate(R.layout.fragment_buy_for_me_web_view, container, false);
        unbinder = ButterKnife.bind(this, fragmentLayout);
        return fragmentLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initUI runs here, before onActivityCreated, which is what lets initToolbar find title
        // already set.
        initUI();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        // Injection fills presenter, so it has to come before onFragmentReady and before any
        // copy-link click can reach the presenter.
        initDagger();
        presenter.onFragmentReady(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initUI() {
        // Without a store or a store URL nothing loads and the copy-link button gets no listener.
        if (store != null && store.getUrl() != null) {
            String url;
            url = store.getUrl();
            title = store.getTitle();
            // A title equal to this one stored literal is shown with its leading character
            // dropped.
            if (title.equals("zB&H")) title = "B&H";

            initWebView(url);

            copyLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress();
                    // webView.getUrl() returns the page the user has navigated to, so the link
                    // sent follows in-page navigation rather than the store's start URL.
                    presenter.parseUrl(webView.getUrl(), store.getId(), isDutyFree);
                }
            });
        }
    }

    private void initWebView(String url) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each finished page load hides the progress bar, whichever load or click showed
                // it.
                hideProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets this WebView load every link itself instead of handing it
                // to another app.
                return false;
            }

        });
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Scripts, DOM storage and database storage are turned on so pages that rely on them can
        // run inside this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a press is handled; key-up events and other keys
                // return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    WebView webView = (WebView) v;
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // Back steps through the WebView's history first: after opening two
                            // links, two presses return to the store page and a third, with no
                            // history left, is not consumed and reaches the activity.
                            if (webView.canGoBack()) {
                                webView.goBack();
                                return true;
                            }
                            break;
                    }
                }
                return false;
            }
        });
        webView.loadUrl(url);
    }

    public void setStore(Store store, boolean isDutyFree) {
        this.store = store;
        this.isDutyFree = isDutyFree;
    }

    @Override
    public void showProgress() {
        // The binding's unbind sets progressBar to null, so calls that arrive after the view is
        // gone do nothing.
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    private void initToolbar() {
        if (getActivity() != null) {
            // set the toolbar title
            toolbar.setTitleText(title);
            // The cast means the host has to be a MainActivity; any other activity throws
            // ClassCastException here.
            toolbar.setUpWithActivity((MainActivity) getActivity());
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toolbar arrow goes straight to the activity's back handling, skipping
                    // the WebView history that the back key walks through.
                    getActivity().onBackPressed();
                }
            });
        }
    }

    private void initDagger() {
        if (getActivity() != null) {
            // A new presenters component is built on each call, with the app-wide
            // ApplicationComponent as its dependency.
            ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder().applicationComponent(applicationComponent).build().inject(this);
        }
    }
}
