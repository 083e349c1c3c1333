/*
 * Checks the alerts tab against the test backend. One member messages the signed-in member, and an
 * alert about a trip is stored for the signed-in member, so the tab lists two alerts and its badge
 * counts two unread. Tapping the trip alert opens the trips screen on its second tab and marks
 * that alert read, which drops the badge to one. Going back and tapping the trash on the message
 * alert deletes it from the backend and from the list.
 */
package com.pelvezo.views.fragments.main.tabs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.main.tabs.home.MakeMoneyTravelingFragment;
import com.pelvezo.views.fragments.main.tabs.home.TripsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static com.pelvezo.views.fragments.main.tabs.messages.ChatsFragmentTest.send;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AlertsFragmentTest extends AppTestBase {

    @Test
    public void alertsTellWhatOthersDidOpenItsScreenAndAreReadAndDeleted() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> bob = member("Bob");
        send(bob, ann, "Hello Ann");
        backend.db.alert(((Number) ann.get("id")).longValue(), bob, "is travelling your way", 8, 0, "");
        signIn(ann);
        MainActivity main = startMain();
        main.findViewById(R.id.tab_alerts).performClick();
        View screen = awaitFragment(main, AlertsFragment.class).getView();
        RecyclerView list = screen.findViewById(R.id.alertsRecycleView);
        // Two rows are expected: one for the sent message and one for the trip alert. Waiting for
        // position 1 to have a holder makes sure both rows are bound before they are read.
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        // The trip alert, stored after the message, is shown first, at position 0.
        View trip = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bob", ((TextView) trip.findViewById(R.id.sender_name_alert)).getText().toString().trim());
        assertEquals("is travelling your way", ((TextView) trip.findViewById(R.id.alertMessage)).getText().toString());
        assertEquals("sent you a message",
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.alertMessage)).getText().toString());
        // The unread count is read from the second child of the alerts tab view.
        TextView badge = (TextView) ((ViewGroup) main.findViewById(R.id.tab_alerts)).getChildAt(1);
        Sync.idleUntil(() -> "2".equals(badge.getText().toString()));

        trip.findViewById(R.id.message_background_alert).performClick();
        awaitFragment(main, TripsFragment.class);
        TabLayout tabs = awaitFragment(main, MakeMoneyTravelingFragment.class).getView().findViewById(R.id.tabLayoutViewPager);
        // Index 1 is the second tab of the opened screen.
        assertEquals(1, tabs.getSelectedTabPosition());
        // In the backend's list the trip alert sits at index 1, after the alert the message
        // created, even though the screen shows it at position 0.
        Sync.idleUntil(() -> Integer.valueOf(1).equals(backend.db.alerts.get(1).get("is_read")));
        Sync.idleUntil(() -> "1".equals(badge.getText().toString()));

        settle();
        main.onBackPressed();
        Sync.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Row 1 is the message alert, so after its removal only the trip alert is left in the
        // backend.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.trashContainer).performClick();
        Sync.idleUntil(() -> backend.db.alerts.size() == 1);
        assertEquals("is travelling your way", backend.db.alerts.get(0).get("message"));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
