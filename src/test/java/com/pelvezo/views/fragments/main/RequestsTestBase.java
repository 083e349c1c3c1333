package com.pelvezo.views.fragments.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.tabs.ActivityFragment;
import com.pelvezo.views.fragments.main.tabs.home.HomeFragment;
import com.pelvezo.views.fragments.main.tabs.home.MakeMoneyTravelingFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


/** Items and trips as members left them, and the app started for the member signed in. */
abstract class RequestsTestBase extends AppTestBase {

    /** An open item as its owner posted it, with the package record's keys. */
    Map<String, Object> item(Map<String, Object> owner, int type, String title, String from, String to, int reward) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", backend.db.newId());
        item.put("type", type);
        item.put("member_id", owner.get("id"));
        item.put("category_id", 3L);
        item.put("title", title);
        item.put("description", "A " + title.toLowerCase());
        item.put("value", "30");
        item.put("mover_reward", String.valueOf(reward));
        item.put("qty", "2");
        item.put("delivery_date", "2030-06-01");
        item.put("from_country", from);
        item.put("from_city", "");
        item.put("to_country", to);
        item.put("to_city", "");
        item.put("buynow_type", "2");
        item.put("buynow_url", "");
        for (int i = 1; i <= 3; i++) {
            item.put("image" + i, i == 1 ? backend.fileUrl("book_1.png") : "");
        }
        item.put("date", "2030-01-01T10:00:00+0000");
        item.put("status", 0);
        item.put("mover_id", 0L);
        backend.db.packages.add(item);
        return item;
    }

    /** A traveller's offer on an item, with the offer record's keys. */
    Map<String, Object> offer(Map<String, Object> item, Map<String, Object> mover, double amount) {
        Map<String, Object> offer = new LinkedHashMap<>();
        offer.put("id", backend.db.newId());
        offer.put("package_id", item.get("id"));
        offer.put("member_id", mover.get("id"));
        offer.put("to_member_id", item.get("member_id"));
        offer.put("comment", "I can bring it");
        offer.put("amount", amount);
        offer.put("date", "2030-01-02T10:00:00+0000");
        offer.put("is_read", 0);
        offer.put("status", 0);
        backend.db.offers.add(offer);
        return offer;
    }

    /** The item paid for by its owner, for the traveller to bring for the fee, with its delivery code (a payment record's keys). */
    Map<String, Object> paid(Map<String, Object> item, Map<String, Object> mover, double fee, String code) {
        offer(item, mover, fee).put("status", 1);
        item.put("status", 2);
        item.put("mover_id", mover.get("id"));
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("id", backend.db.newId());
        payment.put("package_id", item.get("id"));
        payment.put("member_id", item.get("member_id"));
        payment.put("mover_id", mover.get("id"));
        payment.put("extra", false);
        payment.put("gateway", 2L);
        payment.put("amount", 63.0 + fee);
        payment.put("date", "2030-01-03T10:00:00+0000");
        payment.put("paid", 1);
        payment.put("delivery_code", code);
        backend.db.payments.add(payment);
        return item;
    }

    /** A trip with the Trip model's keys. */
    void trip(Map<String, Object> member, String from, String to) {
        Map<String, Object> trip = new LinkedHashMap<>();
        trip.put("id", backend.db.newId());
        trip.put("member_id", member.get("id"));
        trip.put("from_country", from);
        trip.put("from_city", "");
        trip.put("to_country", to);
        trip.put("to_city", "");
        trip.put("departure_date", "2030-05-01T00:00:00+0000");
        trip.put("arrival_date", "2030-05-02T00:00:00+0000");
        backend.db.trips.add(trip);
    }

    /** The requested items tab of the travelling screen. */
    static AllProductsFragment allRequestedItems(MainActivity main) {
        view(awaitFragment(main, HomeFragment.class), R.id.checkMovers).performClick();
        ((TabLayout) view(awaitFragment(main, MakeMoneyTravelingFragment.class), R.id.tabLayoutViewPager)).getTabAt(0).select();
        return awaitFragment(main, AllProductsFragment.class);
    }

    /** A page of the activity tab: 0 recent actions, 1 my items, 2 my trips, 3 my deals, 4 paid, 5 income. */
    static <F extends Fragment> F activityTab(MainActivity main, int tab, Class<F> page) {
        main.findViewById(R.id.tab_activity).performClick();
        ((TabLayout) view(awaitFragment(main, ActivityFragment.class), R.id.tab_layout)).getTabAt(tab).select();
        return awaitFragment(main, page);
    }

    /** The text of a view in a row of a list. */
    static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The texts of the dialog shown last. */
    static String dialogText() {
        List<String> texts = new ArrayList<>();
        collectTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        return texts.toString();
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    static <V extends View> V view(Fragment fragment, int id) {
        return fragment.getView().findViewById(id);
    }

    /** The row at a position of a list, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Sync.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
