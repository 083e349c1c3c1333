/*
 * Robolectric tests for the drawer's information and support screens, run as a guest except the
 * feedback test, which signs a member in. Most tests open their screen through the navigation menu
 * on a new MainActivity and wait for the fragment with awaitFragment. Visible text is checked by a
 * recursive search of the view tree, and web content through Robolectric's WebView shadow. Links
 * that leave the app are checked through the intents the activity started.
 */
package com.pelvezo.views.fragments.main.menu;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.HtmlContentFragment;
import com.pelvezo.views.fragments.main.GetLegalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's information and support screens, for a guest unless a job needs a member. */
@RunWith(RobolectricTestRunner.class)
public class InformationAndSupportTest extends AppTestBase {

    /**
     * Each call sets up a new MainActivity built without an intent and runs the drawer item's
     * action through the navigation menu.
     */
    private MainActivity openFromDrawer(int itemId) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        return activity;
    }

    /**
     * Depth-first search for any TextView whose text contains the string; it returns at the first
     * match, so later children are not visited.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Content loaded with loadDataWithBaseURL is preferred; otherwise the data of the last plain
     * loadData call is read.
     */
    private static String page(WebView webView) {
        return shadowOf(webView).getLastLoadDataWithBaseURL() != null
                ? shadowOf(webView).getLastLoadDataWithBaseURL().data : shadowOf(webView).getLastLoadData().data;
    }

    /**
     * The story text comes from the backend, so the test idles until it shows before checking the
     * toolbar title.
     */
    @Test
    public void ourStoryShowsTheStoryTheBackendKeeps() {
        MainActivity activity = openFromDrawer(R.id.ourStory);
        OurStoryFragment fragment = awaitFragment(activity, OurStoryFragment.class);
        Sync.idleUntil(() -> shows(fragment.getView(), "people who travel can bring things"));
        assertTrue(shows(fragment.toolbar, "Our story"));
    }

    /**
     * Rows and documents are paired by index: each row opens an HTML page whose toolbar shows the
     * title and whose loaded HTML contains the phrase.
     */
    @Test
    public void eachLegalDocumentOpensInItsOwnPage() {
        MainActivity activity = openFromDrawer(R.id.helpAndSupport);
        awaitFragment(activity, HelpAndSupportFragment.class).legal.performClick();
        GetLegalFragment legal = awaitFragment(activity, GetLegalFragment.class);
        String[][] documents = {{"Privacy policy", "share none of it"}, {"US terms", "18 or older"},
                {"International terms", "customs rules"}, {"Provider agreement", "deliver the item as described"}};
        int[] rows = {R.id.privacyPolicy, R.id.usTerms, R.id.internationalTerms, R.id.providerAgreement};
        for (int i = 0; i < rows.length; i++) {
            legal.getView().findViewById(rows[i]).performClick();
            HtmlContentFragment page = awaitFragment(activity, HtmlContentFragment.class);
            String[] document = documents[i];
            Sync.idleUntil(() -> shows(page.getView().findViewById(R.id.toolbar), document[0]));
            assertTrue(page(page.getView().findViewById(R.id.webView)).contains(document[1]));
            // After Back the test waits for the page's view to be destroyed, so the next
            // awaitFragment does not return the page just closed.
            activity.onBackPressed();
            Sync.idleUntil(() -> page.getView() == null);
        }
    }

    /**
     * An HTML page open when the activity is recreated is expected to be gone afterwards, while
     * the legal list beneath it survives.
     */
    @Test
    public void aPageTheSystemRecreatesIsClosedInsteadOfLeftBlank() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((NavigationView) controller.get().findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.helpAndSupport, 0);
        awaitFragment(controller.get(), HelpAndSupportFragment.class).legal.performClick();
        awaitFragment(controller.get(), GetLegalFragment.class).getView().findViewById(R.id.usTerms).performClick();
        awaitFragment(controller.get(), HtmlContentFragment.class);

        // The recreated screen shows its tabs; the pages come back on Back from another screen.
        MainActivity activity = controller.recreate().get();
        ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.ourStory, 0);
        // Opening another screen and pressing Back brings the legal list back, with no
        // HtmlContentFragment left among the fragments.
        awaitFragment(activity, OurStoryFragment.class);
        activity.onBackPressed();
        awaitFragment(activity, GetLegalFragment.class);
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(shown -> shown instanceof HtmlContentFragment));
    }

    @Test
    public void theFaqOpensTheWebsiteFaqPage() {
        MainActivity activity = openFromDrawer(R.id.helpAndSupport);
        // The FAQ entry starts a view intent for a web page instead of opening a screen in the
        // app.
        awaitFragment(activity, HelpAndSupportFragment.class).faq.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.app-portal.example/faq", browser.getDataString());
    }

    @Test
    public void feedbackIsPreFilledFromTheMemberAndKeptByTheBackend() {
        Map<String, Object> member = member("Ann");
        // The phone is stored as a number; the form and the saved feedback both hold it as the
        // decimal string "5551234".
        member.put("phone", 5551234L);
        signIn(member);
        MainActivity activity = openFromDrawer(R.id.helpAndSupport);
        awaitFragment(activity, HelpAndSupportFragment.class).sendFeedback.performClick();
        SendFeedBackFragment form = awaitFragment(activity, SendFeedBackFragment.class);
        assertEquals("Ann", form.enterName.getText().toString());
        assertEquals("ann@mail.example", form.enterEmail.getText().toString());
        assertEquals("5551234", form.enterPhone.getText().toString());
        form.enterMessage.setText("The map is slow");
        form.sendFeedBackButton.performClick();
        // The feedback record appears asynchronously; after it, a dialog is expected to be
        // showing.
        Sync.idleUntil(() -> !backend.db.feedback.isEmpty());
        Map<String, Object> kept = backend.db.feedback.get(0);
        assertEquals("Ann", kept.get("name"));
        assertEquals("ann@mail.example", kept.get("email"));
        assertEquals("5551234", kept.get("phone"));
        assertEquals("The map is slow", kept.get("message"));
        Sync.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void supportIsReachedByEmailAndTheWebsite() {
        MainActivity activity = openFromDrawer(R.id.helpAndSupport);
        // howAppWorks starts an email send intent addressed to one support address.
        awaitFragment(activity, HelpAndSupportFragment.class).howAppWorks.performClick();
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"help@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        navigationView.getMenu().performIdentifierAction(R.id.getInTouch, 0);
        GetInTouchFragment getInTouch = awaitFragment(activity, GetInTouchFragment.class);
        getInTouch.infoContainer.performClick();
        email = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(new String[]{"help@support.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Returning RESULT_OK with no data from the mail app is enough for the confirmation toast.
        shadowOf(activity).receiveResult(email, Activity.RESULT_OK, null);
        assertEquals("We have received your request and will get back to you shortly.", ShadowToast.getTextOfLatestToast());

        // The website opens inside the app in SimpleWebViewFragment, checked through the web
        // view's last loaded URL.
        getInTouch.goToPelvezo.performClick();
        SimpleWebViewFragment website = awaitFragment(activity, SimpleWebViewFragment.class);
        assertEquals("http://www.shopfront.example", shadowOf((WebView) website.getView().findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void howItWorksPlaysTheVideoTheBackendNames() {
        MainActivity activity = openFromDrawer(R.id.how_it_works);
        HowItWorksFragment fragment = awaitFragment(activity, HowItWorksFragment.class);
        // The video page is HTML loaded with loadData after the backend names the video, so the
        // test waits for that load before reading it.
        Sync.idleUntil(() -> shadowOf(fragment.howItWorks).getLastLoadData() != null);
        assertTrue(page(fragment.howItWorks).contains("<source src=\"https://www.app-host.example/files/how_it_works.mp4\""));
    }
}
