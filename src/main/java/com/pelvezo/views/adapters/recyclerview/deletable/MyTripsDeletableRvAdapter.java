package com.pelvezo.views.adapters.recyclerview.deletable;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.models.Trip;
import com.pelvezo.models.User;
import com.pelvezo.utils.Utils;

import java.util.List;
import java.util.Locale;

/**
 * Lists the user's trips in swipeable rows. A row reports a profile tap, a tap on the row (edit)
 * or a delete tap to ItemClickListener, with the action code and the trip at that position.
 */
public class MyTripsDeletableRvAdapter extends RecyclerView.Adapter<MyTripsDeletableRvAdapter.TripHolder> {

    private List<Trip> trips;
    private User user;
    private ItemClickListener itemClickListener;


    /**
     * Action codes passed as the last argument of ItemClickListener.onItemClick.
     */
    public static final int VIEW_PROFILE = 0, EDIT_TRIP = 1, DELETE_TRIP = 2;

    // Keeps a record of the blinking state per position
    // Its size is as the size of the trips, and each value is the position and the false/true if it should blink or not
    private SparseBooleanArray blinkState = new SparseBooleanArray();


    /**
     * The list is kept by reference, not copied, so updateItem, insertNewItem and removeItem
     * change the caller's list in place. A null list throws here.
     */
    public MyTripsDeletableRvAdapter(List<Trip> trips) {
        this.trips = trips;

        // Put all the blink states as "false"
        for (int b = 0; b < trips.size(); b++)
            blinkState.append(b, false);
    }

    @Override
    public TripHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trip_deletable, parent, false);
        return new TripHolder(v);
    }

    @Override
    public void onBindViewHolder(final TripHolder holder, int position) {
        Trip trip = trips.get(position);

        // Holders are never reused, so each bind starts from a freshly inflated row. The live
        // label and availability are hidden again below when the trip is not live, so a rebind of
        // the same holder after a change does not keep them.
        holder.setIsRecyclable(false);
        holder.username.setText(trip.getMemberName());
        holder.fromCity.setText(Utils.getAddressFromProduct(trip.getFromCountry(), trip.getFromCity()));
        holder.toCity.setText(Utils.getAddressFromProduct(trip.getToCountry(), trip.getToCity()));

        // Format dates for a user-friendly representation of the date ("January 01, 2017")
        holder.arrival.setText(Utils.formatDate(trip.getArrivalDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "MMMM dd, yyyy"));
        holder.departure.setText(Utils.formatDate(trip.getDepartureDate(), "yyyy-MM-dd'T'HH:mm:ssZ", "MMMM dd, yyyy"));

        // Load user's picture
        holder.userPicture.loadImage(trip.getMemberImage(), R.drawable.ic_empty_user);

        // If the {timeStaying} is set, then this trip is "going on right now"
        if (trip.getTimeStaying() != null) {
            // So show the "Live now!" label and the "Availability" text view
            holder.liveNowLabel.setVisibility(View.VISIBLE);
            holder.availability.setVisibility(View.VISIBLE);

            // An empty string counts as 0 hours; text that is not a number throws
            // NumberFormatException. For "3" the line reads "<availability>: 3 <hour>" followed by
            // Utils.optionalS(3).
            long timeStaying = trip.getTimeStaying().length() > 0 ? Long.parseLong(trip.getTimeStaying()) : 0;

            // Update the time that {username} will be in {city/country of the trip}
            holder.availability.setText(String.format(Locale.getDefault(), "%s: %s %s%s", holder.availabilityString, timeStaying, holder.hourString, Utils.optionalS(timeStaying)));

            // Mark this position as blinking, appending it as new or updating it
            blinkState.put(holder.getAdapterPosition(), true);

            // Create new blinking animation for the {liveNowLabel}
            holder.liveNowLabel.startAnimation(createAnimation());

        } else {
            holder.liveNowLabel.clearAnimation();
            holder.liveNowLabel.setVisibility(View.GONE);
            holder.availability.setVisibility(View.GONE);
        }
    }

    /**
     * Fades alpha from 0 to 1 over 500 ms, then back, repeating forever after a 200 ms offset. One
     * full blink takes 1000 ms.
     */
    private Animation createAnimation() {
        Animation anim = new AlphaAnimation(0.00f, 1.00f);

        anim.setDuration(500);
        anim.setStartOffset(200);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);

        return anim;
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
     * Swaps in the new list and resets blink flags for indexes 0 to size-1. Entries beyond the new
     * size, left from a longer earlier list, stay as they were.
     */
    public void updateData(List<Trip> trips) {
        this.trips = trips;

        for (int d = 0; d < trips.size(); d++)
            blinkState.put(d, false);

        notifyDataSetChanged();
    }

    /**
     * Replaces the first trip with the same id and passes the new trip as the change payload. Does
     * nothing when no id matches.
     */
    public void updateItem(Trip trip) {
        for (Trip t : trips)
            if (t.getId() == trip.getId()) {
                int index = trips.indexOf(t);
                trips.set(index, trip);
                notifyItemChanged(index, trip);
                break;
            }
    }

    public void insertNewItem(Trip newTrip) {
        // The new trip goes to the top. Every existing position shifts by one, so the whole list
        // is refreshed.
        trips.add(0, newTrip);
        notifyDataSetChanged();
    }

    public void setUser(User user) {
        this.user = user;
    }


    public class TripHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userPicture)
        BetterCircleImageView userPicture;

        @BindView(R.id.username)
        TextView username;

        @BindView(R.id.fromCity)
        TextView fromCity;

        @BindView(R.id.toCity)
        TextView toCity;

        @BindView(R.id.arrival)
        TextView arrival;

        @BindView(R.id.departure)
        TextView departure;

        @BindView(R.id.availability)
        TextView availability;

        @BindView(R.id.liveNowLabel)
        TextView liveNowLabel;

        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;

        @BindView(R.id.trashContainer)
        RelativeLayout trashContainer;

        @BindView(R.id.main_info_container)
        public LinearLayout mainInfoContainer;

        @BindString(R.string.availability)
        String availabilityString;

        @BindString(R.string.hour)
        String hourString;

        /**
         * False from the moment a swipe starts opening or closing until the next touch-down. This
         * keeps the release of a swipe from also opening the profile.
         */
        private boolean canDoClick = true;

        TripHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    canDoClick = false;
                }

                @Override
                public void onOpen(SwipeLayout layout) {

                }

                @Override
                public void onStartClose(SwipeLayout layout) {
                    canDoClick = false;
                }

                @Override
                public void onClose(SwipeLayout layout) {

                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

                }
            });

            // Set these two text views to be "selected" so the marquee effect works properly
            fromCity.setSelected(true);
            toCity.setSelected(true);


            userPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (canDoClick && getAdapterPosition() != RecyclerView.NO_POSITION)
                        itemClickListener.onItemClick(view, getAdapterPosition(), trips.get(getAdapterPosition()), VIEW_PROFILE);
                }
            });

            mainInfoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (canDoClick && getAdapterPosition() != RecyclerView.NO_POSITION)
                        itemClickListener.onItemClick(view, getAdapterPosition(), trips.get(getAdapterPosition()), EDIT_TRIP);
                }
            });

            trashContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        itemClickListener.onItemClick(view, position, trips.get(position), DELETE_TRIP);
                }
            });

            // Used to allow the detection of a swipe on the view but also separately detecting the clicks within it
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returns false so the touch still reaches SwipeLayout and the click
                    // listeners. This listener only marks the start of a new gesture.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                        canDoClick = true;
                    return false;
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, Trip trip, int action);
    }


    /**
     * Removes the first trip with the same id. The break is required: continuing the for-each
     * after List.remove would throw ConcurrentModificationException.
     */
    public void removeItem(Trip deletedTrip) {
        for (Trip trip : trips)
            if (trip.getId() == deletedTrip.getId()) {
                int current = trips.indexOf(trip);
                trips.remove(current);
                notifyDataSetChanged();
                break;
            }
    }
}
