/*
 * Stand-in for the unserved com.wonshinhyo:dragrecyclerview library: a RecyclerView whose rows,
 * when its adapter is a DragAdapter, can be long-pressed and dragged to another place in any
 * direction. Swiping is off, so rows are never swiped away.
 */
package com.wonshinhyo.dragrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragRecyclerView extends RecyclerView {

    private ItemTouchHelper touchHelper;

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof DragAdapter && touchHelper == null) {
            touchHelper = new ItemTouchHelper(new DragCallback());
            touchHelper.attachToRecyclerView(this);
        }
    }

    private class DragCallback extends ItemTouchHelper.Callback {

        private int dragFrom = NO_POSITION;

        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            if (!(getAdapter() instanceof DragAdapter)) {
                return 0;
            }
            int all = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(all, 0);
        }

        @Override
        public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                dragFrom = viewHolder.getAdapterPosition();
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder viewHolder, ViewHolder target) {
            ((DragAdapter) getAdapter()).move(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void clearView(RecyclerView recyclerView, ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            if (dragFrom != NO_POSITION) {
                ((DragAdapter) getAdapter()).dropped(dragFrom, viewHolder.getAdapterPosition());
            }
            dragFrom = NO_POSITION;
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
            // never called: no row can be swiped
        }
    }
}
