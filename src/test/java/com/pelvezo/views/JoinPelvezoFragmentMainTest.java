/*
 * Drives the join screen a guest sees on the main screen's tabs through sign-in, Facebook sign-in,
 * a four-step sign-up, skip, the terms page and a password reset, with the local backend
 * answering. joinTab builds the guest screen and sets the main field, which later awaits and
 * started-intent checks read, so every test calls joinTab first. Outcomes are read back from the
 * backend's user records through memberNamed and from the preferences the app stored.
 */
package com.pelvezo.views;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.views.activities.EmailVerificationActivity;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.HtmlContentFragment;
import com.pelvezo.views.fragments.main.menu.settings.ForgotPasswordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The join screen a guest gets on the main screen's tabs, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class JoinPelvezoFragmentMainTest extends AppTestBase {

    /**
     * Set by joinTab and read by the assertions that follow it in each test.
     */
    private MainActivity main;

    /** The join screen on the profile tab of a guest's main screen. */
    private View joinTab() {
        // Built without signIn, so no member is stored and the tabs show the join screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_profile).performClick();
        // awaitFragment searches child fragment managers too, because the join screen sits inside
        // a pager page.
        return awaitFragment(main, JoinPelvezoFragmentMain.class).getView();
    }

    private void awaitAlert(String message) {
        // Waits for a showing dialog, compares its message exactly, then dismisses it. A later
        // awaitAlert then has to wait for a new dialog instead of matching this one.
        Sync.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
    }

    private Map<String, Object> memberNamed(String username) {
        // Returns the first user record with that username, or null when there is none, so a test
        // can assert that a member was never created.
        List<Map<String, Object>> found = Db.where(backend.db.users, "username", username);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void aGuestSignsInFromATab() {
        // Marking the address confirmed lets sign-in end on the main screen instead of on the
        // verification screen.
        backend.db.addMember("ann", "ann@mail.example", "secret1").put("email_activated", 1);
        joinTab().findViewById(R.id.signIn).performClick();
        View signIn = awaitFragment(main, SignInFragmentMain.class).getView();
        ((EditText) signIn.findViewById(R.id.usernameEmail)).setText("ann@mail.example");
        ((EditText) signIn.findViewById(R.id.password)).setText("secret1");
        signIn.findViewById(R.id.signIn).performClick();

        // A successful sign-in starts a new MainActivity and finishes the current one.
        assertEquals(MainActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        // The stored token must be the one the backend holds for ann.
        assertEquals(memberNamed("ann").get("login_token"), prefs().getUser().getLoginToken());
        assertEquals("ann", prefs().getUser().getUsername());
    }

    @Test
    public void signInChecksTheFormThenTheBackendAndSendsAnUnconfirmedAddressToItsVerification() {
        backend.db.addMember("ann", "ann@mail.example", "secret1");
        joinTab().findViewById(R.id.signIn).performClick();
        View signIn = awaitFragment(main, SignInFragmentMain.class).getView();
        EditText password = signIn.findViewById(R.id.password);
        ((EditText) signIn.findViewById(R.id.usernameEmail)).setText("ann@mail");
        password.setText("secret1");
        signIn.findViewById(R.id.signIn).performClick();
        awaitAlert("Invalid Username or Password");

        ((EditText) signIn.findViewById(R.id.usernameEmail)).setText("ann");
        password.setText("secret2");
        signIn.findViewById(R.id.signIn).performClick();
        // With a wrong password, no screen starts after settling and the stored token stays empty.
        settle();
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertEquals("", prefs().getUser().getLoginToken());

        password.setText("secret1");
        signIn.findViewById(R.id.signIn).performClick();
        // The right password with an unconfirmed address opens the verification screen. The
        // member's id is already stored at that point.
        assertEquals(EmailVerificationActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        assertEquals(((Number) memberNamed("ann").get("id")).longValue(), prefs().getUser().getId());
    }

    @Test
    public void facebookSignsInFromATab() {
        joinTab().findViewById(R.id.signInWithFacebook).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        // The backend now holds a user with this Facebook id, named Dana, and the app stored that
        // user's token.
        Map<String, Object> dana = Db.where(backend.db.users, "facebook_id", "104729385610").get(0);
        assertEquals("Dana", dana.get("first_name"));
        assertEquals(dana.get("login_token"), prefs().getUser().getLoginToken());
    }

    @Test
    public void signUpInTheAppInFourSteps() {
        joinTab().findViewById(R.id.createAccount).performClick();
        View signUp = awaitFragment(main, SignUpFragmentMain.class).getView();
        EditText first = signUp.findViewById(R.id.firstEditText);
        EditText second = signUp.findViewById(R.id.secondEditText);
        TextView title = signUp.findViewById(R.id.signUpTitle);
        first.setText("Carl");
        second.setText("Moss");
        signUp.findViewById(R.id.next).performClick();
        first.setText("carl");
        second.setText("carl@mail.example");
        signUp.findViewById(R.id.next).performClick();
        // The password step appears only after the nickname and address step is accepted, so the
        // test waits for its title before typing.
        Sync.idleUntil(() -> title.getText().toString().equals(main.getString(R.string.signUpPasswordTitle)));
        first.setText("secret12");
        second.setText("secret12");
        signUp.findViewById(R.id.next).performClick();
        // After the password step, the terms link opens the terms page over the form. Back returns
        // to the form, and next submits it.
        signUp.findViewById(R.id.termsAndConditionsTextView).performClick();
        awaitFragment(main, HtmlContentFragment.class);
        main.onBackPressed();
        signUp.findViewById(R.id.next).performClick();

        assertEquals(EmailVerificationActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        Map<String, Object> carl = memberNamed("carl");
        assertEquals("Moss", carl.get("last_name"));
        // The backend keeps the last name and the password exactly as typed.
        assertEquals("secret12", carl.get("password"));
        assertEquals(((Number) carl.get("id")).longValue(), prefs().getUser().getId());
    }

    @Test
    public void signUpStopsAtATakenNicknameOrAddress() {
        backend.db.addMember("ann", "ann@mail.example", "secret1");
        joinTab().findViewById(R.id.createAccount).performClick();
        View signUp = awaitFragment(main, SignUpFragmentMain.class).getView();
        EditText first = signUp.findViewById(R.id.firstEditText);
        EditText second = signUp.findViewById(R.id.secondEditText);
        first.setText("Bob");
        second.setText("Hart");
        signUp.findViewById(R.id.next).performClick();

        // The nickname ann is taken, so the nickname alert shows.
        first.setText("ann");
        second.setText("bob@mail.example");
        signUp.findViewById(R.id.next).performClick();
        awaitAlert("User already exist");

        first.setText("bob");
        second.setText("ANN@mail.example");
        signUp.findViewById(R.id.next).performClick();
        awaitAlert("Email already exist");
        // After both alerts the form is still on the address step, and no user named bob exists.
        assertEquals(main.getString(R.string.signUpEmailTitle), ((TextView) signUp.findViewById(R.id.signUpTitle)).getText().toString());
        assertNull(memberNamed("bob"));
    }

    @Test
    public void aGuestSkipsOnToTheMainScreen() {
        joinTab().findViewById(R.id.skip).performClick();
        // Skip also starts a new main screen and finishes the current one.
        assertEquals(MainActivity.class.getName(), awaitStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theTermsOpenFromTheJoinTab() {
        joinTab().findViewById(R.id.termsAndConditionsTextView).performClick();
        WebView page = awaitFragment(main, HtmlContentFragment.class).getView().findViewById(R.id.webView);
        // The terms page is loaded as data with a base URL, not from an address, so the test waits
        // for that load and checks its text.
        Sync.idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("By creating an account you agree"));
    }

    @Test
    public void aForgottenPasswordIsMailedFromTheInAppSignIn() {
        backend.db.addMember("ann", "ann@mail.example", "secret1");
        joinTab().findViewById(R.id.signIn).performClick();
        awaitFragment(main, SignInFragmentMain.class).getView().findViewById(R.id.forgotPassword).performClick();
        View forgot = awaitFragment(main, ForgotPasswordFragment.class).getView();
        EditText email = forgot.findViewById(R.id.emailAddress);
        email.setText("nobody@mail.example");
        forgot.findViewById(R.id.sendRequest).performClick();
        // For an unknown address, the sent-confirmation text stays hidden after settling.
        settle();
        assertEquals(View.GONE, forgot.findViewById(R.id.sentRequestText).getVisibility());

        email.setText("ann@mail.example");
        // Captures standard output while the click runs and waits until the backend prints ann's
        // reset mail. The printed link itself is not opened here.
        printed("E-mail to ann@mail.example: to set a new password, open (\\S+)", () -> forgot.findViewById(R.id.sendRequest).performClick());
        Sync.idleUntil(() -> forgot.findViewById(R.id.sentRequestText).getVisibility() == View.VISIBLE);
        // Tapping send again, once the request is marked sent, returns to the sign-in screen.
        forgot.findViewById(R.id.sendRequest).performClick();
        awaitFragment(main, SignInFragmentMain.class);
    }
}
