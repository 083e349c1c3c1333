/*
 * Robolectric tests of the activity tab and the money transactions screen, each run as one
 * signed-in member. Each test first builds members, items, offers, trips and payments with the
 * inherited helpers. It then signs a member in and starts MainActivity. It waits with
 * Sync.idleUntil for a list to fill, then checks row texts and visibilities, taps rows or buttons
 * and waits for the fragment or activity that should open. Several tests also read the records the
 * helpers returned, because the app's requests change those records in place. The activityTab
 * indexes used below follow the tab order asserted in the first test.
 */
package com.pelvezo.views.fragments.main;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.views.activities.EnterVerificationActivity;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.AddCommentDialog;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyProductsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyTripsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.MoneyTransactionsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.MyCollectionsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.PaidFragment;
import com.pelvezo.views.fragments.main.tabs.ActivityFragment;
import com.pelvezo.views.fragments.main.tabs.MyIncomesFragment;

import in.srain.cube.views.ptr.PtrFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DealsTest extends RequestsTestBase {

    @Test
    public void theActivityTabAndTheDrawerShowTheMembersLists() {
        // Ann has no items or payments, so this test checks only the tab titles and pages, not
        // their contents.
        signIn(member("Ann"));
        MainActivity main = startMain();
        main.findViewById(R.id.tab_activity).performClick();
        TabLayout tabs = view(awaitFragment(main, ActivityFragment.class), R.id.tab_layout);
        // The two arrays run in parallel: titles[i] is the text of tab i and pages.get(i) is the
        // fragment that tab must show, so both must be edited together.
        String[] titles = {"Recent Actions", "My Items", "My Trips", "My Deals", "Paid", "Income"};
        List<Class<? extends Fragment>> pages = Arrays.asList(RecentAction.class, MyProductsFragment.class, MyTripsFragment.class,
                MyCollectionsFragment.class, PaidFragment.class, MyIncomesFragment.class);
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            // activityTab is passed the index and the expected page class, so a tab that opens the
            // wrong fragment makes the wait fail here.
            activityTab(main, i, pages.get(i));
        }

        main.findViewById(R.id.myTransactions).performClick();
        TabLayout money = view(awaitFragment(main, MoneyTransactionsFragment.class), R.id.tabLayout);
        // The money screen's three tabs reuse pages 3 to 5: i = 0 gives myDeals and
        // MyCollectionsFragment, i = 1 gives paid and PaidFragment, and i = 2 gives income and
        // MyIncomesFragment.
        for (int i = 0; i < 3; i++) {
            // These titles come from string resources, unlike the literal titles of the activity
            // tab.
            assertEquals(main.getString(new int[]{R.string.myDeals, R.string.paid, R.string.income}[i]), money.getTabAt(i).getText().toString());
            money.getTabAt(i).select();
            awaitFragment(main, pages.get(3 + i));
        }
    }

    @Test
    public void recentActionsShowTheItemsIPostedOrOfferedOnToOfferAgainOrOpen() {
        Map<String, Object> ann = member("Ann");
        // Ann's Camera is already paid, with delivery code 12345, and Ann has offered 22 on Carl's
        // Lamp. Carl's Book and Ann's trip give the list records it must leave out.
        paid(item(ann, 1, "Camera", "France", "Italy", 20), member("Bob"), 25, "12345");
        Map<String, Object> carl = member("Carl");
        Map<String, Object> offer = offer(item(carl, 2, "Lamp", "France", "Italy", 20), ann, 22);
        item(carl, 2, "Book", "France", "Italy", 20);
        trip(ann, "France", "Italy");
        signIn(ann);
        MainActivity main = startMain();
        RecyclerView recent = view(activityTab(main, 0, RecentAction.class), R.id.itemsRecycleView);
        // Exactly two rows are expected, the offered Lamp first and then Ann's paid Camera, so
        // Carl's untouched Book must not be listed.
        Sync.idleUntil(() -> recent.getAdapter().getItemCount() == 2);
        assertEquals("Lamp", text(recent, 0, R.id.productName));
        assertEquals("Camera", text(recent, 1, R.id.productName));
        assertEquals("Verification Code: 12345", text(recent, 1, R.id.verification_code_value));
        // A paid item's row hides its make offer button, while the Lamp row keeps it for offering
        // again.
        assertEquals(View.GONE, row(recent, 1).findViewById(R.id.makeOffer).getVisibility());

        // Offering again from the row changes the existing offer record: its amount goes from 22
        // to 24.0.
        row(recent, 0).findViewById(R.id.makeOffer).performClick();
        AddCommentDialog dialog = awaitFragment(main, AddCommentDialog.class);
        ((EditText) view(dialog, R.id.delivery_fees)).setText("24");
        view(dialog, R.id.confirm_button_message).performClick();
        // The record is read only after the dialog has been removed, so the request has finished
        // by then.
        Sync.idleUntil(() -> !dialog.isAdded());
        assertEquals(24.0, offer.get("amount"));
        assertTrue(dialogText().contains("Offer Sent"));

        row(recent, 1).performClick();
        RecyclerView details = view(awaitFragment(main, DetailedProductFragment.class), R.id.commentsRecycleView);
        // The details list holds two rows, with the item itself as row 0.
        Sync.idleUntil(() -> details.getAdapter().getItemCount() == 2 && text(details, 0, R.id.productName).equals("Camera"));
    }

    @Test
    public void myDealsListWhatITakeKeepThemselvesUpToDateAndOpenTheDealOrItsConfirmation() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> bob = member("Bob");
        // Bob is the traveller on Ann's Lamp, and status 3 marks it delivered. Camera stays unpaid
        // until later, and Carl's Book is not Bob's.
        Map<String, Object> lamp = paid(item(ann, 1, "Lamp", "France", "Italy", 20), bob, 25, "54321");
        lamp.put("status", 3);
        Map<String, Object> camera = item(ann, 1, "Camera", "France", "Italy", 20);
        item(member("Carl"), 1, "Book", "France", "Italy", 20);
        signIn(bob);
        MainActivity main = startMain();
        RecyclerView deals = view(activityTab(main, 3, MyCollectionsFragment.class), R.id.collectionsRecycleView);
        Sync.idleUntil(() -> deals.getAdapter().getItemCount() == 1);
        // A delivered deal shows its delivered container and hides the button for asking an extra
        // payment.
        assertEquals(View.VISIBLE, row(deals, 0).findViewById(R.id.deliveredContainer).getVisibility());
        assertEquals(View.GONE, row(deals, 0).findViewById(R.id.update_payment).getVisibility());

        // The Camera is paid while the list is on screen, and the list must grow to two rows with
        // no tap. The new deal comes first and the Lamp moves to row 1.
        paid(camera, bob, 30, "12345");
        Sync.idleUntil(() -> deals.getAdapter().getItemCount() == 2);
        assertEquals("Camera", text(deals, 0, R.id.productName));
        assertEquals(View.VISIBLE, row(deals, 0).findViewById(R.id.pendingContainer).getVisibility());
        // Tapping the pending container of an undelivered deal starts EnterVerificationActivity
        // for that deal's id.
        row(deals, 0).findViewById(R.id.pendingContainer).performClick();
        Intent confirm = awaitStarted(main);
        assertEquals(EnterVerificationActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(camera.get("id"), confirm.getLongExtra("requestId", 0));

        row(deals, 1).performClick();
        DetailedProductFromMyDeals deal = awaitFragment(main, DetailedProductFromMyDeals.class);
        RecyclerView details = view(deal, R.id.commentsRecycleView);
        Sync.idleUntil(() -> "Lamp".equals(text(details, 0, R.id.productName)));

        // A refused load stops its spinner too.
        bob.put("login_token", "signed in elsewhere");
        // Opening the money screen from the drawer loads MyCollectionsFragment again, now with a
        // token the backend no longer matches.
        main.findViewById(R.id.myTransactions).performClick();
        awaitFragment(main, MoneyTransactionsFragment.class);
        PtrFrameLayout refresh = view(awaitFragment(main, MyCollectionsFragment.class), R.id.swipeToRefreshLayout);
        // Both waits are needed: the first proves that a load started, so the second cannot pass
        // on a spinner that never turned.
        Sync.idleUntil(refresh::isRefreshing);
        Sync.idleUntil(() -> !refresh.isRefreshing());
    }

    @Test
    public void theTravellerConfirmsTheDeliveryWithTheBuyersCodeOnly() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> bob = member("Bob");
        Map<String, Object> camera = paid(item(ann, 1, "Camera", "France", "Italy", 20), bob, 25, "12345");
        signIn(bob);
        // The request id is passed as a long, since the screen reads it with getLongExtra.
        EnterVerificationActivity screen = Robolectric.buildActivity(EnterVerificationActivity.class,
                new Intent().putExtra("requestId", (long) camera.get("id"))).setup().get();
        EditText code = screen.findViewById(R.id.enter_verification_code_value);

        // The wrong code has two digits of 12345 swapped. It must leave the status at 2 (paid) and
        // keep the screen open.
        code.setText("12354");
        screen.findViewById(R.id.submit_code_button).performClick();
        Sync.idleUntil(() -> "Wrong code, please ask the buyer for the delivery code again".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, camera.get("status"));
        assertFalse(screen.isFinishing());

        // Only the buyer's exact code moves the status from 2 to 3 and closes the screen.
        code.setText("12345");
        screen.findViewById(R.id.submit_code_button).performClick();
        Sync.idleUntil(screen::isFinishing);
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast());
        assertEquals(3, camera.get("status"));
    }

    @Test
    public void paidListsWhatIPaidForEachItem() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> camera = paid(item(ann, 1, "Camera", "France", "Italy", 20), member("Bob"), 25, "12345");
        // Extra payment fields are stored as strings. Payed "1" marks the extra as paid, so it is
        // listed as the fourth line.
        camera.put("extra_payment_amount", "10.50");
        camera.put("extra_payment_payed", "1");
        item(ann, 1, "Lamp", "France", "Italy", 20);
        signIn(ann);
        MainActivity main = startMain();
        // Only the paid Camera is listed; Ann's unpaid Lamp must not appear.
        RecyclerView paid = view(activityTab(main, 4, PaidFragment.class), R.id.itemsRecycleView);
        Sync.idleUntil(() -> paid.getAdapter().getItemCount() == 1);
        assertEquals("Camera", text(paid, 0, R.id.productName));
        RecyclerView lines = row(paid, 0).findViewById(R.id.display_products_list);
        // The lines are 60.0 + 25.0 + 3.0 + 10.5, and the stored "10.50" is shown as 10.5.
        assertEquals("[Item value 60.0, Mover reward 25.0, Insurance 3.0, Extra payment 10.5]", lines(lines));

        row(paid, 0).performClick();
        RecyclerView details = view(awaitFragment(main, DetailedProductFromMyDeals.class), R.id.commentsRecycleView);
        Sync.idleUntil(() -> "Camera".equals(text(details, 0, R.id.productName)));
    }

    @Test
    public void incomeListsWhatIEarnedForEachDelivery() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> bob = member("Bob");
        // Bob delivered the Camera (status 3), but the Lamp is only paid. Income must list just
        // the Camera.
        paid(item(ann, 1, "Camera", "France", "Italy", 20), bob, 25, "12345").put("status", 3);
        paid(item(ann, 1, "Lamp", "France", "Italy", 20), bob, 25, "54321");
        signIn(bob);
        MainActivity main = startMain();
        RecyclerView income = view(activityTab(main, 5, MyIncomesFragment.class), R.id.itemsRecycleView);
        Sync.idleUntil(() -> income.getAdapter().getItemCount() == 1);
        assertEquals("Camera", text(income, 0, R.id.productName_incomes));
        // Income rows show only the item value and the mover reward, without the insurance line
        // that Paid rows have.
        assertEquals("[Item value 60.0, Mover reward 25.0]", lines(row(income, 0).findViewById(R.id.display_products_list)));

        row(income, 0).performClick();
        RecyclerView details = view(awaitFragment(main, DetailedProductFragment.class), R.id.commentsRecycleView);
        Sync.idleUntil(() -> "Camera".equals(text(details, 0, R.id.productName)));
    }

    /** The label and amount of each line of a row's nested list. */
    private static String lines(RecyclerView lines) {
        // A separator is added only before the second and later lines, so two lines give "[a 1, b
        // 2]" and an empty list gives "[]".
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < lines.getAdapter().getItemCount(); i++) {
            all.append(i == 0 ? "" : ", ").append(text(lines, i, R.id.label_paid)).append(" ").append(text(lines, i, R.id.value_paid));
        }
        return "[" + all + "]";
    }
}
