/*
 * Shows a chat as a list. getItemViewType picks the self or opponent row layout by comparing each
 * message's member id with the user set through setUser. Binding then branches on the message's
 * own type. Opponent-type messages show text and dates. Other types show a map pinned at the
 * message's coordinates when both are usable, and otherwise only the date and image. The list
 * reference is shared with the caller: updateData swaps it, addMessage appends to it, and each is
 * followed by a full refresh. Every holder writes the same map field as its map becomes ready.
 */
package com.pelvezo.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.FacebookSdk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.models.ChatMessage;
import com.pelvezo.models.User;
import com.pelvezo.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ChatMessagesRecyclerViewAdapter extends RecyclerView.Adapter<ChatMessagesRecyclerViewAdapter.MessagesHolder> {

    /**
     * Used both as view types from getItemViewType and as values compared with ChatMessage.getType
     * in onBindViewHolder; the two uses are independent of each other.
     */
    private static final int SELF = 0;
    private static final int OPPONENT = 1;

    private List<ChatMessage> messages;
    /**
     * One field shared by all holders. Each map callback overwrites it, so it holds whichever map
     * became ready last.
     */
    private GoogleMap map;

    /**
     * Must be set with setUser before the list is laid out, because getItemViewType reads
     * user.getId() for any non-empty list.
     */
    private User user;

    /**
     * Keeps the caller's list itself, so addMessage later mutates that same list.
     */
    public ChatMessagesRecyclerViewAdapter(ArrayList<ChatMessage> messages) {
        this.messages = messages;
    }

    @Override
    public MessagesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 is SELF, so rows typed SELF get item_self_message and all others get
        // item_opponent_message.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_self_message, parent, false);
            return new MessagesHolder(v);
        }

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opponent_message, parent, false);
        return new MessagesHolder(v);
    }

    @Override
    public void onBindViewHolder(final MessagesHolder holder, int position) {

        ChatMessage chatMessage = messages.get(position);

        // Branches on the message type, not the view type, so the two choices are made separately.
        // For example, an opponent-type message sent by the current user is drawn in the self
        // layout with its text shown.
        if (chatMessage.getType() == OPPONENT) {
            holder.locationMapContainer.setVisibility(View.GONE);
            holder.date.setText(Utils.formatDate(chatMessage.getDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "dd/MM/yyyy"));
            holder.userImage.loadImage(chatMessage.getMemberImage(), R.drawable.ic_empty_user);
            holder.message.setText(chatMessage.getBody());
            holder.message.setVisibility(View.VISIBLE);
            holder.dateFromCurrent.setText(Utils.getAgoTime(chatMessage.getDate()));
            holder.dateFromCurrent.setVisibility(View.VISIBLE);
        } else {
            // Every non-opponent type is treated as a location message: the text is hidden and the
            // map container is shown until the coordinate check below.
            holder.locationMapContainer.setVisibility(View.VISIBLE);
            holder.message.setVisibility(View.GONE);
            // Both coordinate strings must be at least two characters long. For example, a
            // latitude of "5" or "" fails, and the else branch hides the map and the relative
            // date.
            if (!(chatMessage.getLatitude().isEmpty()
                    || chatMessage.getLongitude().isEmpty()
                    || chatMessage.getLatitude().length() < 2
                    || chatMessage.getLongitude().length() < 2)) {
                holder.date.setText(Utils.formatDate(chatMessage.getDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "dd/MM/yyyy"));
                holder.userImage.loadImage(chatMessage.getMemberImage(), R.drawable.ic_empty_user);
                holder.dateFromCurrent.setText(Utils.getAgoTime(chatMessage.getDate()));
                holder.dateFromCurrent.setVisibility(View.VISIBLE);

                // Double.valueOf parses the strings; a value that passes the length check but is
                // not a number throws NumberFormatException during binding.
                final LatLng latLng = new LatLng(Double.valueOf(chatMessage.getLatitude()), Double.valueOf(chatMessage.getLongitude()));

                // The map arrives asynchronously. Clearing it first removes the marker of whatever
                // message this recycled holder showed before; then one marker is added and the
                // camera moves to it at zoom 13.
                holder.mapView.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map = googleMap;
                        if (map != null) {
                            map.clear();
                            map.addMarker(new MarkerOptions()
                                    .position(latLng)
                            );
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));
                        }
                    }

                });
            } else {
                holder.date.setText(Utils.formatDate(chatMessage.getDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "dd/MM/yyyy"));
                holder.userImage.loadImage(chatMessage.getMemberImage(), R.drawable.ic_empty_user);
                holder.locationMapContainer.setVisibility(View.GONE);
                holder.dateFromCurrent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses these message ids only when the adapter has stable ids enabled.
        return messages.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty list yields SELF. Otherwise, a member id that differs from the user's id
        // means OPPONENT.
        return (messages != null && !messages.isEmpty() && messages.get(position).getMemberId() != user.getId())
                ? OPPONENT : SELF;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Replaces the list reference and redraws every row, with no diffing.
     */
    public void updateData(List<ChatMessage> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void addMessage(ChatMessage message) {
        // Appends to the current list, which must be mutable, then refreshes every row instead of
        // notifying only the inserted position.
        messages.add(message);
        notifyDataSetChanged();
    }

    /**
     * The holder is also its own map's ready callback, and a map delivered here is stored in the
     * adapter's shared map field.
     */
    class MessagesHolder extends RecyclerView.ViewHolder implements OnMapReadyCallback {
        @BindView(R.id.userImage) BetterCircleImageView userImage;
        @BindView(R.id.date) TextView date;
        @BindView(R.id.message) TextView message;
        @BindView(R.id.date_from_current) TextView dateFromCurrent;
        @BindView(R.id.location_map_container) RelativeLayout locationMapContainer;
        @BindView(R.id.location_map) MapView mapView;

        MessagesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A MapView must receive onCreate before it can deliver a map. null is passed because
            // there is no saved state to restore.
            if (mapView != null) {
                // Initialise the MapView
                mapView.onCreate(null);
                // Set the map ready callback to receive the GoogleMap object
                mapView.getMapAsync(this);
            }
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Maps initialization uses the application context exposed by FacebookSdk, and it runs
            // once for each holder whose map becomes ready.
            MapsInitializer.initialize(FacebookSdk.getApplicationContext());
            map = googleMap;
        }
    }
}
