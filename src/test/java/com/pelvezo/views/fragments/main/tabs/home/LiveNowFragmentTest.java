/*
 * Checks the duty-free screen, reached from the home screen, which lists trips that are live now.
 * The first test seeds one member's trips in three states, expects only the one still live to be
 * listed, and contacts its traveller. The second test posts, edits and deletes a live post of the
 * signed-in member. The third recreates the activity while a post is open for editing. The seeding
 * and list-reading helpers come from TripsFragmentTest.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.dialogs.ContactWithDialog;
import com.pelvezo.views.fragments.main.AddEditLiveNowFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static com.pelvezo.views.fragments.main.tabs.home.TripsFragmentTest.list;
import static com.pelvezo.views.fragments.main.tabs.home.TripsFragmentTest.pickRoute;
import static com.pelvezo.views.fragments.main.tabs.home.TripsFragmentTest.row;
import static com.pelvezo.views.fragments.main.tabs.home.TripsFragmentTest.trip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LiveNowFragmentTest extends AppTestBase {

    private LiveNowFragment openLiveNow(MainActivity main) {
        // The home screen's duty-free button opens this list; settle runs before callers read it.
        awaitFragment(main, HomeFragment.class).getView().findViewById(R.id.buyFromDutyFree).performClick();
        LiveNowFragment live = awaitFragment(main, LiveNowFragment.class);
        settle();
        return live;
    }

    /**
     * Reads the availability text of the row at that position. The row must already be bound, or
     * findViewHolderForAdapterPosition returns null and this throws.
     */
    private static String availability(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.availability)).getText().toString();
    }

    @Test
    public void dutyFreeShowsTheTravellersLiveNowWhoAreContactedThere() {
        Map<String, Object> bob = member("Bob");
        // A time_staying of "3" makes a live post whose live_until lies an hour ahead.
        trip(backend.db, bob, "France", "Paris", "Italy", "Rome", "3");
        // No time_staying means live_until is null, so this trip is not live.
        trip(backend.db, bob, "Spain", "Madrid", "Japan", "Tokyo", null);
        // live_until is moved one second into the past, so this post has expired and is left out.
        trip(backend.db, bob, "Japan", "Tokyo", "Spain", "Madrid", "2").put("live_until", System.currentTimeMillis() - 1000);
        Map<String, Object> ann = member("Ann");
        signIn(ann);
        MainActivity main = startMain();
        // Only the first seeded trip is expected in the list.
        RecyclerView list = list(openLiveNow(main).getView(), 1);
        assertEquals("Bob France, Paris Italy, Rome", row(list, 0));
        assertEquals("Availability: 3 hours", availability(list, 0));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contact).performClick();
        ContactWithDialog contact = awaitFragment(main, ContactWithDialog.class);
        ((EditText) contact.getDialog().findViewById(R.id.message_contact)).setText("Is the perfume on sale?");
        contact.getDialog().findViewById(R.id.confirmButton).performClick();
        // Sending through the contact dialog stores one message addressed to the traveller.
        Sync.idleUntil(() -> backend.db.messages.size() == 1);
        assertEquals(bob.get("id"), backend.db.messages.get(0).get("to_member_id"));
    }

    @Test
    public void aMemberGoesLiveThenChangesAndEndsThePost() {
        Map<String, Object> ann = member("Ann");
        signIn(ann);
        MainActivity main = startMain();
        LiveNowFragment live = openLiveNow(main);
        // The signed-in member has no posts yet, so the list starts empty.
        RecyclerView list = list(live.getView(), 0);
        live.getView().findViewById(R.id.addYouItem).performClick();
        View form = awaitFragment(main, AddEditLiveNowFragment.class).getView();
        form.findViewById(R.id.traveling_from_to).performClick();
        pickRoute(main, "United Arab Emirates", "Dubai", "Lebanon", "Beirut");
        form = awaitFragment(main, AddEditLiveNowFragment.class).getView();
        // The route is shown as city, country, a slash, then city, country.
        assertEquals("Dubai, United Arab Emirates/Beirut, Lebanon", ((TextView) form.findViewById(R.id.departureLocation)).getText().toString());
        ((Spinner) form.findViewById(R.id.availabilitySpinner)).setSelection(3);
        form.findViewById(R.id.saveEditButton).performClick();

        Sync.idleUntil(() -> backend.db.trips.size() == 1);
        assertEquals("4", backend.db.trips.get(0).get("time_staying"));
        // The destination country is stored as a numeric id.
        assertEquals(7L, backend.db.trips.get(0).get("to_country_id"));
        settle();
        list = list(awaitFragment(main, LiveNowFragment.class).getView(), 1);
        assertEquals("Ann United Arab Emirates, Dubai Lebanon, Beirut", row(list, 0));
        assertEquals("Availability: 4 hours", availability(list, 0));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editTrip).performClick();
        form = awaitFragment(main, AddEditLiveNowFragment.class).getView();
        // Opening an existing post labels the save button with the update string.
        assertEquals(main.getString(R.string.update), ((TextView) form.findViewById(R.id.saveEditButton)).getText());
        ((Spinner) form.findViewById(R.id.availabilitySpinner)).setSelection(0);
        form.findViewById(R.id.saveEditButton).performClick();
        Sync.idleUntil(() -> "1".equals(backend.db.trips.get(0).get("time_staying")));
        // Only the hours change; the route stays as it was.
        assertEquals("Dubai", backend.db.trips.get(0).get("from_city"));
        RecyclerView shown = list(awaitFragment(main, LiveNowFragment.class).getView(), 1);
        // One hour is shown in the singular.
        Sync.idleUntil(() -> availability(shown, 0).equals("Availability: 1 hour"));
        settle();

        shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteTrip).performClick();
        // The row's delete button removes the post from the backend and from the list.
        Sync.idleUntil(() -> backend.db.trips.isEmpty());
        assertTrue(shown.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aLivePostOpenedForChangeIsStillChangedAfterTheScreenIsRecreated() {
        Map<String, Object> ann = member("Ann");
        trip(backend.db, ann, "France", "Paris", "Italy", "Rome", "3");
        signIn(ann);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, awaitStarted(launch(SplashActivity.class))).setup();
        MainActivity main = controller.get();
        RecyclerView list = list(openLiveNow(main).getView(), 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.editTrip).performClick();
        awaitFragment(main, AddEditLiveNowFragment.class);

        // The activity is recreated while the edit form is open, and the form must come back still
        // tied to the same post.
        main = recreateAndReturn(controller);
        View form = awaitFragment(main, AddEditLiveNowFragment.class).getView();
        ((Spinner) form.findViewById(R.id.availabilitySpinner)).setSelection(0);
        form.findViewById(R.id.saveEditButton).performClick();
        Sync.idleUntil(() -> "1".equals(backend.db.trips.get(0).get("time_staying")));
        // Saving updates the existing post rather than adding a second one.
        assertEquals(1, backend.db.trips.size());
    }
}
