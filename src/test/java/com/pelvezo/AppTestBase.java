package com.pelvezo;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.pelvezo.models.User;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyPelvezoPostsFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the backend stand-in on a free port for each test and points the app at it, with fresh
 * preferences.
 */
public abstract class AppTestBase {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend().start(0);
        System.setProperty("pelvezo.api", backend.url());
        forgetSharedPrefs();
    }

    private static void forgetSharedPrefs() throws Exception {
        Field instance = SharedPrefs.class.getDeclaredField("sharedPrefs");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** As a new process starts: the stored preferences stay, what SharedPrefs and the app held goes. */
    protected static void restart() throws Exception {
        forgetSharedPrefs();
        RuntimeEnvironment.getApplication().onCreate();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    protected SharedPrefs prefs() {
        return ((PelvezoApp) RuntimeEnvironment.getApplication()).getComponent().sharedPreferences();
    }

    /**
     * A member of the backend, with a first name others see, who confirmed e-mail, phone and birth
     * date (as signIn stores them).
     */
    protected Map<String, Object> member(String firstName) {
        Map<String, Object> member = backend.db.addMember(firstName.toLowerCase(), firstName.toLowerCase() + "@mail.example", "secret1");
        member.put("first_name", firstName);
        member.put("email_activated", 1);
        member.put("mobile_activate", 1);
        member.put("dob", "1990-01-01");
        return member;
    }

    /** Stores a member signed in on this device, as a sign-in leaves it. */
    protected User signIn(Map<String, Object> member) {
        User user = new User();
        user.setId(((Number) member.get("id")).longValue());
        user.setLoginToken((String) member.get("login_token"));
        user.setEmail((String) member.get("email"));
        user.setUsername((String) member.get("username"));
        user.setFirstName((String) member.get("first_name"));
        user.setEmailActivated(1);
        user.setMobileActivated(1);
        user.setDob("1990-01-01");
        prefs().updateUser(user);
        return user;
    }

    /** Starts the launcher screen and answers its location request with yes (asked once a run). */
    protected <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, null);
    }

    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        T activity = controller.get();
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return activity;
        }
        Sync.idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        return activity;
    }

    /** Starts the app for the member signed in on this device, through the splash, as a user does. */
    protected MainActivity startMain() {
        Activity splash = launch(SplashActivity.class);
        Sync.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /**
     * Recreates the main screen, as a rotation does. The recreated screen shows its tabs, so the
     * screen that was open in its container comes back on Back from another screen (My posts).
     */
    protected static MainActivity recreateAndReturn(ActivityController<MainActivity> controller) {
        MainActivity main = controller.recreate().get();
        main.findViewById(R.id.myPelvezoPosts).performClick();
        awaitFragment(main, MyPelvezoPostsFragment.class);
        main.onBackPressed();
        return main;
    }

    /**
     * Runs the action, then idles until the backend stand-in has printed (as it does the mails and
     * texts it can't send) a whole line matching the pattern, and returns the pattern's first group.
     */
    protected static String printed(String pattern, Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                copy.write(b);
                out.write(b);
            }
        }, true));
        try {
            action.run();
            Matcher matcher = Pattern.compile(pattern + "\\R").matcher("");
            Sync.idleUntil(() -> matcher.reset(copy.toString()).find());
            return matcher.group(1);
        } finally {
            System.setOut(out);
        }
    }

    /** Idles until the activity starts a screen (past the system's permission request), and returns its intent. */
    protected static Intent awaitStarted(Activity activity) {
        Sync.idleUntil(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                shadowOf(activity).getNextStartedActivity();
            }
            return next != null && next.getComponent() != null;
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Lets a moment (1.5 s) pass on the screen shown, as between a user's taps, so that what it
     * starts by itself has run its course: a list's pull-to-refresh begins 100 ms after the list
     * shows and scrolls its header for a second before it loads.
     */
    protected static void settle() {
        for (int step = 0; step < 15; step++) {
            long until = SystemClock.uptimeMillis() + 100;
            Sync.idleUntil(() -> SystemClock.uptimeMillis() >= until);
        }
    }

    /** Idles until the activity shows a fragment of the given class, also within another (a pager's tab), and returns it. */
    protected static <F extends Fragment> F awaitFragment(FragmentActivity activity, Class<F> fragmentClass) {
        Sync.idleUntil(() -> find(activity.getSupportFragmentManager(), fragmentClass) != null);
        return find(activity.getSupportFragmentManager(), fragmentClass);
    }

    private static <F extends Fragment> F find(FragmentManager manager, Class<F> fragmentClass) {
        for (Fragment fragment : manager.getFragments()) {
            boolean shown = fragment.isResumed() && (fragment.getView() == null || fragment.getView().isShown());
            F found = fragmentClass.isInstance(fragment) && shown ? fragmentClass.cast(fragment)
                    : fragment.isAdded() ? find(fragment.getChildFragmentManager(), fragmentClass) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
