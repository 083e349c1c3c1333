/*
 * Robolectric tests of offers on requested items. They cover what the owner sees of each offer,
 * how a traveller sends an offer and what blocks it, and member profiles with their reviews and
 * reporting. Each test builds records with the inherited helpers, signs a member in and starts
 * MainActivity. Most then go through openFirstRequest to the item's details list. Results are
 * checked both on screen and in the backend.db lists that the app's requests fill.
 */
package com.pelvezo.views.fragments.main;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.models.User;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.activities.PhotoPreviewActivity;
import com.pelvezo.views.dialogs.AddCommentDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OffersTest extends RequestsTestBase {

    /** The requested items tab of the travelling screen, with its first row's item opened. */
    private RecyclerView openFirstRequest(MainActivity main) {
        // Callers must set up exactly one listed item, a Camera: the wait needs a count of 1 and a
        // first detail row named Camera.
        RecyclerView list = view(allRequestedItems(main), R.id.itemsRecycleView);
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        RecyclerView details = view(awaitFragment(main, DetailedProductFragment.class), R.id.commentsRecycleView);
        // Row 0 of the details list is the item itself, and offers follow from row 1.
        Sync.idleUntil(() -> text(details, 0, R.id.productName).equals("Camera"));
        return details;
    }

    @Test
    public void theOwnerSeesTheOffersWithTheirPricesThePhotosAndWhoMadeThem() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> camera = item(ann, 1, "Camera", "France", "Italy", 20);
        offer(camera, member("Bob"), 25);
        Map<String, Object> carl = member("Carl");
        offer(camera, carl, 30);
        signIn(ann);
        MainActivity main = startMain();
        RecyclerView details = openFirstRequest(main);
        // One item row plus two offer rows, in the order the offers were made: Bob's on row 1 and
        // Carl's on row 2.
        assertEquals(3, details.getAdapter().getItemCount());
        assertEquals("Bob", text(details, 1, R.id.username));
        assertEquals("$60.0", text(details, 1, R.id.itemValueOffer));
        assertEquals("$25.0", text(details, 1, R.id.moverRewardOffer));
        assertEquals("$3.0", text(details, 1, R.id.transactionFeesOffer));
        // The total is the sum of the three lines shown above: 60.0 + 25.0 + 3.0 = 88.0.
        assertEquals("$88.0", text(details, 1, R.id.totalAmountToPay));

        row(details, 2).findViewById(R.id.userPicture).performClick();
        MemberProfileFragment profile = awaitFragment(main, MemberProfileFragment.class);
        // startsWith is used because the name field may hold more than the bare name.
        Sync.idleUntil(() -> ((TextView) view(profile, R.id.memberName)).getText().toString().startsWith("Carl"));
        // Going back returns to the details list so the item row's photos can be tapped.
        main.onBackPressed();

        ((ViewPager) row(details, 0).findViewById(R.id.photosViewPager)).getChildAt(0).performClick();
        // Tapping the first photo page starts PhotoPreviewActivity with the item's image1 URL.
        Intent preview = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(camera.get("image1"), preview.getStringExtra(PhotoPreviewActivity.PHOTO_URL));
    }

    @Test
    public void aTravellerOnTheRouteOffersAFeeNoLowerThanTheRewardAndTheOwnerIsTold() {
        Map<String, Object> bob = member("Bob");
        Map<String, Object> camera = item(bob, 1, "Camera", "France", "Italy", 20);
        Map<String, Object> ann = member("Ann");
        // Ann's trip covers the Camera's route from France to Italy, so the offer goes to the
        // dialog and not to the trip form.
        trip(ann, "France", "Italy");
        signIn(ann);
        MainActivity main = startMain();
        openFirstRequest(main);
        view(awaitFragment(main, DetailedProductFragment.class), R.id.makeOffer).performClick();

        AddCommentDialog dialog = awaitFragment(main, AddCommentDialog.class);
        assertEquals("Hi Bob, I travel from France to Italy on 2030-05-01 and can bring your Camera.",
                ((EditText) view(dialog, R.id.message)).getText().toString());
        EditText fee = view(dialog, R.id.delivery_fees);
        // The fee starts at the item's reward of 20.
        assertEquals("20", fee.getText().toString());
        // A fee of 15 is below the reward and is refused with a toast.
        fee.setText("15");
        view(dialog, R.id.confirm_button_message).performClick();
        assertEquals("Increase Mover Reward", ShadowToast.getTextOfLatestToast());
        // An empty fee sends nothing; only the empty offers list shows this, since no toast is
        // checked.
        fee.setText("");
        view(dialog, R.id.confirm_button_message).performClick();
        assertTrue(backend.db.offers.isEmpty());
        fee.setText("25");
        view(dialog, R.id.confirm_button_message).performClick();

        Sync.idleUntil(() -> !dialog.isAdded());
        // The 25 offer is stored with Ann as its member, and an alert of record type 1 naming the
        // item goes to Bob, the owner.
        Map<String, Object> offer = backend.db.offers.get(0);
        assertEquals(25.0, offer.get("amount"));
        assertEquals(ann.get("id"), offer.get("member_id"));
        Map<String, Object> alert = backend.db.alerts.get(0);
        assertEquals(bob.get("id"), alert.get("to_member_id"));
        assertEquals(1, alert.get("record_type"));
        assertEquals(camera.get("id"), alert.get("record_id"));
        assertTrue(dialogText().contains("Offer Sent"));
    }

    @Test
    public void withoutATripOnTheRouteTheOfferOpensTheTripFormForIt() {
        // Ann has no trip at all, so her offer leads to the trip form.
        item(member("Bob"), 1, "Camera", "France", "Italy", 20);
        signIn(member("Ann"));
        MainActivity main = startMain();
        openFirstRequest(main);
        view(awaitFragment(main, DetailedProductFragment.class), R.id.makeOffer).performClick();

        AddEditTripFragment trip = awaitFragment(main, AddEditTripFragment.class);
        String route = ((TextView) view(trip, R.id.departureLocation)).getText().toString();
        // The route text is passed as the failure message so a mismatch shows what the form held.
        assertTrue(route, route.contains("France") && route.contains("Italy"));
        assertTrue(backend.db.offers.isEmpty());
    }

    @Test
    public void anOfferFromTheListAsksForAVerifiedPhoneThenABirthDate() {
        item(member("Bob"), 1, "Camera", "France", "Italy", 20);
        Map<String, Object> member = member("Ann");
        // The backend record and the stored user are both set to unverified, so the check fails
        // whichever copy the app reads.
        member.put("mobile_activate", 0);
        User ann = signIn(member);
        ann.setMobileActivated(0);
        prefs().updateUser(ann);
        MainActivity main = startMain();
        RecyclerView list = view(allRequestedItems(main), R.id.itemsRecycleView);
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // This offer is made from the list row's button, not from the details screen.
        row(list, 0).findViewById(R.id.makeOffer).performClick();
        assertTrue(dialogText().contains(main.getString(R.string.verifyMobileNumber)));

        member.put("mobile_activate", 1);
        ann.setMobileActivated(1);
        // With the phone now verified, an empty birth date is the next thing the offer asks for.
        ann.setDob("");
        prefs().updateUser(ann);
        row(list, 0).findViewById(R.id.makeOffer).performClick();
        assertTrue(dialogText().contains(main.getString(R.string.birthDateTitle)));
        // Neither blocked attempt stored an offer.
        assertTrue(backend.db.offers.isEmpty());
    }

    @Test
    public void aMembersProfileShowsTheirTripsRatingAndReviews() {
        Map<String, Object> bob = member("Bob");
        item(bob, 1, "Camera", "France", "Italy", 20);
        // Bob has one trip, so the profile's trip count is 1.
        trip(bob, "Italy", "Spain");
        Map<String, Object> review = new LinkedHashMap<>();
        review.put("member_id", bob.get("id"));
        review.put("by_member_id", member("Carl").get("id"));
        // The rating is a long 4, and the star bar must show 4 within 0.01.
        review.put("rate", 4L);
        review.put("review", "Quick and careful");
        review.put("date", "2030-01-03T10:00:00+0000");
        backend.db.ratings.add(review);
        signIn(member("Ann"));
        MainActivity main = startMain();
        RecyclerView details = openFirstRequest(main);
        row(details, 0).findViewById(R.id.profilePhoto).performClick();

        MemberProfileFragment profile = awaitFragment(main, MemberProfileFragment.class);
        RecyclerView reviews = view(profile, R.id.comments_rv);
        // The adapter is checked for null because the reviews list may have no adapter until the
        // profile has loaded.
        Sync.idleUntil(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() == 1);
        assertEquals("Bob", ((TextView) view(profile, R.id.memberName)).getText().toString().trim());
        assertEquals("1", ((TextView) view(profile, R.id.trips)).getText().toString());
        assertEquals(4f, ((RatingBar) view(profile, R.id.starRating)).getRating(), 0.01);
        assertEquals("Carl", text(reviews, 0, R.id.username));
        assertEquals("Quick and careful", text(reviews, 0, R.id.comment));
    }

    @Test
    public void aMemberIsReportedFromTheirProfileWithAReason() {
        Map<String, Object> bob = member("Bob");
        item(bob, 1, "Camera", "France", "Italy", 20);
        Map<String, Object> ann = member("Ann");
        signIn(ann);
        MainActivity main = startMain();
        row(openFirstRequest(main), 0).findViewById(R.id.profilePhoto).performClick();
        MemberProfileFragment profile = awaitFragment(main, MemberProfileFragment.class);
        // Reporting waits until the profile's name is filled, so the profile has loaded first.
        Sync.idleUntil(() -> ((TextView) view(profile, R.id.memberName)).getText().length() > 0);

        view(profile, R.id.report).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with no reason only shows a toast, and the dialog stays open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Sync.idleUntil(() -> "Please write why you report this member".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());

        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("Asks to be paid outside the app");
        // The reason goes into the first child of the dialog's custom view, which is where the
        // code expects the text field.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Sync.idleUntil(() -> "Report sent".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        Map<String, Object> report = backend.db.reports.get(0);
        // The report names Ann as the member who reports and Bob as the user reported.
        assertEquals(ann.get("id"), report.get("member_id"));
        assertEquals(bob.get("id"), report.get("user_id"));
        assertEquals("Asks to be paid outside the app", report.get("message"));
    }
}
