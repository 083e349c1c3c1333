/*
 * Shows a set of photo slots on top of a drag-enabled adapter base. Each slot's image is loaded
 * with Glide, or a placeholder icon is shown when no path is set. Each bind installs three
 * handlers on the row: a click reports the bound position to the listener, a long press dims the
 * row, and lifting the finger restores full opacity.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvezo.R;
import com.pelvezo.models.PhotoItem;
import com.wonshinhyo.dragrecyclerview.DragAdapter;
import com.wonshinhyo.dragrecyclerview.DragHolder;

import java.util.List;

public class PhotoAdapter extends DragAdapter {

    private List<PhotoItem> items;
    private Context context;

    private OnItemClickListener listener;

    public PhotoAdapter(List<PhotoItem> items, Context context, OnItemClickListener listener) {
        // The list is passed to the base class and also kept here for binding and counting.
        super(context, items);
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder itemViewHolder = (ViewHolder) holder;

        // A null image path marks an empty slot: the photo view is hidden and the placeholder icon
        // is shown instead.
        if (items.get(position).getImagePath() != null) {
            itemViewHolder.photo.setVisibility(View.VISIBLE);
            Glide.with(context).load(items.get(position).getImagePath()).into(itemViewHolder.photo);
            itemViewHolder.photoIcon.setVisibility(View.GONE);
        } else {
            itemViewHolder.photo.setVisibility(View.GONE);
            itemViewHolder.photoIcon.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not a position looked up when the
                // row is clicked.
                listener.onItemClick(position);
            }
        });

        holder.itemView.setOnLongClickListener(v -> {
            holder.itemView.setAlpha(0.5f);
            // Returning false leaves the long press unconsumed, so other handling of it still runs
            // after the row is dimmed.
            return false;
        });

        // Undoes the dimming when the finger lifts; returning false lets normal click and
        // long-click detection proceed.
        holder.itemView.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                holder.itemView.setAlpha(1f);
            }
            return false;
        });

        // Resets opacity because a recycled row may still carry the 0.5 alpha left by a long
        // press.
        holder.itemView.setAlpha(1f);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends DragHolder {

        private ImageView photo;
        private ImageView photoIcon;

        public ViewHolder(View view) {
            super(view);

            photo = (ImageView) view.findViewById(R.id.image);
            photoIcon = (ImageView) view.findViewById(R.id.photoIcon);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
