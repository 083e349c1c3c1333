/*
 * Checks the trips screen reached from the home screen, and the signed-in member's own trip posts.
 * Its static helpers are shared with the live-now tests. trip seeds a record straight into the
 * backend, list and row wait for and read a RecyclerView, and pickRoute and pickDate fill the
 * route and date pickers the way a user would. The tests cover listing and searching, adding a
 * trip, the sign-in and age checks before adding, changing and deleting from the posts screen and
 * from the list, an edit that survives activity recreation, and contacting a traveller.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.AppTestBase;
import com.pelvezo.DeliveryFromToFragment;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.models.Country;
import com.pelvezo.models.User;
import com.pelvezo.views.JoinPelvezoFragmentMain;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.activities.SplashActivity;
import com.pelvezo.views.dialogs.BaseSearchDialog;
import com.pelvezo.views.dialogs.ContactWithDialog;
import com.pelvezo.views.dialogs.DatePickerDialogFragment;
import com.pelvezo.views.fragments.main.AddEditTripFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyPelvezoPostsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyTripsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import backend.Db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TripsFragmentTest extends AppTestBase {

    /** A trip another member (or the one signed in) posted earlier, as db.trips keeps it. */
    static Map<String, Object> trip(Db db, Map<String, Object> member, String fromCountry, String fromCity,
                                    String toCountry, String toCity, String timeStaying) {
        // A LinkedHashMap keeps the keys in the order they are put.
        Map<String, Object> trip = new LinkedHashMap<>();
        trip.put("id", db.newId());
        trip.put("member_id", member.get("id"));
        trip.put("from_country", fromCountry);
        trip.put("from_city", fromCity);
        trip.put("to_country", toCountry);
        trip.put("to_city", toCity);
        trip.put("departure_date", "2030-05-01T00:00:00+0000");
        trip.put("arrival_date", "2030-05-02T00:00:00+0000");
        trip.put("time_staying", timeStaying);
        // A trip with a time_staying is a live post, kept live for 3600000 ms, one hour from now.
        // Without one, live_until is null and it is an ordinary trip.
        trip.put("live_until", timeStaying == null ? null : System.currentTimeMillis() + 3600000);
        db.trips.add(trip);
        return trip;
    }

    static String row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView lay out a row for that position, which might
        // otherwise be off screen and unbound.
        list.scrollToPosition(position);
        Sync.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row is read as the username, the from-city text and the to-city text joined by
        // single spaces, for example "Bob France, Paris Italy, Rome", where each city view shows
        // country then city.
        return ((TextView) row.findViewById(R.id.username)).getText() + " " + ((TextView) row.findViewById(R.id.fromCity)).getText()
                + " " + ((TextView) row.findViewById(R.id.toCity)).getText();
    }

    static RecyclerView list(View screen, int items) {
        RecyclerView list = screen.findViewById(R.id.itemsRecycleView);
        // With zero items there is no row to bind, so only the count is awaited. Otherwise the
        // first row must also be bound, so callers can read it at once.
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == items && (items == 0 || list.findViewHolderForAdapterPosition(0) != null));
        return list;
    }

    /** Picks a route in the route picker, as a user chooses the countries and types the cities. */
    static void pickRoute(FragmentActivity main, String fromCountry, String fromCity, String toCountry, String toCity) {
        View picker = awaitFragment(main, DeliveryFromToFragment.class).getView();
        // Countries are picked by title and cities typed, then save hands the route back to the
        // form, as the callers' checks of the form's location text show.
        choose(picker.findViewById(R.id.fromCountrySpinner), fromCountry);
        ((EditText) picker.findViewById(R.id.fromCity)).setText(fromCity);
        choose(picker.findViewById(R.id.toCountrySpinner), toCountry);
        ((EditText) picker.findViewById(R.id.toCity)).setText(toCity);
        picker.findViewById(R.id.saveButton).performClick();
    }

    /**
     * Selects each spinner item whose Country title equals the name. The loop never stops early,
     * so with duplicates the last match wins, and with no match the selection is left as it was.
     */
    private static void choose(Spinner spinner, String country) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (((Country) spinner.getItemAtPosition(i)).getTitle().equals(country)) {
                spinner.setSelection(i);
            }
        }
    }

    /**
     * The month follows Calendar numbering, which counts from zero, as the callers' Calendar.MAY
     * shows.
     */
    static void pickDate(FragmentActivity main, TextView field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) awaitFragment(main, DatePickerDialogFragment.class).getDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The picker fragment is found under its class's simple name as the tag, and its
        // disappearance marks the date as taken.
        Sync.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(DatePickerDialogFragment.class.getSimpleName()) == null);
    }

    /**
     * Reads the message text of the most recent dialog through the platform's message view id.
     */
    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private TripsFragment openTrips(MainActivity main) {
        // The home screen's movers button opens this list; settle runs before callers read it.
        awaitFragment(main, HomeFragment.class).getView().findViewById(R.id.checkMovers).performClick();
        TripsFragment trips = awaitFragment(main, TripsFragment.class);
        settle();
        return trips;
    }

    @Test
    public void theTravellingTabListsTripsAndTheSearchNarrowsThem() {
        Map<String, Object> bob = member("Bob");
        trip(backend.db, bob, "France", "Paris", "Italy", "Rome", null);
        trip(backend.db, bob, "Spain", "Madrid", "Japan", "Tokyo", null);
        // A trip with time_staying is a live post, so this third trip is not on the travelling tab
        // and only two rows are expected.
        trip(backend.db, bob, "Spain", "Madrid", "France", "Paris", "3");
        signIn(member("Ann"));
        TripsFragment trips = openTrips(startMain());
        RecyclerView list = list(trips.getView(), 2);
        // The trip seeded second is listed on top.
        assertEquals("Bob Spain, Madrid Japan, Tokyo", row(list, 0));
        assertEquals("Bob France, Paris Italy, Rome", row(list, 1));

        trips.getView().findViewById(R.id.searchContainer).performClick();
        BaseSearchDialog search = awaitFragment((FragmentActivity) trips.getActivity(), BaseSearchDialog.class);
        ((EditText) search.getDialog().findViewById(R.id.key_words_dialog)).setText("rome");
        Dialog dialog = search.getDialog();
        dialog.findViewById(R.id.submitButton).performClick();
        // The wait needs both the narrowed list and the search dialog closed.
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 1 && !dialog.isShowing());
        assertEquals("Bob France, Paris Italy, Rome", row(list(trips.getView(), 1), 0));
    }

    @Test
    public void aMemberAddsATripWithItsRouteAndDates() {
        Map<String, Object> ann = member("Ann");
        signIn(ann);
        MainActivity main = startMain();
        openTrips(main).getView().findViewById(R.id.addYouItem).performClick();
        View form = awaitFragment(main, AddEditTripFragment.class).getView();
        form.findViewById(R.id.traveling_from_to).performClick();
        pickRoute(main, "France", "Paris", "Italy", "Rome");
        View shown = awaitFragment(main, AddEditTripFragment.class).getView();
        // The route is shown as country, city, a slash, then country, city.
        assertEquals("France, Paris/Italy, Rome", ((TextView) shown.findViewById(R.id.departureLocation)).getText().toString());
        // Calendar.MAY is the zero-based month constant, and the stored arrival date checked below
        // must begin with the chosen day.
        pickDate(main, shown.findViewById(R.id.departureDateTextView), 2030, Calendar.MAY, 1);
        pickDate(main, shown.findViewById(R.id.arrivalDateTextView), 2030, Calendar.MAY, 3);
        shown.findViewById(R.id.saveEditButtonsTrip).performClick();

        Sync.idleUntil(() -> backend.db.trips.size() == 1);
        Map<String, Object> stored = backend.db.trips.get(0);
        assertEquals(ann.get("id"), stored.get("member_id"));
        // The departure country is stored as a numeric id.
        assertEquals(3L, stored.get("from_country_id"));
        assertEquals("Rome", stored.get("to_city"));
        assertTrue(((String) stored.get("arrival_date")).startsWith("2030-05-03"));
        RecyclerView list = list(awaitFragment(main, TripsFragment.class).getView(), 1);
        assertEquals("Ann France, Paris Italy, Rome", row(list, 0));
        // The row shows the arrival as the month name, a two-digit day, a comma and the year.
        assertEquals("May 03, 2030", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.arrival)).getText());
    }

    @Test
    public void addingATripNeedsAMemberOfAgeWithABirthDate() {
        // No member is signed in, so tapping add must open the join screen instead of the form.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View add = openTrips(main).getView().findViewById(R.id.addYouItem);
        add.performClick();
        awaitFragment(main, JoinPelvezoFragmentMain.class);

        User user = signIn(member("Ann"));
        // An empty birth date must stop the add with the birth-date message.
        user.setDob("");
        prefs().updateUser(user);
        add.performClick();
        assertEquals(main.getString(R.string.birthDateMessage), message());

        // Today minus 18 years plus one day: this member turns 18 tomorrow, so is still under age,
        // and the add is refused with the age message.
        Calendar minor = Calendar.getInstance();
        minor.add(Calendar.YEAR, -18);
        minor.add(Calendar.DAY_OF_MONTH, 1);
        user.setDob(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(minor.getTime()));
        prefs().updateUser(user);
        add.performClick();
        assertEquals("Sorry your age does not allow you to add trips please check terms and conditions", message());
        // Neither refusal may open the trip form.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AddEditTripFragment"));
    }

    @Test
    public void myTripsAreChangedAndDeletedFromMyPostsAndFromTheTripsList() {
        Map<String, Object> ann = member("Ann");
        trip(backend.db, ann, "France", "Paris", "Italy", "Rome", null);
        // The second trip is kept so its removal can be checked by identity in the backend's list.
        Map<String, Object> second = trip(backend.db, ann, "Spain", "Madrid", "France", "Paris", null);
        signIn(ann);
        MainActivity main = startMain();
        main.findViewById(R.id.myPelvezoPosts).performClick();
        MyPelvezoPostsFragment posts = awaitFragment(main, MyPelvezoPostsFragment.class);
        ((TabLayout) posts.getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView mine = list(awaitFragment(main, MyTripsFragment.class).getView(), 2);
        // The trip seeded second is listed first, and it is the one the trash button deletes.
        assertEquals("Ann Spain, Madrid France, Paris", row(mine, 0));
        mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.trashContainer).performClick();
        Sync.idleUntil(() -> !backend.db.trips.contains(second));
        assertEquals("Ann France, Paris Italy, Rome", row(mine, 0));

        mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_info_container).performClick();
        View form = awaitFragment(main, AddEditTripFragment.class).getView();
        assertEquals(main.getString(R.string.update), ((TextView) form.findViewById(R.id.saveEditButtonsTrip)).getText());
        // A dialog left over from earlier fails this check only if it is still showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        form.findViewById(R.id.traveling_from_to).performClick();
        pickRoute(main, "Spain", "Madrid", "Japan", "Tokyo");
        awaitFragment(main, AddEditTripFragment.class).getView().findViewById(R.id.saveEditButtonsTrip).performClick();
        Sync.idleUntil(() -> "Tokyo".equals(backend.db.trips.get(0).get("to_city")));
        // The new destination country is stored as a numeric id.
        assertEquals(6L, backend.db.trips.get(0).get("to_country_id"));
        assertEquals("Ann Spain, Madrid Japan, Tokyo", row(list(awaitFragment(main, MyTripsFragment.class).getView(), 1), 0));

        // Going back must land on the home screen, since openTrips starts from it.
        main.onBackPressed();
        RecyclerView trips = list(openTrips(main).getView(), 1);
        View own = trips.findViewHolderForAdapterPosition(0).itemView;
        // On the member's own trip the contact button is hidden, and the delete button is used
        // instead.
        assertEquals(View.GONE, own.findViewById(R.id.contact).getVisibility());
        own.findViewById(R.id.deleteTrip).performClick();
        Sync.idleUntil(() -> backend.db.trips.isEmpty());
        assertEquals(0, trips.getAdapter().getItemCount());
    }

    @Test
    public void aTripOpenedForChangeIsStillChangedAfterTheScreenIsRecreated() {
        Map<String, Object> ann = member("Ann");
        trip(backend.db, ann, "France", "Paris", "Italy", "Rome", null);
        signIn(ann);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, awaitStarted(launch(SplashActivity.class))).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.myPelvezoPosts).performClick();
        ((TabLayout) awaitFragment(main, MyPelvezoPostsFragment.class).getView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView mine = list(awaitFragment(main, MyTripsFragment.class).getView(), 1);
        mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_info_container).performClick();
        awaitFragment(main, AddEditTripFragment.class);

        // Recreating the activity with the form open checks that the form still edits the same
        // trip.
        main = recreateAndReturn(controller);
        awaitFragment(main, AddEditTripFragment.class).getView().findViewById(R.id.traveling_from_to).performClick();
        pickRoute(main, "Spain", "Madrid", "Japan", "Tokyo");
        awaitFragment(main, AddEditTripFragment.class).getView().findViewById(R.id.saveEditButtonsTrip).performClick();
        Sync.idleUntil(() -> "Tokyo".equals(backend.db.trips.get(0).get("to_city")));
        // Saving must change the existing trip rather than add another one.
        assertEquals(1, backend.db.trips.size());
    }

    @Test
    public void aTravellerIsContactedWithAFirstMessage() {
        Map<String, Object> bob = member("Bob");
        trip(backend.db, bob, "France", "Paris", "Italy", "Rome", null);
        Map<String, Object> ann = member("Ann");
        signIn(ann);
        MainActivity main = startMain();
        RecyclerView list = list(openTrips(main).getView(), 1);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contact).performClick();
        ContactWithDialog contact = awaitFragment(main, ContactWithDialog.class);
        // The contact dialog is titled with the traveller's name.
        assertEquals("Bob", ((TextView) contact.getDialog().findViewById(R.id.user_name_title)).getText());
        ((EditText) contact.getDialog().findViewById(R.id.message_contact)).setText("Can you bring a book?");
        contact.getDialog().findViewById(R.id.confirmButton).performClick();

        // The alert is the last thing the server stores for a message.
        Sync.idleUntil(() -> backend.db.alerts.size() == 1);
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast());
        Map<String, Object> message = backend.db.messages.get(0);
        assertEquals("Can you bring a book?", message.get("body"));
        assertEquals(ann.get("id"), message.get("member_id"));
        assertEquals(bob.get("id"), message.get("to_member_id"));
        // The alert goes to the traveller the message was addressed to.
        assertEquals(bob.get("id"), backend.db.alerts.get(0).get("to_member_id"));
    }
}
