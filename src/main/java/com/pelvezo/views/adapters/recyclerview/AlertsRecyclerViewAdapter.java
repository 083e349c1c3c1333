/*
 * Shows alerts in a RecyclerView, one swipeable row per alert, and reports taps back through a
 * single listener together with an action code. onCreateViewHolder inflates a row and keeps the
 * parent's context, which the code-highlighting span later reads. onBindViewHolder fills the row
 * from the alert at that position, shades unread alerts and marks an embedded code inside the
 * message. Each holder's touch, click and swipe callbacks share one canDoClick flag, so a tap that
 * ends a swipe is not reported as opening the item. updateData and removeItem change the backing
 * list and redraw every row.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.models.Alert;
import com.pelvezo.utils.Utils;

import java.util.List;

public class AlertsRecyclerViewAdapter extends RecyclerView.Adapter<AlertsRecyclerViewAdapter.AlertsHolder> {
    /**
     * Action codes sent as the last argument of onItemClick, telling the listener which part of
     * the row was used.
     */
    public static final int VIEW_PROFILE = 0;
    public static final int OPEN_PRODUCT = 1;
    public static final int READ_ALERT = 2;
    public static final int DELETE_ALERT = 3;

    /**
     * Stored as given, so removeItem changes the caller's list object; binding and every click
     * callback read it by position.
     */
    private List<Alert> alertList;
    private ItemClickListener itemClickListener;
    /**
     * Only set in onCreateViewHolder, so it stays null until the first row is created; the span's
     * updateDrawState reads it for the red colour.
     */
    private Context context;

    public AlertsRecyclerViewAdapter(List<Alert> alertList) {
        this.alertList = alertList;
    }

    @NonNull
    @Override
    public AlertsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alert, parent, false);
        return new AlertsHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull AlertsHolder holder, int position) {

        Alert alert = alertList.get(position);

        // A read flag of 0 means unread and gets the blue shade, while any other value gets white;
        // both branches are needed because holders are reused, and without the else a recycled row
        // would keep the previous alert's shade.
        if (alert.getIsRead() == 0) {
            holder.messageBackgroundAlert.setBackgroundResource(R.color.inactiveBlue);
        } else {
            holder.messageBackgroundAlert.setBackgroundResource(R.color.white);
        }

        holder.senderNameAlert.setText(alert.getMemberName());
        holder.alertMessage.setText(alert.getMessage());
        holder.date.setText(Utils.getAgoTime(alert.getDate()));
        holder.profilePhoto.loadImage(alert.getMemberImage(), R.drawable.ic_empty_user);

        // The code is styled only when the alert has a non-empty code that also occurs in its
        // message; otherwise the plain text set above is kept.
        if(alert.getCode() != null && !alert.getCode().isEmpty()) {
            if(alert.getMessage().contains(alert.getCode())) {

                //create a spannable which keeps the original message
                SpannableString text = new SpannableString(alert.getMessage());

                //locate the code inside the message
                int codeStart = text.toString().indexOf(alert.getCode());
                // indexOf finds the first occurrence, and the contains check above guarantees it
                // is not -1; for example, message "Your code is 4821" with code "4821" gives
                // codeStart 13 and codeEnd 17.
                int codeEnd = codeStart + alert.getCode().length();

                //copy of the message that receives the span
                SpannableString s = new SpannableString(text);

                //underline the code and color it red
                ClickableSpan codeClickSpan = new ClickableSpan() {

                    // Nothing happens on click; the span is used for its drawing, an underline and
                    // red text.
                    @Override
                    public void onClick(View widget) {

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(true); // set to false to remove underline
                        // Reads the adapter's context field, which onCreateViewHolder has set by
                        // the time any row is bound.
                        ds.setColor(context.getResources().getColor(R.color.red));
                    }
                };

                //set the clickable span for the code
                s.setSpan(codeClickSpan, codeStart, codeEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                //set the message
                holder.alertMessage.setText(s);

                //set the link
                holder.alertMessage.setMovementMethod(LinkMovementMethod.getInstance());

                //set the highlight color
                holder.alertMessage.setHighlightColor(Color.RED);

                //enable the appropriate logical operations to the text view
                holder.alertMessage.setEnabled(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the alert's own id rather than its position.
        return alertList.get(position).getId();
    }

    public void updateData(List<Alert> alerts) {
        this.alertList = alerts;
        notifyDataSetChanged();
    }

    /**
     * Matches by id rather than by object, so a copy with the same id removes the stored entry.
     * Only the first match is removed, and the break right after removal ends the loop before the
     * iterator sees the changed list. If no id matches, the list is untouched and nothing is
     * redrawn.
     */
    public void removeItem(Alert alert) {
        for(Alert a:alertList) {
            if(a.getId() == alert.getId()) {
                int index = alertList.indexOf(a);
                alertList.remove(index);
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * position is the holder's adapter position at the time of the tap, alert is the list entry at
     * that position, and action is one of the four constants above.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position, Alert alert, int action);
    }

    class AlertsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.profilePhoto)
        BetterCircleImageView profilePhoto;
        @BindView(R.id.alertMessage)
        TextView alertMessage;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.sender_name_alert)
        TextView senderNameAlert;
        @BindView(R.id.trashContainer)
        RelativeLayout trashContainer;
        @BindView(R.id.message_background_alert)
        RelativeLayout messageBackgroundAlert;
        /**
         * Reset to true on each ACTION_DOWN over the row or the message, and set to false once a
         * swipe starts opening or closing; OPEN_PRODUCT and VIEW_PROFILE are reported only while
         * it is true.
         */
        private boolean canDoClick = true;

        @SuppressLint("ClickableViewAccessibility")
        AlertsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            //add swipe listener to swipe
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
                public void onUpdate(SwipeLayout swipeLayout, int i, int i1) {

                }

                @Override
                public void onHandRelease(SwipeLayout swipeLayout, float v, float v1) {

                }
            });

            //handle item touch
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            canDoClick = true;
                            break;
                        case MotionEvent.ACTION_UP:
                            if (canDoClick) {
                                // NO_POSITION means the row is no longer tied to an item, for
                                // example just after removal, and alertList.get(-1) would throw.
                                if (getAdapterPosition() == RecyclerView.NO_POSITION) return false;
                                itemClickListener.onItemClick(v, getAdapterPosition(), alertList.get(getAdapterPosition()), OPEN_PRODUCT);
                            }
                            break;
                    }
                    return false;
                }
            });

            //handle sender data
            profilePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canDoClick) {
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        itemClickListener.onItemClick(v, getAdapterPosition(), alertList.get(getAdapterPosition()), VIEW_PROFILE);
                    }
                }
            });

            //handle trash
            trashContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, getAdapterPosition(), alertList.get(getAdapterPosition()), DELETE_ALERT);
                    swipeLayout.close();
                }
            });

            //handle message background click
            messageBackgroundAlert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, getAdapterPosition(), alertList.get(getAdapterPosition()), READ_ALERT);
                    if(canDoClick) {
                        itemClickListener.onItemClick(v, getAdapterPosition(), alertList.get(getAdapterPosition()), OPEN_PRODUCT);
                    }
                }
            });

            // Repeats the row's touch logic for touches that land on the message text itself.
            alertMessage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            canDoClick = true;
                            break;
                        case MotionEvent.ACTION_UP:
                            if (canDoClick) {
                                if (getAdapterPosition() == RecyclerView.NO_POSITION) return false;
                                itemClickListener.onItemClick(v, getAdapterPosition(), alertList.get(getAdapterPosition()), OPEN_PRODUCT);
                            }
                            break;
                    }
                    return false;
                }
            });
        }
    }
}
