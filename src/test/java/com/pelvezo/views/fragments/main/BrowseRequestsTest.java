/*
 * Checks the request lists on the main screen against items seeded in the test backend: all
 * requested items, packages to send overseas, duty-free requests, and the search dialog that
 * filters the first list. Each test seeds Bob's items through item, signs Ann in and starts the
 * main screen. It then waits on a RecyclerView's adapter count before reading row texts by view
 * id.
 */
package com.pelvezo.views.fragments.main;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.dialogs.SearchDialog;
import com.pelvezo.views.fragments.main.tabs.home.DutyFreeRequestsFragment;
import com.pelvezo.views.fragments.main.tabs.home.HomeFragment;
import com.pelvezo.views.fragments.main.tabs.home.SendItemOverseasFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BrowseRequestsTest extends RequestsTestBase {

    @Test
    public void allRequestedItemsListsTheOpenOnesNewestFirstAPageAtATime() {
        Map<String, Object> bob = member("Bob");
        // The types cycle as 1 + i % 3 (i = 1 gives 2, i = 2 gives 3, i = 3 gives 1), so this list
        // shows every type.
        for (int i = 1; i <= 12; i++) {
            item(bob, 1 + i % 3, "Item " + i, "France", "Italy", 20);
        }
        // Added last and so the newest, yet absent from row 0, which shows that status 1 keeps an
        // item off the open list.
        item(bob, 1, "Taken", "France", "Italy", 20).put("status", 1);
        signIn(member("Ann"));
        MainActivity main = startMain();
        RecyclerView list = view(allRequestedItems(main), R.id.itemsRecycleView);
        // The first page holds 10 rows, newest first, so they run from Item 12 down to Item 3 (12
        // - 9).
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Item 12", text(list, 0, R.id.productName));
        assertEquals("France", text(list, 0, R.id.sentFrom));
        assertEquals("Italy", text(list, 0, R.id.sentTo));
        assertEquals("Item 3", text(list, 9, R.id.productName));
    }

    @Test
    public void packagesToSendOverseasAreListedAndOpenWithTheirRoute() {
        Map<String, Object> bob = member("Bob");
        // Only the type 2 Coat appears on the overseas tab, while the type 1 Book does not, so the
        // count waited for is 1.
        item(bob, 2, "Coat", "France", "Italy", 20);
        item(bob, 1, "Book", "France", "Italy", 20);
        signIn(member("Ann"));
        MainActivity main = startMain();
        view(awaitFragment(main, HomeFragment.class), R.id.buyForMe).performClick();
        RecyclerView list = view(awaitFragment(main, SendItemOverseasFragment.class), R.id.itemsRecycleView);
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();

        // Opening the row shows the item with its route in the details fragment's list.
        DetailedProductFromMyDeals details = awaitFragment(main, DetailedProductFromMyDeals.class);
        RecyclerView product = view(details, R.id.commentsRecycleView);
        Sync.idleUntil(() -> text(product, 0, R.id.productName).equals("Coat"));
        assertEquals("France", text(product, 0, R.id.sentFrom));
        assertEquals("Italy", text(product, 0, R.id.sentTo));
    }

    @Test
    public void dutyFreeRequestsAreListedOnTheirTab() {
        Map<String, Object> bob = member("Bob");
        // Only the type 3 item is listed on the duty-free tab.
        item(bob, 3, "Perfume", "United Arab Emirates", "Lebanon", 20);
        item(bob, 2, "Coat", "France", "Italy", 20);
        signIn(member("Ann"));
        MainActivity main = startMain();
        view(awaitFragment(main, HomeFragment.class), R.id.buyFromDutyFree).performClick();
        RecyclerView list = view(awaitFragment(main, DutyFreeRequestsFragment.class), R.id.itemsRecycleView);
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Perfume", text(list, 0, R.id.productName));
    }

    @Test
    public void theSearchNarrowsTheListByRouteCategoryAndKeyword() {
        Map<String, Object> bob = member("Bob");
        item(bob, 1, "Cook book", "France", "United Kingdom", 20);
        item(bob, 1, "Cook book", "Spain", "United Kingdom", 20);
        item(bob, 1, "Novel", "France", "United Kingdom", 20);
        // Each of the other three items differs from the France "Cook book" in just one filter:
        // Spain by route, Novel by keyword, and Cook pot by its category_id 5. The single result
        // therefore shows that all three filters apply.
        item(bob, 1, "Cook pot", "France", "United Kingdom", 20).put("category_id", 5L);
        signIn(member("Ann"));
        MainActivity main = startMain();
        AllProductsFragment requests = allRequestedItems(main);
        RecyclerView list = view(requests, R.id.itemsRecycleView);
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 4);

        view(requests, R.id.searchContainer).performClick();
        SearchDialog search = awaitFragment(main, SearchDialog.class);
        ((Spinner) view(search, R.id.categorySpinner)).setSelection(3);
        ((EditText) view(search, R.id.key_words_dialog)).setText("cook");
        EditText from = view(search, R.id.delieverFrom);
        from.setText("Paris");
        // Typing a place and picking the first suggestion fills the field as "Paris, France"; the
        // test waits for that before submitting.
        row(view(search, R.id.list_search), 0).performClick();
        Sync.idleUntil(() -> from.getText().toString().equals("Paris, France"));
        view(search, R.id.submitButton).performClick();

        // Waits both for the list to shrink to one row and for the dialog to be removed.
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 1 && !search.isAdded());
        assertEquals("Cook book", text(list, 0, R.id.productName));
        assertEquals("France", text(list, 0, R.id.sentFrom));
    }
}
