/*
 * Shows DisplayProducts entries as rows, each with a label and an amount. The list given to the
 * constructor is used directly: its size sets the row count, and each position reads the entry at
 * the same index. The context is taken from the parent view each time a row is inflated.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.models.DisplayProducts;

import java.util.List;

public class DisplayProductsAdapter extends RecyclerView.Adapter<DisplayProductsAdapter.DisplayProductsHolder> {
    private List<DisplayProducts> displayProducts;
    private Context context;
    private PaidRecyclerViewAdapter.ItemClickListener itemClickListener;

    public DisplayProductsAdapter(List<DisplayProducts> displayProducts) {
        this.displayProducts = displayProducts;

    }

    @Override
    public DisplayProductsAdapter.DisplayProductsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here, so it stays null until the first holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_display_product, parent, false);
        return new DisplayProductsAdapter.DisplayProductsHolder(view);
    }

    @Override
    public void onBindViewHolder(DisplayProductsAdapter.DisplayProductsHolder holder, int position) {
        DisplayProducts products = displayProducts.get(position);
        holder.productName.setText(products.getLabel());
        // The amount goes through String.valueOf, with no currency sign or rounding added.
        holder.productCategory.setText(String.valueOf(products.getAmount()));


    }


    @Override
    public int getItemCount() {
        // Reads the size of the shared list each time, so changes to that list show up after a
        // notify call.
        return displayProducts.size();
    }

    /**
     * Despite their names, productName shows the label and productCategory shows the amount.
     */
    class DisplayProductsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.label_paid)
        TextView productName;
        @BindView(R.id.value_paid)
        TextView productCategory;


        DisplayProductsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
