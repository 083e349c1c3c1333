/*
 * Lists paid products, each row showing title, category, relative date and a nested vertical list
 * of the product's display entries. Rows are inflated and bound here. Each holder forwards clicks
 * to a listener installed through setItemClickListener, which receives the clicked view, its
 * current adapter position and the matching product. updateData replaces the list and rebinds all
 * rows.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.models.Product;
import com.pelvezo.utils.Utils;

import java.util.List;

public class PaidRecyclerViewAdapter extends RecyclerView.Adapter<PaidRecyclerViewAdapter.PaidProductsHolder> {

    /**
     * Set from the parent in onCreateViewHolder and read during binding to build the nested layout
     * managers.
     */
    private Context context;
    private List<Product> paidProductList;

    private ItemClickListener itemClickListener;

    /**
     * Keeps the list object it is given. No click listener is set here, so setItemClickListener
     * must be called before any row is tapped.
     */
    public PaidRecyclerViewAdapter(List<Product> paidProductList) {
        this.paidProductList = paidProductList;
    }

    @Override
    public PaidProductsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_paid_product, parent, false);
        return new PaidProductsHolder(view);
    }

    @Override
    public void onBindViewHolder(final PaidProductsHolder holder, int position) {
        Product product = paidProductList.get(position);
        holder.productName.setText(product.getTitle());
        holder.productCategory.setText(product.getCategory());
        holder.date.setText(Utils.getAgoTime(product.getDate()));
        // A fresh nested adapter and layout manager are built per bind, so a recycled row never
        // keeps the previous product's entries.
        DisplayProductsAdapter displayProductsAdapter = new DisplayProductsAdapter(product.getDisplay());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.displayProductsList.setLayoutManager(manager);
        holder.displayProductsList.setHasFixedSize(true);
        holder.displayProductsList.setAdapter(displayProductsAdapter);
    }

    @Override
    public int getItemCount() {
        return paidProductList.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, Product product);
    }

    class PaidProductsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productCategory)
        TextView productCategory;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.display_products_list)
        RecyclerView displayProductsList;

        PaidProductsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Registered once per holder; it looks up the position at click time, so it stays
            // correct after the row is recycled or moved.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while the item is being removed or a full rebind is
                    // pending, and the click is then dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, getAdapterPosition(), paidProductList.get(getAdapterPosition()));
                }
            });
        }
    }

    public void updateData(List<Product> paidProductList) {
        this.paidProductList = paidProductList;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
