/*
 * Shows a list of products as RecyclerView rows with title, category, image, date and a delivery
 * state, and forwards taps to three separate listeners. onCreateViewHolder inflates a row and
 * builds a CollectionHolder, which binds its widgets, starts marquee scrolling and attaches click
 * handlers. onBindViewHolder then fills the row from the product at that position and switches
 * between the pending and delivered views. Every handler reads productList at the holder's current
 * adapter position, and updateData replaces that list and redraws. Each handler calls its listener
 * without a null check, so the matching setter has to run before that part of a row can be tapped.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.models.Product;
import com.pelvezo.utils.Utils;

import java.util.List;

public class CollectionsRecyclerViewAdapter extends
        RecyclerView.Adapter<CollectionsRecyclerViewAdapter.CollectionHolder> {

    private List<Product> productList;
    private int isVerified;

    /**
     * Values of Product.getDelivered that onBindViewHolder handles: 0 shows the pending state and
     * 1 shows the delivered state.
     */
    private static final int PENDING = 0;
    private static final int DELIVERED = 1;

    public CollectionsRecyclerViewAdapter(List<Product> productList, int isVerified) {
        this.productList = productList;
        this.isVerified = isVerified;
    }

    @NonNull
    @Override
    public CollectionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_collection,
                viewGroup, false);
        return new CollectionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectionHolder holder, int i) {
        Product product = productList.get(i);
        holder.productName.setText(product.getTitle());
        holder.productCategory.setText(product.getCategory());
        holder.productImage.loadImage(product.getImage());
        // Reformats the product date from the full timestamp pattern with zone offset into month
        // name, two-digit day and year.
        holder.date.setText(Utils.formatDate(product.getDate(),
                "yyyy-MM-dd'T'HH:mm:ssZ", "MMMM dd, yyyy"));
        // PENDING shows the pending container and the update-payment button and hides the
        // delivered container; DELIVERED does the reverse. Any other value matches no case and
        // leaves the visibility the recycled row already had.
        switch (product.getDelivered()) {
            case PENDING:
                holder.deliveredContainer.setVisibility(View.GONE);
                holder.updatePayment.setVisibility(View.VISIBLE);
                holder.pendingContainer.setVisibility(View.VISIBLE);
                break;
            case DELIVERED:
                holder.deliveredContainer.setVisibility(View.VISIBLE);
                holder.updatePayment.setVisibility(View.GONE);
                holder.pendingContainer.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the product's own id as the row id instead of its position.
        return productList.get(position).getId();
    }


    /**
     * Non-static inner class, so its handlers can read productList and the three listener fields
     * of the adapter.
     */
    class CollectionHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productCategory)
        TextView productCategory;
        @BindView(R.id.productImage)
        BetterImageView productImage;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.pendingContainer)
        View pendingContainer;
        @BindView(R.id.deliveredContainer)
        View deliveredContainer;
        @BindView(R.id.update_payment)
        TextView updatePayment;

        CollectionHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must happen before the widget calls below, which would otherwise hit null
            // fields.
            ButterKnife.bind(this, itemView);

            //Selecting the text views so their marquee text scrolls
            productName.setSelected(true);
            productCategory.setSelected(true);
            date.setSelected(true);

            updatePayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION, which is -1, for a removed row or a
                    // pending layout; returning early keeps productList.get from being called with
                    // -1.
                    if (getAdapterPosition() < 0) return;
                    extraPaymentItemListener.onExtraPaymentClick(getAdapterPosition(),
                            productList.get(getAdapterPosition()));
                }
            });

            // The pending container has its own click listener, so a tap on it goes to
            // pendingItemListener rather than to the whole-row handler.
            pendingContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() >= 0)
                        pendingItemListener.onPendingItemClick(getAdapterPosition(),
                                productList.get(getAdapterPosition()));
                }
            });

            // Taps on the row outside the pending container and the update-payment button reach
            // this handler.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() < 0) return;
                    itemClickListener.onItemClick(itemView, getAdapterPosition(),
                            productList.get(getAdapterPosition()));
                }
            });
        }

    }

    public interface ItemClickListener {

        void onItemClick(View view, int position, Product product);

    }

    public interface ExtraPaymentClickListener {

        void onExtraPaymentClick(int position, Product product);
    }

    public interface PendingItemListener {

        void onPendingItemClick(int position, Product product);
    }

    /**
     * Each of these three fields stays null until its setter is called.
     */
    private ItemClickListener itemClickListener;

    private ExtraPaymentClickListener extraPaymentItemListener;

    private PendingItemListener pendingItemListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPendingItemListener(PendingItemListener pendingItemListener) {
        this.pendingItemListener = pendingItemListener;
    }

    public void setExtraPaymentItemListener(ExtraPaymentClickListener extraPaymentItemListener) {
        this.extraPaymentItemListener = extraPaymentItemListener;
    }

    public void updateData(List<Product> productList) {
        // Stores the new list reference and rebinds every row, with no diff between the old list
        // and the new one.
        this.productList = productList;
        notifyDataSetChanged();
    }

}
