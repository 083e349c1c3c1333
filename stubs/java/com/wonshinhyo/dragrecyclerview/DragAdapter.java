/*
 * Stand-in for the unserved com.wonshinhyo:dragrecyclerview library: an adapter over a list whose
 * rows a DragRecyclerView lets the user reorder. Moving a row moves its item in that same list.
 */
package com.wonshinhyo.dragrecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class DragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<?> data;
    private SimpleDragListener listener;

    /** data is the list the rows show; context is not needed here. */
    public DragAdapter(Context context, List<?> data) {
        this.data = data;
    }

    public void setOnItemDragListener(SimpleDragListener listener) {
        this.listener = listener;
    }

    /** Moves the item at from to to, shifting the ones between. */
    void move(int from, int to) {
        if (from < to) {
            Collections.rotate(data.subList(from, to + 1), -1);
        } else {
            Collections.rotate(data.subList(to, from + 1), 1);
        }
        notifyItemMoved(from, to);
    }

    void dropped(int from, int to) {
        if (listener != null) {
            listener.onDrop(from, to);
        }
    }
}
