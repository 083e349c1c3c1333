/*
 * Shows a list of trips in a RecyclerView, one item_trip row per trip, with member name, picture,
 * cities, dates and stay length. Rows whose member id equals the current user's id hide the
 * contact button and show edit and delete instead. Taps on the picture, contact, edit and delete
 * views go to the ItemClickListener with the row position, the trip and an option code. The list
 * is kept by reference and changed in place by updateItem, insertNewItem and removeItem. setUser
 * and setItemClickListener must be called before rows are bound or tapped, since both are used
 * without a null check.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.models.Trip;
import com.pelvezo.models.User;
import com.pelvezo.utils.Utils;

import java.util.List;
import java.util.Locale;

public class TripsRecyclerViewAdapter extends RecyclerView.Adapter<TripsRecyclerViewAdapter.TripHolder> {

    /**
     * Option codes that onItemClick receives, so one callback can tell the picture, edit and
     * delete taps apart.
     */
    public static final int VIEW_PROFILE = 0;
    public static final int EDIT_TRIP = 1;
    public static final int DELETE_TRIP = 2;
    private List<Trip> trips;
    private ItemClickListener itemClickListener;
    /**
     * Maps a row position to whether its live label was set blinking; entries start false and turn
     * true when bind starts the animation.
     */
    private SparseBooleanArray blinkState = new SparseBooleanArray();
    private User user;

    public TripsRecyclerViewAdapter(List<Trip> trips) {
        this.trips = trips;
        for (int i = 0; i < trips.size(); i++) {
            blinkState.append(i, false);
        }
    }

    @NonNull
    @Override
    public TripHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trip, parent, false);
        return new TripHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TripHolder holder, int position) {
        final Trip trip = trips.get(position);
        // Binding only ever shows views or hides contact and never turns them back, so reusing
        // this holder for another trip could carry over that trip's visibility; disabling
        // recycling avoids that.
        holder.setIsRecyclable(false);
        holder.username.setText(trip.getMemberName());
        holder.fromCity.setText(Utils.getAddressFromProduct(trip.getFromCountry(), trip.getFromCity()));
        holder.toCity.setText(Utils.getAddressFromProduct(trip.getToCountry(), trip.getToCity()));
        // Parses the server timestamp with a zone offset and shows it as the month name, two-digit
        // day and four-digit year.
        holder.arrival.setText(Utils.formatDate(trip.getArrivalDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "MMMM dd, yyyy"));
        holder.departure.setText(Utils.formatDate(trip.getDepartureDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "MMMM dd, yyyy"));
        holder.userPicture.loadImage(trip.getMemberImage(), R.drawable.ic_empty_user);
        if (trip.getTimeStaying() != null) {
            holder.liveNowLabel.setVisibility(View.VISIBLE);
            holder.availability.setVisibility(View.VISIBLE);
            // An empty string counts as zero hours; a non-numeric string makes parseLong throw
            // NumberFormatException.
            long timeStaying = 0;
            if (trip.getTimeStaying().length() > 0) {
                timeStaying = Long.parseLong(trip.getTimeStaying());
            }
            // With timeStaying 3, this prints the availability text, a colon, "3", a space, then
            // the hour text joined to whatever optionalS(3) returns.
            holder.availability.setText(
                    String.format(
                            Locale.getDefault(),
                            "%s: %s %s%s",
                            holder.availabilityString,
                            timeStaying,
                            holder.hourString,
                            Utils.optionalS(timeStaying)
                    )
            );
            blinkState.put(holder.getAdapterPosition(), true);
            holder.liveNowLabel.startAnimation(createAnimation());
        }
        // setUser must be called before the first bind, or user is null here. Your own trips hide
        // the contact button and show the edit and delete ones instead.
        if (user.getId() == trip.getMemberId()) {
            holder.contact.setVisibility(View.GONE);
            holder.editTrip.setVisibility(View.VISIBLE);
            holder.deleteTrip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fades the label from fully transparent to opaque over 500 ms after a 200 ms delay, then
     * plays it back and forth forever, so it blinks until the view is cleared.
     */
    private Animation createAnimation() {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        animation.setStartOffset(200);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    @Override
    public long getItemId(int position) {
        return trips.get(position).getId();
    }

    /**
     * Replaces the list reference and resets blink flags for positions 0 to size-1; flags above
     * the new size are kept. The full refresh rebinds every row.
     */
    public void updateData(List<Trip> data) {
        trips = data;
        for (int i = 0; i < trips.size(); i++) {
            blinkState.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the first trip with the same id and refreshes just that row; with no match nothing
     * changes. The trip is passed as a payload, but onBindViewHolder here ignores payloads, so the
     * whole row is rebound.
     */
    public void updateItem(Trip trip) {
        for (Trip t : trips) {
            if (t.getId() == trip.getId()) {
                int index = trips.indexOf(t);
                trips.set(index, trip);
                notifyItemChanged(index, trip);
                break;
            }
        }
    }

    /**
     * Inserting at the front shifts every position by one, so the whole list is refreshed;
     * blinkState entries are not shifted.
     */
    public void insertNewItem(Trip trip) {
        trips.add(0, trip);
        notifyDataSetChanged();
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Removes only the first trip with a matching id. The break is needed because continuing the
     * for-each loop after removing would throw ConcurrentModificationException.
     */
    public void removeItem(Trip trip) {
        for (Trip t : trips) {
            if (t.getId() == trip.getId()) {
                int index = trips.indexOf(t);
                trips.remove(index);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, Trip trip, int option);
        void onContactClick(int position, Trip trip);
    }

    /**
     * Declared as an inner class so its click handlers can read the adapter's current trips and
     * itemClickListener.
     */
    class TripHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userPicture) BetterCircleImageView userPicture;
        @BindView(R.id.username) TextView username;
        @BindView(R.id.fromCity) TextView fromCity;
        @BindView(R.id.toCity) TextView toCity;
        @BindView(R.id.arrival) TextView arrival;
        @BindView(R.id.departure) TextView departure;
        @BindView(R.id.contact) TextView contact;
        @BindView(R.id.availability) TextView availability;
        @BindView(R.id.liveNowLabel) TextView liveNowLabel;
        @BindView(R.id.editTrip) TextView editTrip;
        @BindView(R.id.deleteTrip) TextView deleteTrip;
        @BindString(R.string.availability) String availabilityString;
        @BindString(R.string.hour) String hourString;

        TripHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            fromCity.setSelected(true);
            toCity.setSelected(true);
            contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // The position is NO_POSITION when the row has been removed or is waiting for
                    // layout; returning avoids calling trips.get(-1).
                    if (position == RecyclerView.NO_POSITION) return;
                    itemClickListener.onContactClick(position, trips.get(position));
                }
            });
            userPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // The trip is looked up at tap time, so it reflects any list change made since
                    // the row was bound.
                    itemClickListener.onItemClick(v, position, trips.get(position), VIEW_PROFILE);
                }
            });
            editTrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, position, trips.get(position), EDIT_TRIP);
                }
            });
            deleteTrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, position, trips.get(position), DELETE_TRIP);
                }
            });
        }
    }
}
