/*
 * Launches SplashActivity under Robolectric against a scripted test backend and checks where
 * startup leads. A clean start goes to the intro once the splash data is loaded, and a stored
 * session goes to the main screen. A sign-out goes to the join screen, and a sign-up with an
 * unconfirmed address goes to e-mail verification. backend.on replaces one call's reply, so tests
 * can serve a slide whose image is not saved, or refuse the slides outright, and still expect the
 * intro.
 */
package com.pelvezo.views.activities;

import android.content.Intent;

import com.pelvezo.AppTestBase;
import com.pelvezo.Sync;
import com.pelvezo.models.User;
import com.pelvezo.views.fragments.landing.IntroFragment;
import com.pelvezo.views.fragments.landing.JoinPelvezoFragment;

import backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    @Test
    public void aCleanStartLoadsTheSplashDataAndOpensTheIntro() {
        SplashActivity activity = launch(SplashActivity.class);
        awaitFragment(activity, IntroFragment.class);
        // Categories and countries are written to prefs while the splash runs.
        assertEquals("Electronics", prefs().getCategories().get(0).getTitle());
        assertTrue(prefs().getCountries().size() > 5);
        // The slide image is saved under a .jpg name in the files directory and may land after the
        // intro shows, hence the wait.
        Sync.idleUntil(() -> new File(activity.getFilesDir(), "slide_1.jpg").exists());
    }

    @Test
    public void theIntroOpensOnceEachSlideIsSavedOrHasFailed() {
        // The second slide points at missing.png; the intro must still open, with only the first
        // image saved.
        backend.on("GetSlides", request -> List.of(
                Map.of("id", 1, "title", "Embrace a new delivery experience", "image", backend.fileUrl("slide_1.png")),
                Map.of("id", 2, "title", "Explore the service", "image", backend.fileUrl("missing.png"))));
        SplashActivity activity = launch(SplashActivity.class);
        awaitFragment(activity, IntroFragment.class);
        assertTrue(new File(activity.getFilesDir(), "slide_1.jpg").exists());
    }

    @Test
    public void theIntroOpensWhenTheSlidesAreRefused() {
        backend.on("GetSlides", request -> {
            // A Refusal thrown from the handler makes the backend answer GetSlides with an error
            // instead of a list.
            throw new Backend.Refusal("Slides are not available");
        });
        awaitFragment(launch(SplashActivity.class), IntroFragment.class);
    }

    @Test
    public void aSignedInUserGoesStraightToTheMainScreen() {
        signIn(backend.db.addMember("ann", "ann@mail.example", "secret1"));
        SplashActivity activity = launch(SplashActivity.class);
        // Peeking leaves the intent queued, so getNextStartedActivity below still returns it.
        Sync.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSignOutOpensTheJoinScreenWhoeverIsStored() {
        signIn(backend.db.addMember("ann", "ann@mail.example", "secret1"));
        SplashActivity activity = launch(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("isLogout", true));
        awaitFragment(activity, JoinPelvezoFragment.class);
    }

    @Test
    public void aSignUpAwaitingItsAddressIsCheckedOnEachStart() {
        // As a sign-up leaves it: the member's id, no session, the address not confirmed.
        Map<String, Object> ann = backend.db.addMember("ann", "ann@mail.example", "secret1");
        // With the token cleared and only the id saved in prefs, the app holds no session, only a
        // pending sign-up.
        ann.put("login_token", null);
        User user = new User();
        user.setId(((Number) ann.get("id")).longValue());
        prefs().updateUser(user);

        SplashActivity activity = launch(SplashActivity.class);
        assertEquals(EmailVerificationActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());

        // Once the backend marks the address confirmed, the next launch goes to the main screen
        // and copies email_activated = 1 into the stored user.
        ann.put("email_activated", 1);
        SplashActivity again = launch(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), awaitStarted(again).getComponent().getClassName());
        assertEquals(1, prefs().getUser().getEmailActivated());
    }
}
