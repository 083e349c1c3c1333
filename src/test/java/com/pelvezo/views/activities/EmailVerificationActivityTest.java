/*
 * Checks the e-mail confirmation screen for a member whose address is unconfirmed. A resend makes
 * the backend print the mail with its link, and opening that link over HTTP confirms the address
 * in the backend's records. The back button then clears the stored user and starts the splash,
 * which opens on sign-in.
 */
package com.pelvezo.views.activities;

import android.content.Intent;

import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.models.User;
import com.pelvezo.views.fragments.landing.SignInFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmailVerificationActivityTest extends AppTestBase {

    @Test
    public void resendTheConfirmationFollowItsLinkAndGoBackToSignIn() throws Exception {
        Map<String, Object> ann = backend.db.addMember("ann", "ann@mail.example", "secret1");
        ann.put("login_token", null);
        User user = new User();
        user.setId(((Number) ann.get("id")).longValue());
        // Only the member's id is stored on the device, and the resend works with that alone.
        prefs().updateUser(user);

        EmailVerificationActivity activity = Robolectric.buildActivity(EmailVerificationActivity.class).setup().get();
        String link = printed("E-mail to ann@mail.example: to confirm your e-mail address, open (\\S+)",
                () -> activity.findViewById(R.id.resentVerificationButton).performClick());
        try (InputStream page = new URL(link).openStream()) {
            // The link is fetched directly from the backend, outside the app, the way a mail
            // client would follow it.
            assertTrue(new String(page.readAllBytes()).contains("is confirmed"));
        }
        assertEquals(1, ann.get("email_activated"));

        activity.findViewById(R.id.backToLoginPageButton).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // After the back button the stored user reads id -1.
        assertEquals(-1, prefs().getUser().getId());
        // The splash is launched with the very intent the screen started, so its extras decide
        // that it opens on sign-in.
        awaitFragment(launch(SplashActivity.class, next), SignInFragment.class);
    }
}
