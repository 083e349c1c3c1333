/*
 * Exercises the main screen for a guest, built directly, and for a member, stored with signIn and
 * started through the splash with startMain. It covers the five-page pager and bottom bar, the
 * drawer, tutorial overlays, the birth-date gate, unread badges, push notifications and their
 * taps, and log-out. Helpers read the current page's fragment class, a tab's badge text, and
 * whether any TextView in a view tree shows a given text. push and tapOn drive the app's messaging
 * service and follow the notification's pending intent. send and id come from ChatsFragmentTest.
 */
package com.pelvezo.views.activities;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.models.User;
import com.pelvezo.services.FireBaseMessagingService;
import com.pelvezo.views.JoinPelvezoFragmentMain;
import com.pelvezo.views.fragments.landing.JoinPelvezoFragment;
import com.pelvezo.views.fragments.main.DetailedProductFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyPelvezoPostsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.MoneyTransactionsFragment;
import com.pelvezo.views.fragments.main.tabs.ActivityFragment;
import com.pelvezo.views.fragments.main.tabs.AlertsFragment;
import com.pelvezo.views.fragments.main.tabs.ProfileFragment;
import com.pelvezo.views.fragments.main.tabs.home.HomeFragment;
import com.pelvezo.views.fragments.main.tabs.home.MakeMoneyTravelingFragment;
import com.pelvezo.views.fragments.main.tabs.home.TripsFragment;
import com.pelvezo.views.fragments.main.tabs.messages.ChatsFragment;
import com.roughike.bottombar.BottomBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.pelvezo.views.fragments.main.tabs.messages.ChatsFragmentTest.id;
import static com.pelvezo.views.fragments.main.tabs.messages.ChatsFragmentTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's shell: its tabs, drawer, overlays and gates, its start, pushes and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {

    /**
     * No member is stored and the splash is bypassed, so this screen is the guest's.
     */
    private static MainActivity guest() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment on the bottom bar's page now shown. */
    private static Fragment page(MainActivity main) {
        // Tests compare only the class of what getItem returns for the current index.
        ViewPager pager = main.findViewById(R.id.viewPager);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    private static String badge(MainActivity main, int tabId) {
        // The tab view's second child is its badge. A hidden badge reads as an empty string, so a
        // tab with no count and a tab with a hidden badge compare alike.
        TextView badge = (TextView) ((ViewGroup) main.findViewById(tabId)).getChildAt(1);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /**
     * Lets the lists of the main screens shown settle (3 s: their pull-to-refresh scrolls in,
     * loads and scrolls out), so that another screen can be started.
     */
    static void quiet() {
        // Three settles of 15 steps of 100 ms each give 4.5 s of app time, more than the 3 s the
        // lists need.
        for (int i = 0; i < 3; i++) {
            settle();
        }
    }

    @Test
    public void theBottomBarShowsTheFivePagesAndAGuestTheJoinScreenOnFourOfThem() {
        // Tabs are listed in click order and paired by index with the pages they should show.
        int[] tabs = {R.id.tab_activity, R.id.tab_messages, R.id.tab_profile, R.id.tab_alerts, R.id.tab_home};
        Class<?>[] pages = {ActivityFragment.class, ChatsFragment.class, ProfileFragment.class, AlertsFragment.class, HomeFragment.class};
        MainActivity guest = guest();
        for (int i = 0; i < tabs.length; i++) {
            guest.findViewById(tabs[i]).performClick();
            // The pager index is the tab's list position plus one, modulo five. Activity is 1,
            // messages 2, profile 3 and alerts 4, and home (i = 4) wraps to 0.
            assertEquals((i + 1) % 5, ((ViewPager) guest.findViewById(R.id.viewPager)).getCurrentItem());
            // A guest gets the join screen on the first four tabs and the real home page on the
            // last.
            assertEquals(i < 4 ? JoinPelvezoFragmentMain.class : HomeFragment.class, page(guest).getClass());
        }

        signIn(member("Ann"));
        MainActivity main = startMain();
        // For a member, the bar's first tab is titled HOME, matching home as pager page 0.
        assertEquals("HOME", ((BottomBar) main.findViewById(R.id.bottomBar)).getTabAtPosition(0).getTitle());
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertEquals((i + 1) % 5, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
            assertEquals(pages[i], page(main).getClass());
        }
    }

    @Test
    public void theDrawerHeaderOpensMyPostsAndTransactionsAndSendsAGuestToJoin() {
        MainActivity guest = guest();
        guest.findViewById(R.id.myTransactions).performClick();
        awaitFragment(guest, JoinPelvezoFragmentMain.class);

        signIn(member("Ann"));
        MainActivity main = startMain();
        main.findViewById(R.id.myPelvezoPosts).performClick();
        awaitFragment(main, MyPelvezoPostsFragment.class);
        main.findViewById(R.id.myTransactions).performClick();
        awaitFragment(main, MoneyTransactionsFragment.class);
    }

    @Test
    public void aTutorialOverlayShowsOnceToAMemberAndATabChangeHidesIt() {
        MainActivity guest = guest();
        guest.findViewById(R.id.tab_activity).performClick();
        // The overlay stays hidden for a guest.
        assertEquals(View.GONE, guest.findViewById(R.id.my_pelvezo_tutorial_container).getVisibility());

        signIn(member("Ann"));
        MainActivity main = startMain();
        View myPelvezo = main.findViewById(R.id.my_pelvezo_tutorial_container);
        main.findViewById(R.id.tab_activity).performClick();
        assertEquals(View.VISIBLE, myPelvezo.getVisibility());
        // The shown flag is stored as soon as the overlay appears. That flag keeps it hidden when
        // the tab is opened again below.
        assertTrue(prefs().getShowScreenModel().isSeventhScreenShown());
        myPelvezo.performClick();
        assertEquals(View.GONE, myPelvezo.getVisibility());
        main.findViewById(R.id.tab_home).performClick();
        main.findViewById(R.id.tab_activity).performClick();
        assertEquals(View.GONE, myPelvezo.getVisibility());

        main.findViewById(R.id.tab_home).performClick();
        // checkMovers on the home page opens the trips page, whose own overlay shows until a tab
        // change hides it.
        awaitFragment(main, HomeFragment.class).getView().findViewById(R.id.checkMovers).performClick();
        awaitFragment(main, TripsFragment.class);
        View myTrip = main.findViewById(R.id.my_trip_tutorial_container);
        assertEquals(View.VISIBLE, myTrip.getVisibility());
        main.findViewById(R.id.tab_messages).performClick();
        assertEquals(View.GONE, myTrip.getVisibility());
        assertTrue(prefs().getShowScreenModel().isFirstScreenShown());
    }

    @Test
    public void aMemberWithoutABirthDateIsSentToTheProfile() {
        User user = signIn(member("Ann"));
        // The emptied birth date is stored again so the started screen reads it.
        user.setDob("");
        prefs().updateUser(user);
        MainActivity main = startMain();
        awaitFragment(main, HomeFragment.class).getView().findViewById(R.id.checkMovers).performClick();
        awaitFragment(main, TripsFragment.class).getView().findViewById(R.id.addYouItem).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.birthDateMessage), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the dialog moves the pager to page 3, the profile page.
        Sync.idleUntil(() -> ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem() == 3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewPager).getVisibility());
        assertEquals(ProfileFragment.class, page(main).getClass());
    }

    @Test
    public void onStartTheBadgesCountWhatIsUnreadAndTheAddressStatusIsRefreshed() {
        MainActivity guest = guest();
        settle();
        assertEquals("", badge(guest, R.id.tab_messages));
        assertEquals("", badge(guest, R.id.tab_alerts));

        Map<String, Object> ann = member("Ann");
        Map<String, Object> bob = member("Bob");
        send(bob, ann, "Hello Ann");
        send(bob, ann, "Are you there?");
        backend.db.alert(id(ann), bob, "is travelling your way", 8, 0, "");
        signIn(ann);
        // Cleared on the backend after signIn stored 1 locally, so the wait at the end passes only
        // if the app refreshes the status from the backend on start.
        ann.put("email_activated", 0);
        MainActivity main = startMain();
        // The messages badge counts Bob's two unread messages.
        Sync.idleUntil(() -> "2".equals(badge(main, R.id.tab_messages)) && "3".equals(badge(main, R.id.tab_alerts)));
        Sync.idleUntil(() -> prefs().getUser().getEmailActivated() == 0);
    }

    @Test
    public void aPushIsNotifiedAndItsTapOpensTheScreenItsTypeNames() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> bob = member("Bob");
        send(bob, ann, "Hello Ann");
        Map<String, Object> item = new LinkedHashMap<>();
        // A package record owned by Ann is added straight into the backend's list, so the offer
        // push's record id can point at it.
        item.put("id", backend.db.newId());
        item.put("type", 1);
        item.put("member_id", ann.get("id"));
        item.put("category_id", 3L);
        item.put("title", "Camera");
        item.put("description", "A camera");
        item.put("value", "30");
        item.put("mover_reward", "5");
        item.put("qty", "1");
        item.put("from_country", "France");
        item.put("to_country", "Italy");
        item.put("image1", "");
        item.put("status", 0);
        backend.db.packages.add(item);
        signIn(ann);

        // push asserts that exactly one notification is showing on every call, so each new push
        // must replace the one before it.
        push("Bob", "sent you a message", 6, 0);
        // Tapping a type-1 push carrying the package id opens that product's details, and the test
        // waits until its header shows the title.
        MainActivity details = Robolectric.buildActivity(MainActivity.class, tapOn(push("Bob", "made an offer", 1, id(item)))).setup().get();
        View header = awaitFragment(details, DetailedProductFragment.class).getView();
        Sync.idleUntil(() -> shows(header, "Camera"));

        // The lists must settle before another main screen is built.
        quiet();
        MainActivity chats = Robolectric.buildActivity(MainActivity.class, tapOn(push("Bob", "sent you a message", 6, 0))).setup().get();
        RecyclerView list = awaitFragment(chats, ChatsFragment.class).getView().findViewById(R.id.chatsRecycleView);
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // A type-6 push opens the chats page with bar position 2 selected, and the list holds the
        // one chat with Bob.
        assertEquals(2, ((BottomBar) chats.findViewById(R.id.bottomBar)).getCurrentTabPosition());

        quiet();
        MainActivity travel = Robolectric.buildActivity(MainActivity.class, tapOn(push("Bob", "is travelling your way", 4, 0))).setup().get();
        TabLayout tabs = awaitFragment(travel, MakeMoneyTravelingFragment.class).getView().findViewById(R.id.tabLayoutViewPager);
        // A type-4 push opens the travel page on its second tab with the main container shown.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(View.VISIBLE, travel.findViewById(R.id.mainContainer).getVisibility());
    }

    /** Hands a push message to the app's messaging service as the push service would, and returns its notification. */
    private static Notification push(String title, String body, int type, long recordId) {
        Bundle extras = new Bundle();
        extras.putString("gcm.notification.title", title);
        extras.putString("gcm.notification.body", body);
        // Type and record id travel as decimal strings: type 6 becomes "6", and a record id of 0
        // becomes "0".
        extras.putString("gcm.notification.type", String.valueOf(type));
        extras.putString("gcm.notification.record_id", String.valueOf(recordId));
        // setupService creates the service before the message is handed to it.
        Robolectric.setupService(FireBaseMessagingService.class).onMessageReceived(new RemoteMessage(extras));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be showing, with the given title and body.
        assertEquals(1, shown.size());
        assertEquals(title, shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals(body, shadowOf(shown.get(0)).getContentText().toString());
        return shown.get(0);
    }

    /** Taps the notification, and returns the intent it started. */
    private static Intent tapOn(Notification notification) {
        try {
            // The pending intent is sent without any activity, so the activity it starts is read
            // from the application's shadow.
            notification.contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        // Searches depth-first; a view that is not a ViewGroup ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void logOutFromTheDrawerBackToTheJoinScreen() {
        // A guest's drawer hides the logout item.
        assertFalse(((NavigationView) guest().findViewById(R.id.navigationView)).getMenu().findItem(R.id.logout).isVisible());

        Map<String, Object> ann = member("Ann");
        signIn(ann);
        MainActivity main = startMain();
        // Lets the lists settle before log-out starts another screen.
        quiet();
        NavigationView navigation = main.findViewById(R.id.navigationView);
        assertTrue(navigation.getMenu().findItem(R.id.logout).isVisible());
        // Invokes the logout item as a tap would.
        navigation.getMenu().performIdentifierAction(R.id.logout, 0);

        Intent next = awaitStarted(main);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The splash is started with isLogout set, and when launched with that intent it shows the
        // join screen.
        assertTrue(next.getBooleanExtra("isLogout", false));
        assertTrue(main.isFinishing());
        assertEquals("", prefs().getUser().getLoginToken());
        // The backend's token is cleared later than the local one, hence the wait.
        Sync.idleUntil(() -> ann.get("login_token") == null);
        awaitFragment(launch(SplashActivity.class, next), JoinPelvezoFragment.class);
    }
}
