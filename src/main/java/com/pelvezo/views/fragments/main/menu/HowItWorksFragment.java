/*
 * Shows a how-it-works screen as an HTML page in a WebView with a video at the top. The page is
 * built and loaded in startHowItWorks, which is public and takes the video URL; this class never
 * calls it. On every onResume the fragment tells the presenter that the how-it-works content is
 * wanted. Views are bound in onCreateView, and the toolbar and presenter are set up in
 * onActivityCreated, which runs before onResume, so the presenter exists when it is first called.
 */
package com.pelvezo.views.fragments.main.menu;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.main.HowItWorksFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

public class HowItWorksFragment extends BaseFragment {

    public static final String TAG = HelpAndSupportFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.how_it_works_web_view)
    WebView howItWorks;

    @Inject
    HowItWorksFragmentPresenter presenter;

    /**
     * Uses the same help and support title string as the menu screen.
     */
    @BindString(R.string.helpAndSupport)
    String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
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

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the back stack, not only on first display.
        presenter.onWatchHowItWorks();
    }

    /**
     * Returns without doing anything while the fragment is not attached to an activity, since the
     * display metrics come from the activity's window. imageURL is not read.
     */
    public void startHowItWorks(String videoUrl, String imageURL){
        if (getActivity() != null){
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // Turns physical pixels into density-independent units so the video size matches CSS
            // pixels in the WebView. For example, a width of 1080 px at density 3.0 gives 360.
            float dpWidth = displayMetrics.widthPixels / getResources().getDisplayMetrics().density;
            final int width = (int) dpWidth;
            // Height is width divided by 1.78 and truncated, so a width of 360 gives (int) 202.25,
            // which is 202.
            final int height = (int) (width/1.78);

            // videoUrl goes into the markup three times, as a video source, an object and an
            // embed, each given the same computed size.
            String videoTag =" <video width=\"" + width + "\" height=\"" + height + "\" controls=\"controls\">\n" +
                    "        <source src=\""+videoUrl+"\"type=\"video/mp4\" />\n" +
                    "        <object data=\""+videoUrl+"\"width=\"" + width + "\" height=\"" + height + "\">\n" +
                    "            <embed src=\""+videoUrl+"\"width=\"" + width + "\" height=\"" + height + "\" />\n" +
                    "        </object>\n" +
                    "    </video> ";


            // A body with zero margin and padding lets the video span the full computed width, and
            // static step text follows it.
            String htmlText = "<body style=\"margin: 0; padding: 0\">" + videoTag +
                                "<h3 style=\"margin-left:40px\"><span style=\"font-size:18px\"><strong><span style=\"font-family:Verdana,Geneva,sans-serif\">How to shop and send items with&nbsp;</span></strong><span style=\"font-family:Verdana,Geneva,sans-serif\"><strong>PELVEZO</strong></span></span><br />\n" +
                                    "&nbsp;</h3>\n" +
                                "\n" +
                                "<p style=\"margin-left:40px\"><strong><span style=\"font-family:Verdana,Geneva,sans-serif\"><span>1-POST ORDER</span></span></strong><br />\n" +
                                    "<span style=\"font-family:Verdana,Geneva,sans-serif\"><span>Decide whether you want to send something you already own or you want someone to purchase something for you. Then, post your item with its destination so travelers can bid on transporting it.</span></span></h3>\n" +
                                "\n" +
                                "<p style=\"margin-left:40px\"><strong><span style=\"font-family:Verdana,Geneva,sans-serif\"><span>2-ACCEPT OFFER &amp; PAY</span></span></strong><br />\n" +
                                    "<span style=\"font-family:Verdana,Geneva,sans-serif\"><span>Once&nbsp;</span></span><span style=\"font-family:Verdana,Geneva,sans-serif\"><span>you</span></span><span style=\"font-family:Verdana,Geneva,sans-serif\"><span> receive an offer, accept it ASAP so that the traveler has time to retrieve it. We&rsquo;ll need your payment to confirm the transaction, but this won&rsquo;t be released to the traveler until you confirm that they delivered the item.</span></span></p>\n" +
                                "\n" +
                                "<p style=\"margin-left:40px\"><strong><span style=\"font-family:Verdana,Geneva,sans-serif\"><span>3-CONTACT</span></span></strong><br />\n" +
                                    "<span style=\"font-family:Verdana,Geneva,sans-serif\"><span>If you have any last-minute clarifications for the traveler, you can let them know using our messenger app. You should also coordinate a place to meet for delivery.</span></span></p>\n" +
                                "\n" +
                                "<p style=\"margin-left:40px\"><strong><span style=\"font-family:Verdana,Geneva,sans-serif\"><span>4-RETRIEVE</span></span></strong><br />\n" +
                                    "<span style=\"font-family:Verdana,Geneva,sans-serif\"><span>Meet with the traveler and confirm delivery within the app so that they can receive their payment. Don&rsquo;t forget to rate them five stars for excellent service!</span></span><br />\n" +
                                        "&nbsp;</p>\n" +
                                "\n" +
                                "<p style=\"margin-left:40px\"><br />\n" +
                                    "<span style=\"font-family:Verdana,Geneva,sans-serif\"><span style=\"font-size:18px\"><strong>How to make money while traveling using PELVEZO</strong></span></span><br />\n" +
                                        "<br />\n" +
                                    "<span><span style=\"font-family:Verdana,Geneva,sans-serif\"><strong>1-ADD&nbsp;YOUR&nbsp;TRIP&nbsp;&amp; FILTER&nbsp;ORDERS</strong>&nbsp;</span></span><br />\n" +
                                    "<span><span style=\"font-family:Verdana,Geneva,sans-serif\">Post your destination and travel dates on the app so that travelers can request items from you. Or, filter current requests in the app and make offers on items you are willing to transport.<br />\n" +
                                    "<br />\n" +
                                    "<strong>2-CONTACT</strong><br />\n" +
                                    "Confirm all details with a shopper after accepting their request. Keep in touch to plan a meeting spot once you&rsquo;re ready to deliver their item.<br />\n" +
                                    "<br />\n" +
                                    "<strong>3-BUY&nbsp;OR&nbsp;PICK-UP</strong><br />\n" +
                                    "Purchase or pick-up the item ASAP to ensure you&rsquo;re all set for your trip.<br />\n" +
                                    "<br />\n" +
                                    "<strong>4-RETRIEVE </strong><br />\n" +
                                    "Meet with the shopper and </span><span style=\"font-family:Verdana,Geneva,sans-serif\">PELVEZO</span><span style=\"font-family:Verdana,Geneva,sans-serif\"> will transfer the payment and reward to your account.</span></span></p>\n";

            // Set before loadData so the callback fires for this page.
            howItWorks.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Starts the first video element in the page once loading ends, with no tap
                    // needed; this needs JavaScript, which is turned on below.
                    view.loadUrl("javascript:(function() { document.getElementsByTagName('video')[0].play(); })()");
                }
            });

            howItWorks.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // Without this the script in onPageFinished would not run.
            howItWorks.getSettings().setJavaScriptEnabled(true);
            howItWorks.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            howItWorks.getSettings().setPluginState(WebSettings.PluginState.ON);
            howItWorks.getSettings().setAllowFileAccess(true);
            howItWorks.getSettings().setDefaultFontSize(14);
            howItWorks.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // loadData takes the markup as a string, with its MIME type and encoding given here.
            howItWorks.loadData(htmlText, "text/html", "UTF-8");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar comes before injection; injection ends with onFragmentReady.
        initToolbar();
        initDagger();
    }

    private void initDagger() {
        if(getActivity() != null) {
            ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();

            DaggerPresentersComponent.builder()
                    .applicationComponent(applicationComponent)
                    .build().inject(this);

            // Runs after inject, so the presenter field is set before the presenter gets this
            // fragment.
            presenter.onFragmentReady(this);
        }
    }

    private void initToolbar() {
        if (getActivity() != null){
            toolbar.setTitleText(title);
            toolbar.setNavigationIcon(R.drawable.ic_back);
            // The host must be a MainActivity, or this cast throws ClassCastException.
            toolbar.setUpWithActivity((MainActivity)getActivity());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        }
    }
}
