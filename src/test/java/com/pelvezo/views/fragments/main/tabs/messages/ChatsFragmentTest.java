package com.pelvezo.views.fragments.main.tabs.messages;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvezo.AppTestBase;
import com.pelvezo.R;
import com.pelvezo.Sync;
import com.pelvezo.dagger.modules.NetworkModule;
import com.pelvezo.dagger.modules.NetworkModule_ProvideGsonFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideRepositoryFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import com.pelvezo.models.ChatMessage;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.rest.RetrofitRepository;
import com.pelvezo.views.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatsFragmentTest extends AppTestBase {

    /** The client of another member's device, talking to the same backend. */
    public static RetrofitRepository otherDevice() {
        // The repository is built straight from the NetworkModule factories, not from the app's
        // graph, so it has its own OkHttp client, Gson and Retrofit, as a second device would.
        NetworkModule module = new NetworkModule();
        return NetworkModule_ProvideRepositoryFactory.create(module, NetworkModule_ProvideRetrofitFactory.create(module,
                NetworkModule_ProvideOkHttpClientFactory.create(module), NetworkModule_ProvideGsonFactory.create(module))).get();
    }

    /** A member who writes to another from their own device. */
    public static List<ChatMessage> send(Map<String, Object> from, Map<String, Object> to, String text) {
        ServerResponse<List<ChatMessage>> sent = Sync.await(otherDevice().sendMessage("", id(from),
                (String) from.get("login_token"), id(to), text));
        assertEquals(1, sent.getStatus());
        return sent.getData();
    }

    public static long id(Map<String, Object> member) {
        // The id is read as any Number, whatever numeric type the map holds, and narrowed to long.
        return ((Number) member.get("id")).longValue();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static RecyclerView list(View screen, int id, int items) {
        RecyclerView list = screen.findViewById(id);
        // The wait needs exactly the given row count and, unless the list is empty, a bound holder
        // for the last row, so callers can read holders without getting null; for 2 items that is
        // count 2 and a holder at position 1.
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == items
                && (items == 0 || list.findViewHolderForAdapterPosition(items - 1) != null));
        return list;
    }

    /** A tap on a row, which the chat rows take from the touch itself. */
    private static void tap(View row) {
        // Down and up share one down time, and the up comes 50 ms later at the same point, (10,
        // 10) inside the row, so together they form a single short tap.
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void theMessagesTabListsMyChatsAndDeletesOne() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> bob = member("Bob");
        Map<String, Object> carl = member("Carl");
        send(bob, ann, "Hello Ann");
        send(ann, bob, "Hello Bob");
        send(carl, ann, "Is your trip still on?");
        signIn(ann);
        MainActivity main = startMain();
        main.findViewById(R.id.tab_messages).performClick();
        View screen = awaitFragment(main, ChatsFragment.class).getView();
        // Bob's and Ann's messages make one chat and Carl's makes another, so two rows are
        // expected, with Carl's chat, the latest, first.
        RecyclerView list = list(screen, R.id.chatsRecycleView, 2);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Carl", text(first, R.id.chatName));
        assertEquals("Is your trip still on?", text(first, R.id.lastMessage));
        assertEquals("1 new", text(first, R.id.label_messages));
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Bob", text(second, R.id.chatName));
        // The last message of Bob's chat is Ann's own, so her name is shown as its sender.
        assertEquals("Ann", text(second, R.id.sender_name));
        assertEquals("Hello Bob", text(second, R.id.lastMessage));
        // The badge is the second child of the tab view, and it only counts once it is visible and
        // shows 2.
        View badge = ((android.view.ViewGroup) main.findViewById(R.id.tab_messages)).getChildAt(1);
        Sync.idleUntil(() -> badge.getVisibility() == View.VISIBLE && "2".equals(((TextView) badge).getText().toString()));

        settle();
        second.findViewById(R.id.trashContainer).performClick();
        Sync.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // Chat 0 is the Bob–Ann chat, made first; the deletion is recorded under Ann's id as a
        // string key.
        Sync.idleUntil(() -> ((Map<?, ?>) backend.db.chats.get(0).get("cleared")).containsKey(String.valueOf(ann.get("id"))));
        // Ann now gets one chat back, but Bob still gets his, so the deletion is only for her.
        assertEquals(1, Sync.await(otherDevice().getChats("", id(ann), (String) ann.get("login_token"), 1)).getData().size());
        assertEquals(1, Sync.await(otherDevice().getChats("", id(bob), (String) bob.get("login_token"), 1)).getData().size());
    }

    @Test
    public void aChatIsReadAndAnsweredWithTextAndWhereIAm() {
        Map<String, Object> ann = member("Ann");
        Map<String, Object> bob = member("Bob");
        send(bob, ann, "Where are you?");
        // The chat's id is taken from the store, since Bob's reply later needs it.
        long chatId = ((Number) backend.db.chats.get(0).get("id")).longValue();
        signIn(ann);
        MainActivity main = startMain();
        RecyclerView chats = list(awaitFragment(main, ChatsFragment.class).getView(), R.id.chatsRecycleView, 1);
        tap(chats.findViewHolderForAdapterPosition(0).itemView);

        View chat = awaitFragment(main, DetailedChatFragment.class).getView();
        RecyclerView messages = list(chat, R.id.messagesRecyclerView, 1);
        assertEquals("Where are you?", text(messages.findViewHolderForAdapterPosition(0).itemView, R.id.message));
        // Opening the chat is what marks Bob's message as read.
        assertEquals(1, backend.db.messages.get(0).get("is_read"));

        ((EditText) chat.findViewById(R.id.messageText)).setText("At the airport");
        chat.findViewById(R.id.sendButton).performClick();
        list(chat, R.id.messagesRecyclerView, 2);
        assertEquals("At the airport", backend.db.messages.get(1).get("body"));
        assertEquals(bob.get("id"), backend.db.messages.get(1).get("to_member_id"));
        assertEquals(6, backend.db.alerts.get(1).get("record_type"));

        assertEquals(1, Sync.await(otherDevice().replyMessage("", id(bob), (String) bob.get("login_token"), id(ann),
                "Which gate?", chatId, 1, 0, 0)).getStatus());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(25.2532);
        here.setLongitude(55.3657);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Application app = RuntimeEnvironment.getApplication();
        // With the permission denied, no location is sent, and a toast says the location is
        // unknown; after the grant, the last known GPS fix set above is used.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        chat.findViewById(R.id.sendLocationButton).performClick();
        assertEquals(main.getString(R.string.locationUnknown), ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        chat.findViewById(R.id.sendLocationButton).performClick();

        // There are four rows: Bob's question, Ann's answer, Bob's reply, and the location.
        messages = list(chat, R.id.messagesRecyclerView, 4);
        assertEquals("Which gate?", text(messages.findViewHolderForAdapterPosition(2).itemView, R.id.message));
        View location = messages.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.VISIBLE, location.findViewById(R.id.location_map_container).getVisibility());
        assertEquals(View.GONE, location.findViewById(R.id.message).getVisibility());
        Map<String, Object> stored = backend.db.messages.get(3);
        assertEquals(2, stored.get("type"));
        // The latitude is stored as a string, so only its leading digits are compared.
        assertTrue(((String) stored.get("latitude")).startsWith("25.2532"));
    }
}
