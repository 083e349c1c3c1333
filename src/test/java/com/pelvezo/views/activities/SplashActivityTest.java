package com.pelvezo.views.activities;

import android.content.Intent;

import com.pelvezo.AppTestBase;
import com.pelvezo.Sync;
import com.pelvezo.views.fragments.landing.IntroFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    @Test
    public void aCleanStartLoadsTheSplashDataAndOpensTheIntro() {
        SplashActivity activity = launch(SplashActivity.class);
        awaitFragment(activity, IntroFragment.class);
        assertEquals("Electronics", prefs().getCategories().get(0).getTitle());
        assertTrue(prefs().getCountries().size() > 5);
        Sync.idleUntil(() -> new File(activity.getFilesDir(), "slide_1.jpg").exists());
    }

    @Test
    public void aSignedInUserGoesStraightToTheMainScreen() {
        signIn(backend.db.addMember("ann", "ann@mail.example", "secret1"));
        SplashActivity activity = launch(SplashActivity.class);
        Sync.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
