/*
 * Drives the rating screen under Robolectric against the in-process test backend.
 * rateAfterDelivery seeds an item of Ann's that Bob has delivered and signs Ann in. It then checks
 * that starting the main screen launches RateUserActivity for Bob and that item, and builds the
 * activity from that captured intent. Each test then submits a rating or closes the screen. It
 * checks the backend's ratings table, and through canRate that Ann has nothing left to rate.
 */
package com.pelvezo.views.activities;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.Sync;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.pelvezo.views.fragments.main.tabs.messages.ChatsFragmentTest.id;
import static com.pelvezo.views.fragments.main.tabs.messages.ChatsFragmentTest.otherDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rating the traveller who delivered an item, asked of its owner when the main screen starts. */
@RunWith(RobolectricTestRunner.class)
public class RateUserActivityTest extends AppTestBase {

    /**
     * Set afresh by rateAfterDelivery, which every test calls first; canRate and the assertions
     * read them afterwards.
     */
    private Map<String, Object> ann;
    private Map<String, Object> bob;
    private Map<String, Object> item;

    /** Bob has delivered Ann's item (as the deal's last step leaves it); the main screen starts for Ann. */
    private RateUserActivity rateAfterDelivery() {
        ann = member("Ann");
        bob = member("Bob");
        // Gives Bob a last name so that the screen's name field can be awaited as "Bob Hart".
        bob.put("last_name", "Hart");
        item = new LinkedHashMap<>();
        item.put("id", backend.db.newId());
        item.put("type", 1);
        item.put("member_id", ann.get("id"));
        item.put("title", "Camera");
        // type, status and mover_id make up the item row the main screen reacts to; the intent
        // extras below are checked against mover_id and this item's id.
        item.put("status", 3);
        item.put("mover_id", bob.get("id"));
        backend.db.packages.add(item);
        signIn(ann);
        Intent rate = awaitStarted(startMain());
        MainActivityTest.quiet();
        assertEquals(RateUserActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(id(bob), rate.getLongExtra("memberId", 0));
        assertEquals(id(item), rate.getLongExtra("requestId", 0));
        // Building from the captured intent gives the activity the same memberId and requestId
        // extras the main screen sent.
        RateUserActivity activity = Robolectric.buildActivity(RateUserActivity.class, rate).setup().get();
        TextView name = activity.findViewById(R.id.rate_user_name);
        // The name is filled in after setup, so the test idles until it shows rather than
        // asserting at once.
        Sync.idleUntil(() -> name.getText().toString().equals("Bob Hart"));
        // The title uses a backtick, not an apostrophe, and is compared character for character.
        assertEquals("How was Bob`s service?", ((TextView) activity.findViewById(R.id.rate_rating_title)).getText().toString());
        return activity;
    }

    /**
     * Asks the backend, with Ann's id and login token, for her notification counts and returns the
     * canRate figure; both tests expect 0 once the rating is given or dismissed.
     */
    private int canRate() {
        return Sync.await(otherDevice().getNotificationsCount("", id(ann), (String) ann.get("login_token"))).getData().getCanRate();
    }

    @Test
    public void theOwnerRatesTheTravellerWhoDelivered() {
        RateUserActivity activity = rateAfterDelivery();
        // This first click has no stars set, and the activity must stay open, so an empty rating
        // is not sent.
        activity.findViewById(R.id.rate_member_button).performClick();
        settle();
        assertFalse(activity.isFinishing());

        ((RatingBar) activity.findViewById(R.id.rate_rating_value)).setRating(4);
        ((EditText) activity.findViewById(R.id.rate_description_value)).setText("Quick and careful");
        activity.findViewById(R.id.rate_member_button).performClick();
        // The second click carries 4 stars and a review; the test waits for the activity to finish
        // before reading the stored row.
        Sync.idleUntil(activity::isFinishing);
        assertEquals(1, backend.db.ratings.size());
        Map<String, Object> rating = backend.db.ratings.get(0);
        assertEquals(bob.get("id"), rating.get("member_id"));
        assertEquals(ann.get("id"), rating.get("by_member_id"));
        // The rate is stored as a Long, so it is compared with 4L; an int 4 would not be equal.
        assertEquals(4L, rating.get("rate"));
        assertEquals("Quick and careful", rating.get("review"));
        assertEquals(0, canRate());
    }

    @Test
    public void closingTheRatingDismissesItForGood() {
        RateUserActivity activity = rateAfterDelivery();
        activity.findViewById(R.id.rate_close_button).performClick();
        Sync.idleUntil(activity::isFinishing);
        // Closing stores no rating, yet canRate still drops to 0, so the request is not offered
        // again.
        assertTrue(backend.db.ratings.isEmpty());
        assertEquals(0, canRate());
    }
}
