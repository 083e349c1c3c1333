/*
 * Shows a list of income products, one row each with its title, relative date and a nested
 * vertical list built from the product's display data. Rows are inflated here, and the parent's
 * context is kept for the nested layout managers. Each bind gives the row a click handler that
 * reports the product id to the listener passed to the constructor. updateData swaps the backing
 * list and redraws every row.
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

public class MyIncomesAdapter extends RecyclerView.Adapter<MyIncomesAdapter.IncomesViewHolder>{

    private List<Product> incomes;
    /**
     * Captured in onCreateViewHolder, which RecyclerView always runs before the first bind, so
     * onBindViewHolder can build layout managers with it.
     */
    private Context context;

    public MyIncomesAdapter(List<Product> incomes, OnItemClickListener listener) {
        this.incomes = incomes;
        this.listener = listener;
    }

    private OnItemClickListener listener;

    @Override
    public IncomesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_incomes,parent,false);
        context = parent.getContext();
        return new IncomesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IncomesViewHolder holder, int position) {
        Product product = incomes.get(position);
        // A new listener is set on every bind so that a recycled row reports the id of the product
        // it now shows, not the product it was created for.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(product.getId());
            }
        });
        holder.productName.setText(product.getTitle());
        holder.date.setText(Utils.getAgoTime(product.getDate()));
        // Each bind builds a fresh nested adapter and layout manager, replacing whatever the
        // recycled row held before.
        DisplayProductsAdapter adapter = new DisplayProductsAdapter(product.getDisplay());
        LinearLayoutManager manager = new LinearLayoutManager(context);
        holder.displayProductsList.setLayoutManager(manager);
        // Declares that the nested list's size does not change with its content, which lets
        // RecyclerView skip re-measuring it on adapter updates.
        holder.displayProductsList.setHasFixedSize(true);
        holder.displayProductsList.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return incomes.size();
    }

    public interface OnItemClickListener {
        void onItemClick(long id);
    }

    class IncomesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productName_incomes)
        TextView productName;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.display_products_list)
        RecyclerView displayProductsList;

        IncomesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void updateData(List<Product> incomes) {
        this.incomes = incomes;
        // The adapter keeps the new list object itself, and every visible row is rebound from it.
        notifyDataSetChanged();
    }

}
