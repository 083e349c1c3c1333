/*
 * Shows product requests as cards with title, category, origin and destination, images, requester,
 * relative date, reward, item value, quantity and a formatted date. Holders register their click
 * handlers once, in the constructor. When tapped, a holder looks up the current adapter position
 * and product and passes a tag saying whether the requester profile or the product details was
 * asked for. onBindViewHolder only fills views from the product at the given position, and
 * updateData swaps the backing list and rebinds everything.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.custom.SpannableTextView;
import com.pelvezo.models.Product;
import com.pelvezo.models.User;
import com.pelvezo.utils.Utils;

import java.util.List;
import java.util.Locale;

public class ProductsRecyclerViewAdapter extends RecyclerView.Adapter<ProductsRecyclerViewAdapter.RequestsHolder> {

    private List<Product> productList;
    private User user;

    /**
     * Keeps the given list. setItemClickListener must be called before rows can be tapped, since
     * every handler calls the listener directly.
     */
    public ProductsRecyclerViewAdapter(List<Product> productList) {
        this.productList = productList;
    }

    private ItemClickListener itemClickListener;

    public interface ItemClickListener {
        /**
         * buttonTag carries VIEW_PROFILE or SHOW_DETAILED_PRODUCT.
         */
        void onItemClick(View view, int position, Product product, int buttonTag);
    }

    public static final int VIEW_PROFILE = 0, SHOW_DETAILED_PRODUCT = 1;

    class RequestsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productCategory)
        TextView productCategory;
        @BindView(R.id.sentFrom)
        TextView sentFrom;
        @BindView(R.id.sentTo)
        TextView sentTo;
        @BindView(R.id.productImage)
        BetterImageView productImage;
        @BindView(R.id.makeOffer)
        Button makeOffer;
        @BindView(R.id.profilePhoto)
        BetterCircleImageView profilePhoto;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.requestMessage)
        SpannableTextView requestMessage;
        @BindView(R.id.startingValue)
        TextView startingValue;
        @BindView(R.id.itemValue)
        TextView itemValue;
        @BindString(R.string.quantity)
        String itemQuantityString;
        @BindString(R.string.itemValue)
        String itemValueString;
        @BindView(R.id.itemQuantity)
        TextView itemQuantity;
        @BindView(R.id.preferredBefore)
        TextView preferredBefore;

        RequestsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The offer button is hidden for every row at creation, and no bind shows it again.
            makeOffer.setVisibility(View.GONE);
            // Marquee scrolling, if the layout enables it, only runs while a TextView is selected,
            // so these three are selected once here.
            productName.setSelected(true);
            sentFrom.setSelected(true);
            sentTo.setSelected(true);

            profilePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, getAdapterPosition(), productList.get(getAdapterPosition()), VIEW_PROFILE);
                }
            });

            // A tap on the requester span inside the message goes to the same profile action as
            // the photo, but passes a null view.
            requestMessage.setOnSpanClickListener(new SpannableTextView.SpanClickListener() {
                @Override
                public void onSpanClick(long id, String spanText) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(null, getAdapterPosition(), productList.get(getAdapterPosition()), VIEW_PROFILE);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, getAdapterPosition(),productList.get(getAdapterPosition()), SHOW_DETAILED_PRODUCT);
                }
            });

        }
    }

    @Override
    public RequestsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_item, parent, false);
        return new RequestsHolder(v);
    }

    @Override
    public void onBindViewHolder(final RequestsHolder holder, int position) {
        Product product = productList.get(position);

        holder.productName.setText(product.getTitle());
        holder.productCategory.setText(product.getCategory());

        // Both origin fields must be non-null. When both are empty the origin reads "Anywhere",
        // whereas an empty destination falls through getAddressFromProduct to "Not Specified".
        if (product.getFromCity().isEmpty() && product.getFromCountry().isEmpty())
            holder.sentFrom.setText("Anywhere");
        else
            holder.sentFrom.setText(getAddressFromProduct(product.getFromCity(), product.getFromCountry()));
        holder.sentTo.setText(getAddressFromProduct(product.getToCity(), product.getToCountry()));
        holder.profilePhoto.loadImage(product.getMemberImage(), R.drawable.ic_empty_user);
        holder.productImage.loadImage(product.getImage());

        holder.requestMessage.setUser(product.getMemberId(), product.getMemberName());

        String statusMessage = String.format("%s requested", product.getMemberName());
        holder.requestMessage.setText(statusMessage);

        holder.date.setText(Utils.getAgoTime(product.getDate()));
        // %d needs an integral reward; a reward of 25 shows as "$25", with digits from the default
        // locale.
        holder.startingValue.setText(String.format(Locale.getDefault(),"$%d",product.getMoverReward()));

        // The resource label is joined to the value with a colon, so label L and value 40 give "L:
        // $40".
        String itemValueText = holder.itemValueString + ": $" + product.getValue();
        holder.itemValue.setText(itemValueText);

        String itemQuantityText =holder.itemQuantityString + ": " + product.getQty();
        holder.itemQuantity.setText(itemQuantityText);

        // Passes the product date to Utils.formatDate with an input pattern and an output pattern;
        // the same date value also feeds the relative time above.
        holder.preferredBefore.setText(Utils.formatDate(product.getDate(),"yyyy-MM-dd'T'HH:mm:ssZ","MMMM dd, yyyy"));

    }

    /**
     * Joins whichever parts are non-empty: ("Lyon", "France") gives "Lyon, France", ("", "France")
     * gives "France", and two empty strings give "Not Specified". Both arguments must be non-null.
     */
    private String getAddressFromProduct(String city, String country) {
        if (city.length() > 0 && country.length() > 0) {
            return String.format("%s, %s", city, country);
        } else if (city.length() > 0) {
            return city;
        } else if (country.length() > 0) {
            return country;
        }
        return "Not Specified";
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * RecyclerView uses these ids only when stable ids are enabled on the adapter.
     */
    @Override
    public long getItemId(int position) {
        return productList.get(position).getId();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the new list object and calls notifyDataSetChanged, so every visible row is rebound
     * from it.
     */
    public void updateData(List<Product> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    public void setUser(User user) {
        this.user = user;
    }
}
