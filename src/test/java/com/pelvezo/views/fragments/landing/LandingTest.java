/*
 * Walks the landing flow hosted by SplashActivity under Robolectric: the intro slides, the
 * how-it-works and terms pages, and guest entry. It also covers sign-in, Facebook sign-up, the
 * four-step sign-up and the forgotten-password mail. Most tests start from joinScreen, which
 * launches the splash with isLogout so the join fragment opens. They then click through fragments
 * reached with awaitFragment and check the next started activity, the backend's users table or the
 * user kept in prefs. alertMessage reads the latest dialog's text, and memberNamed finds a backend
 * member by username.
 */
package com.pelvezo.views.fragments.landing;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.views.JoinPelvezoFragmentMain;
import com.pelvezo.views.activities.EmailVerificationActivity;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.ForgotPasswordSplashFragment;
import com.pelvezo.views.fragments.HtmlContentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LandingTest extends AppTestBase {

    /**
     * Set by joinScreen or by a test's own launch; awaitStarted and awaitFragment later read it,
     * so a launch must come first.
     */
    private SplashActivity activity;

    /** The join screen, as the splash opens it after a sign-out. */
    private View joinScreen() {
        activity = launch(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("isLogout", true));
        return awaitFragment(activity, JoinPelvezoFragment.class).getView();
    }

    private static String alertMessage() {
        // Takes whatever dialog was shown last, so callers wait for it to be showing before
        // reading its android.R.id.message text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private Map<String, Object> memberNamed(String username) {
        // Returns null when no row has the username, which lets the sign-up test prove that no
        // account was created.
        List<Map<String, Object>> found = Db.where(backend.db.users, "username", username);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void theIntroTurnsItsSlidesAndSkipsToJoining() {
        activity = launch(SplashActivity.class);
        View intro = awaitFragment(activity, IntroFragment.class).getView();
        TextView button = intro.findViewById(R.id.introButton);
        // The first slide's button reads watchHowItWorks; after next it becomes join, and the
        // caption changes to exploreService.
        assertEquals(activity.getString(R.string.watchHowItWorks), button.getText().toString());

        intro.findViewById(R.id.next).performClick();
        // The slide change is not applied at once, so the test idles until the button label flips.
        Sync.idleUntil(() -> button.getText().toString().equals(activity.getString(R.string.join)));
        assertEquals(activity.getString(R.string.exploreService), ((TextView) intro.findViewById(R.id.introCaptionText)).getText().toString());

        intro.findViewById(R.id.skip).performClick();
        awaitFragment(activity, JoinPelvezoFragment.class);
    }

    @Test
    public void theIntroShowsHowItWorks() {
        activity = launch(SplashActivity.class);
        awaitFragment(activity, IntroFragment.class).getView().findViewById(R.id.introButton).performClick();
        WebView page = awaitFragment(activity, HowItWorksSplashFragment.class).getView().findViewById(R.id.how_it_works_web_view);
        // The page is loaded through loadDataWithBaseURL, so the test waits for that call and then
        // searches its HTML data.
        Sync.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Accept an offer and pay"));
    }

    @Test
    public void theTermsAndConditionsOpenFromTheJoinScreen() {
        joinScreen().findViewById(R.id.termsAndConditionsTextView).performClick();
        WebView page = awaitFragment(activity, HtmlContentFragment.class).getView().findViewById(R.id.webView);
        Sync.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("By creating an account you agree"));
    }

    @Test
    public void aGuestSkipsToTheMainScreenWithJoiningOnTheOtherTabs() {
        joinScreen().findViewById(R.id.skip).performClick();
        Intent next = awaitStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building MainActivity from the started intent shows that a guest lands on the join
        // fragment inside the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        awaitFragment(main, JoinPelvezoFragmentMain.class);
    }

    @Test
    public void signInWithANickname() {
        Map<String, Object> ann = backend.db.addMember("ann", "ann@mail.example", "secret1");
        // The address is confirmed here, so sign-in goes to the main screen; the next test leaves
        // it unconfirmed and gets verification instead.
        ann.put("email_activated", 1);
        joinScreen().findViewById(R.id.signIn).performClick();
        View signIn = awaitFragment(activity, SignInFragment.class).getView();
        ((EditText) signIn.findViewById(R.id.usernameEmail)).setText("ann");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret1");
        signIn.findViewById(R.id.signIn).performClick();

        assertEquals(MainActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        // The login token and e-mail are copied from the backend row into the user kept in prefs.
        assertEquals(ann.get("login_token"), prefs().getUser().getLoginToken());
        assertEquals("ann@mail.example", prefs().getUser().getEmail());
    }

    @Test
    public void aWrongPasswordIsRefusedAndAnUnconfirmedAddressGoesToItsVerification() {
        Map<String, Object> ann = backend.db.addMember("ann", "ann@mail.example", "secret1");
        joinScreen().findViewById(R.id.signIn).performClick();
        View signIn = awaitFragment(activity, SignInFragment.class).getView();
        EditText password = signIn.findViewById(R.id.password);
        ((EditText) signIn.findViewById(R.id.usernameEmail)).setText("ann@mail.example");
        password.setText("secret2");
        signIn.findViewById(R.id.signIn).performClick();
        Sync.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // A wrong password shows this toast and starts no activity, so the same form is reused
        // below.
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast());

        password.setText("secret1");
        signIn.findViewById(R.id.signIn).performClick();
        assertEquals(EmailVerificationActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        // Even before verification, the member's id and token are stored in prefs.
        assertEquals(((Number) ann.get("id")).longValue(), prefs().getUser().getId());
        assertEquals(ann.get("login_token"), prefs().getUser().getLoginToken());
    }

    @Test
    public void facebookSignsUpWithTheTermsStepOnlyOnce() throws Exception {
        // The Facebook button creates the backend account and its session before the terms step is
        // shown.
        joinScreen().findViewById(R.id.signInWithFacebook).performClick();
        View signUp = awaitFragment(activity, SignUpFragment.class).getView();
        assertEquals(activity.getString(R.string.signUpTermsTitle), ((TextView) signUp.findViewById(R.id.signUpTitle)).getText().toString());
        Map<String, Object> dana = Db.where(backend.db.users, "facebook_id", "104729385610").get(0);
        assertEquals("Dana", dana.get("first_name"));
        assertEquals(dana.get("login_token"), prefs().getUser().getLoginToken());

        // Ticking the terms box opens the terms page, and the test goes back before pressing next.
        signUp.findViewById(R.id.termsCheckBox).performClick();
        awaitFragment(activity, HtmlContentFragment.class);
        activity.onBackPressed();
        signUp.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());

        // After restart, the same Facebook account skips the terms step and goes straight to the
        // main screen.
        restart();
        joinScreen().findViewById(R.id.signInWithFacebook).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
    }

    @Test
    public void signUpInFourSteps() {
        joinScreen().findViewById(R.id.createAccount).performClick();
        View signUp = awaitFragment(activity, SignUpFragment.class).getView();
        EditText first = signUp.findViewById(R.id.firstEditText);
        EditText second = signUp.findViewById(R.id.secondEditText);
        TextView title = signUp.findViewById(R.id.signUpTitle);
        // Step one takes the first and last names, step two the nickname and address, step three
        // the password twice, and step four the terms.
        first.setText("Ann");
        second.setText("Lee");
        signUp.findViewById(R.id.next).performClick();
        first.setText("ann");
        second.setText("ann@mail.example");
        signUp.findViewById(R.id.next).performClick();
        // Moving past the address step waits on the backend, so the test idles until the password
        // title shows.
        Sync.idleUntil(() -> title.getText().toString().equals(activity.getString(R.string.signUpPasswordTitle)));
        first.setText("secret12");
        second.setText("secret12");
        signUp.findViewById(R.id.next).performClick();
        signUp.findViewById(R.id.termsCheckBox).performClick();
        awaitFragment(activity, HtmlContentFragment.class);
        activity.onBackPressed();
        signUp.findViewById(R.id.next).performClick();

        // Sign-up ends at verification, with the row stored as entered, email_activated 0, and the
        // new id kept in prefs.
        assertEquals(EmailVerificationActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        Map<String, Object> ann = memberNamed("ann");
        assertEquals("Lee", ann.get("last_name"));
        assertEquals("secret12", ann.get("password"));
        assertEquals(0, ann.get("email_activated"));
        assertEquals(((Number) ann.get("id")).longValue(), prefs().getUser().getId());
    }

    @Test
    public void signUpStopsAtATakenNicknameOrAddress() {
        backend.db.addMember("ann", "ann@mail.example", "secret1");
        joinScreen().findViewById(R.id.createAccount).performClick();
        View signUp = awaitFragment(activity, SignUpFragment.class).getView();
        EditText first = signUp.findViewById(R.id.firstEditText);
        EditText second = signUp.findViewById(R.id.secondEditText);
        first.setText("Bob");
        second.setText("Hart");
        signUp.findViewById(R.id.next).performClick();

        first.setText("ann");
        second.setText("bob@mail.example");
        signUp.findViewById(R.id.next).performClick();
        // A taken nickname raises an alert dialog, which is dismissed so the next alert can be
        // told apart.
        Sync.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("User already exist", alertMessage());
        ShadowDialog.getLatestDialog().dismiss();

        first.setText("bob");
        second.setText("ANN@mail.example");
        signUp.findViewById(R.id.next).performClick();
        Sync.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Email already exist", alertMessage());
        // The form stays on the address step and no member named bob exists.
        assertEquals(activity.getString(R.string.signUpEmailTitle), ((TextView) signUp.findViewById(R.id.signUpTitle)).getText().toString());
        assertNull(memberNamed("bob"));
    }

    @Test
    public void aForgottenPasswordIsMailedFromTheSignInScreen() {
        backend.db.addMember("ann", "ann@mail.example", "secret1");
        joinScreen().findViewById(R.id.signIn).performClick();
        awaitFragment(activity, SignInFragment.class).getView().findViewById(R.id.forgotPassword).performClick();
        View forgot = awaitFragment(activity, ForgotPasswordSplashFragment.class).getView();
        ((EditText) forgot.findViewById(R.id.emailAddress)).setText("ann@mail.example");
        // printed runs the click and matches the given pattern, so the reset mail to Ann must be
        // produced while the click runs.
        printed("E-mail to ann@mail.example: to set a new password, open (\\S+)", () -> forgot.findViewById(R.id.sendRequest).performClick());
        Sync.idleUntil(() -> forgot.findViewById(R.id.sentRequestText).getVisibility() == View.VISIBLE);

        // Pressing sendRequest again once the request is sent returns to the sign-in screen.
        forgot.findViewById(R.id.sendRequest).performClick();
        awaitFragment(activity, SignInFragment.class);
    }
}
