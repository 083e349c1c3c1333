/*
 * Controls swipe-to-reveal on RecyclerView rows through the ItemTouchHelperExtension library. Rows
 * may be swiped toward the start only, never dragged, and completing a swipe removes nothing. When
 * a product list is set, a row whose product at the same adapter position has getPayed() == 1 gets
 * no movement flags. For AllProductsDeletableRvAdapter rows, such a row is also not drawn as
 * moving. The swipe offset moves only the row's mainInfoContainer.
 */
package com.pelvezo.views.adapters;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvezo.models.Product;
import com.pelvezo.views.adapters.recyclerview.deletable.AllProductsDeletableRvAdapter;
import com.pelvezo.views.adapters.recyclerview.deletable.MyTripsDeletableRvAdapter;
import com.loopeer.itemtouchhelperextension.ItemTouchHelperExtension;

import java.util.List;

public class ItemTouchHelperCallback extends ItemTouchHelperExtension.Callback {

    /**
     * Must line up index for index with the adapter's data, because adapter positions are used to
     * look products up. While null, the payment check is skipped and every row may swipe.
     */
    private List<Product> products;

    /**
     * Left empty, so a finished swipe neither removes the row nor notifies the adapter.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // getAdapterPosition returns -1 for a holder with no bound position, so the range check
        // also covers rows being removed. Out-of-range or paid rows fall through to 0, which
        // blocks all movement.
        if (products == null) {
            return makeMovementFlags(0, ItemTouchHelper.START);
        } else if (viewHolder.getAdapterPosition() >= 0
                && viewHolder.getAdapterPosition() < products.size()
                && products.get(viewHolder.getAdapterPosition()).getPayed() != 1) {
            return makeMovementFlags(0, ItemTouchHelper.START);
        }

        return 0;
    }


    /**
     * Returns false so rows are never reordered; no drag direction is enabled in any case.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }


    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only these two holder types are translated; for any other holder this method draws no
        // movement.
        if (viewHolder instanceof AllProductsDeletableRvAdapter.RequestsHolder) {

            // Same guard as in getMovementFlags: a paid or unpositioned product row stays in place
            // while a list is set.
            if (products != null && (viewHolder.getAdapterPosition() < 0
                    || viewHolder.getAdapterPosition() >= products.size()
                    || products.get(viewHolder.getAdapterPosition()).getPayed() == 1)) {
                return;
            }

            ((AllProductsDeletableRvAdapter.RequestsHolder) viewHolder).mainInfoContainer.setTranslationX(dX);

        } else if (viewHolder instanceof MyTripsDeletableRvAdapter.TripHolder) {
            ((MyTripsDeletableRvAdapter.TripHolder) viewHolder).mainInfoContainer.setTranslationX(dX);
        }
    }


    /**
     * Stores the reference, so later changes to the caller's list affect the next flag and draw
     * checks.
     */
    public void setProducts(List<Product> products) {
        this.products = products;
    }

}
