/*
 * Shows a titled HTML page whose content comes from an Observable supplied by the caller.
 * newInstance keeps the observable in a field. Once the activity exists, the toolbar gets a
 * placeholder title, the presenter is injected and given the observable, and initWithData later
 * replaces the title and loads the HTML into the WebView. The progress view stays until
 * initWithData or another hideProgress call removes it.
 */
package com.pelvezo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.HtmlContent;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.presenters.HtmlContentFragmentPresenter;
import com.pelvezo.views.activities.BaseActivity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HtmlContentFragment extends BaseFragment {

    public static final String TAG = "HtmlContentFragment";

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    View progressBar;

    @Inject
    HtmlContentFragmentPresenter presenter;

    private Observable<ServerResponse<HtmlContent>> observable;

    public static HtmlContentFragment newInstance(Observable<ServerResponse<HtmlContent>> observable) {
        // The arguments bundle stays empty; the observable is not stored in it.
        Bundle bundle = new Bundle();
        HtmlContentFragment htmlContentFragment = new HtmlContentFragment();
        htmlContentFragment.setObservable(observable);
        htmlContentFragment.setArguments(bundle);
        return htmlContentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentLayout = inflater.inflate(R.layout.fragment_html_content, container, false);
        unbinder = ButterKnife.bind(this, fragmentLayout);
        return fragmentLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        // Sets the base font size for text that does not set its own, smaller than the WebView
        // default of 16.
        webView.getSettings().setDefaultFontSize(10);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Placeholder title until initWithData sets the content's own title.
        toolbar.setTitleText("...");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The cast requires the host to be a BaseActivity.
        toolbar.setUpWithActivity((BaseActivity) getActivity());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
        DaggerPresentersComponent.builder().applicationComponent(applicationComponent).build().inject(this);
        // Injection has to come first, since onFragmentReady and fetchContent both go through
        // presenter.
        presenter.onFragmentReady(this);
        // An instance the system recreates has no observable and nothing to show, so it goes.
        if (observable != null) presenter.fetchContent(observable);
        else getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    public void setObservable(Observable<ServerResponse<HtmlContent>> observable) {
        this.observable = observable;
    }

    public void initWithData(HtmlContent htmlContent) {
        hideProgress();
        toolbar.setTitleText(htmlContent.getTitle());
        // With a null base URL, relative links and images in the description have no page to
        // resolve against; the string is loaded as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, htmlContent.getDescription(), "text/html", "utf-8", null);
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Pending requests are cancelled before the base class tears the view down.
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
