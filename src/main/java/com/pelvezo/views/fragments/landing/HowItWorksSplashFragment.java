/*
 * Shows the how-it-works video in a WebView below a toolbar whose back arrow acts like the Back
 * key. Once injected, the presenter is given the fragment and then asked for the video.
 * startHowItWorks takes a video URL and a description and renders them as one HTML page. The
 * toolbar setup requires the host to be SplashActivity.
 */
package com.pelvezo.views.fragments.landing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.landing.HowItWorksSplashFragmentPresenter;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

/**
 * The landing's how-it-works page: the video the server names, with its description below.
 */
public class HowItWorksSplashFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.how_it_works_web_view)
    WebView howItWorks;
    @BindString(R.string.howItWorks)
    String title;

    @Inject
    HowItWorksSplashFragmentPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_how_it_works, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        toolbar.setTitleText(title);
        // The cast needs the fragment to be hosted by SplashActivity.
        toolbar.setUpWithActivity((SplashActivity) getActivity());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DaggerPresentersComponent.builder()
                .applicationComponent(((PelvezoApp) getActivity().getApplication()).getComponent())
                .build().inject(this);
        presenter.onFragmentReady(this);
        presenter.onWatchHowItWorks();
    }

    public void startHowItWorks(String videoUrl, String description) {
        // The video fills the page width and uses the browser's own controls, and the zero margin
        // removes the default body margin. The description is appended after the video as markup,
        // so its HTML tags render.
        String html = "<body style=\"margin: 0; padding: 0\"><video width=\"100%\" controls=\"controls\">"
                + "<source src=\"" + videoUrl + "\" type=\"video/mp4\" /></video>" + description + "</body>";
        // JavaScript is switched on before the load, so it applies to this page.
        howItWorks.getSettings().setJavaScriptEnabled(true);
        // The video URL has to be absolute, because a null base URL gives nothing to resolve a
        // relative one against.
        howItWorks.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void onDestroyView() {
        // Called while the views still exist; super.onDestroyView in BaseFragment then unbinds
        // them.
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
