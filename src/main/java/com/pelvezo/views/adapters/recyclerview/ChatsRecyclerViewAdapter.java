/*
 * Shows chats in a RecyclerView, one row per Chat, and reports row taps and delete taps to one
 * outside listener. onCreateViewHolder inflates a row and builds a ChatHolder, which binds its
 * widgets and attaches swipe, touch and trash handlers. onBindViewHolder then fills those widgets
 * from the chat at that position. The same chatList is read by binding, counting, id lookup and
 * the holder's handlers, and updateData swaps it and redraws every row. The handlers call
 * itemClickListener without checking it, so setItemClickListener has to run before rows can be
 * touched.
 */
package com.pelvezo.views.adapters.recyclerview;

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
import com.pelvezo.models.Chat;
import com.pelvezo.utils.Utils;

import java.util.List;

public class ChatsRecyclerViewAdapter extends RecyclerView.Adapter<ChatsRecyclerViewAdapter.ChatHolder> {

    /**
     * The constructor and updateData store the given list itself rather than a copy, so outside
     * edits to it reach the rows only after a notify call.
     */
    private List<Chat> chatList;

    public ChatsRecyclerViewAdapter(List<Chat> chatList) {
        this.chatList = chatList;
    }

    @NonNull
    @Override
    public ChatHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row root's layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat, viewGroup, false);
        return new ChatHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatHolder chatHolder, int i) {
        Chat chat = chatList.get(i);
        // An isRead value of 0 marks an unread chat and tints the row inactiveBlue; any other
        // value gives white. Both branches set the color because a recycled holder keeps whatever
        // color its previous chat had.
        if (chat.isRead() == 0){
            chatHolder.messageBackground.setBackgroundResource(R.color.inactiveBlue);
        }else {
            chatHolder.messageBackground.setBackgroundResource(R.color.white);
        }
        // The picture is the receiver's member image, with ic_empty_user passed to loadImage as
        // the fallback drawable.
        chatHolder.chatImage.loadImage(chat.getReciever().getMemberImage(), R.drawable.ic_empty_user);
        // Reformats the send date from the full timestamp pattern with zone offset into
        // day/month/year for the row.
        chatHolder.date.setText(Utils.formatDate(chat.getSendDate(),
                "yyyy-MM-dd'T'HH:mm:ssZ", "dd/MM/yyyy"));
        // The row title is the receiver's name, while senderName below shows who sent the last
        // message.
        chatHolder.chatName.setText(chat.getReciever().getMemberName());
        chatHolder.lastMessage.setText(chat.getBody());
        chatHolder.senderName.setText(chat.getSender().getMemberName());
        chatHolder.labelMessages.setText(chat.getLabel());
    }

    @Override
    public int getItemCount() {
        return chatList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the chat's own id as the row id instead of its position.
        return chatList.get(position).getId();
    }

    public void updateData(List<Chat> chatList) {
        // The whole list is replaced without a diff, so every visible row is rebound.
        this.chatList = chatList;
        notifyDataSetChanged();
    }


    /**
     * Non-static inner class, so its handlers can read the adapter's chatList and
     * itemClickListener directly.
     */
    class ChatHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.chatName)
        TextView chatName;
        @BindView(R.id.lastMessage)
        TextView lastMessage;
        @BindView(R.id.chatImage)
        BetterCircleImageView chatImage;
        @BindView(R.id.sender_name)
        TextView senderName;
        @BindView(R.id.label_messages)
        TextView labelMessages;
        @BindView(R.id.message_background)
        RelativeLayout messageBackground;
        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindView(R.id.trashContainer)
        RelativeLayout trashContainer;

        /**
         * Set true on each touch down and false once a swipe starts opening or closing; a touch up
         * counts as a tap only while it is still true, so dragging a row sideways does not also
         * open the chat.
         */
        private boolean canDoClick = true;

        ChatHolder(@NonNull View itemView) {
            super(itemView);
            // Must come before the listener setup below, which dereferences swipeLayout and
            // trashContainer.
            ButterKnife.bind(this, itemView);

            swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout swipeLayout) {
                    canDoClick = false;
                }

                @Override
                public void onStartClose(SwipeLayout swipeLayout) {
                    canDoClick = false;
                }

                @Override
                public void onClose(SwipeLayout swipeLayout) {

                }

                @Override
                public void onOpen(SwipeLayout swipeLayout) {

                }

                @Override
                public void onUpdate(SwipeLayout swipeLayout, int i, int i1) {

                }

                @Override
                public void onHandRelease(SwipeLayout swipeLayout, float v, float v1) {

                }
            });

            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touch events are used instead of a click listener so the swipe flag can
                    // cancel the tap.
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                        canDoClick = true;
                    else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // NO_POSITION is returned when the row was removed or the layout is
                        // pending; the check keeps chatList.get from being called with it.
                        int position = getAdapterPosition();
                        if (canDoClick && position != RecyclerView.NO_POSITION)
                            itemClickListener.onItemClick(itemView, position,
                                    chatList.get(position));
                    }
                    // Returning false leaves the event unconsumed, so the view's own touch
                    // handling still runs.
                    return false;
                }
            });

            // Only the position is reported; nothing here removes the chat, so the listener has to
            // change the list and call updateData.
            trashContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION)
                        itemClickListener.onItemDeleteClick(position);
                }
            });
        }

    }

    /**
     * Callbacks for a completed tap on a row, which also receives the chat, and for a tap on a
     * row's trash area.
     */
    public interface ItemClickListener {

        void onItemClick(View view, int position, Chat chat);

        void onItemDeleteClick(int position);
    }

    /**
     * Shared by both row taps and delete taps; null until setItemClickListener is called.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
