/*
 * Shows a list of store images, loading each one through Glide with the context passed to the
 * constructor. Each holder registers one click handler that looks up the current position and
 * store at tap time and hands them to the listener set through setItemClickListener. getItemId
 * maps each position to the store's id, and updateData swaps the backing list and rebinds all
 * rows.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvezo.R;
import com.pelvezo.models.Store;

import java.util.List;

public class StoresRecyclerViewAdapter extends RecyclerView.Adapter<StoresRecyclerViewAdapter.StoreHolder> {

    private List<Store> storesList;
    private Context context;
    private ItemClickListener itemClickListener;

    /**
     * This context, not the parent view's, drives every Glide load in loadImages.
     */
    public StoresRecyclerViewAdapter(List<Store> storesList, Context context) {
        this.storesList = storesList;
        this.context = context;
    }

    @Override
    public StoreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
        return new StoreHolder(v);
    }

    @Override
    public void onBindViewHolder(final StoreHolder holder, int position) {
        String imagePath = storesList.get(position).getImage();
        loadImages(imagePath, holder.storeImage);
    }

    private void loadImages(String imagePath, ImageView storeImage) {
        // asBitmap decodes the image to a still bitmap, so an animated image shows only one frame;
        // the load is tied to the lifecycle of the given context.
        Glide.with(context).asBitmap().load(imagePath).into(storeImage);
    }

    @Override
    public int getItemCount() {
        return storesList.size();
    }

    @Override
    public long getItemId(int position) {
        return storesList.get(position).getId();
    }

    public interface ItemClickListener {
        void OnItemClick(View view, int position, Store store);
    }

    public void updateData(List<Store> storesList) {
        this.storesList = storesList;
        notifyDataSetChanged();
    }

    class StoreHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.storeImage)
        ImageView storeImage;

        StoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that arrive while the row has no adapter position, such as during
                    // removal or a pending full rebind, are dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.OnItemClick(view, getAdapterPosition(), storesList.get(getAdapterPosition()));
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
