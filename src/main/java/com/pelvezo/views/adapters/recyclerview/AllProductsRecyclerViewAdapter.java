/*
 * Shows products in a RecyclerView, one card per product, and reports taps on a card to one
 * listener with an action code. onBindViewHolder fills a card from the product at that position:
 * it builds "country,city" route labels, shows or hides the verification code and the buy-for-me
 * link, and shows the offer button only to users other than the poster once setUser has been
 * called. Each holder's click handlers look up the current adapter position and pass the product
 * found there along with one of four action constants. updateData swaps in a whole new list and
 * redraws it.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class AllProductsRecyclerViewAdapter extends RecyclerView.Adapter<AllProductsRecyclerViewAdapter.RequestsHolder> {

    /**
     * Action codes sent as the last argument of onItemClick.
     */
    public static final int MAKE_OFFER = 0;
    public static final int SHOW_DETAILED_PRODUCT = 1;
    public static final int VIEW_PROFILE = 2;
    public static final int OPEN_URL = 3;

    private List<Product> productList;
    private ItemClickListener itemClickListener;
    /**
     * Null until setUser is called; while it is null, binding leaves the offer button's visibility
     * as it was inflated or as a previous bind of the reused holder left it.
     */
    private User user;
    private Context context;

    public AllProductsRecyclerViewAdapter(List<Product> productList, Context context) {
        this.productList = productList;
        this.context = context;
    }

    @NonNull
    @Override
    public RequestsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_item, parent, false);
        return new RequestsHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RequestsHolder holder, int position) {

        Product product = productList.get(position);

        holder.productName.setText(product.getTitle());
        holder.productCategory.setText(product.getCategory());

        // Missing fields become empty strings, and the literal text "null" is then treated the
        // same way.
        String sendingCountry = product.getFromCountry() == null ? "" : product.getFromCountry();
        String sendingCity = product.getFromCity() == null ? "" : product.getFromCity();
        String receivingCountry = product.getToCountry() == null ? "" : product.getToCountry();
        String receivingCity = product.getToCity() == null ? "" : product.getToCity();

        if (sendingCity.equals("null")) {
            sendingCity = "";
        }
        if (sendingCountry.equals("null")) {
            sendingCountry = "";
        }
        if (receivingCity.equals("null")) {
            receivingCity = "";
        }
        if (receivingCountry.equals("null")) {
            receivingCountry = "";
        }

        // Country and city together give "country,city", for example "France" and "Paris" give
        // "France,Paris"; country alone gives the country, city alone is left as it is, and
        // neither gives an empty string.
        if (sendingCountry.length() > 0 && sendingCity.length() > 0) {
            sendingCity = sendingCountry + "," + sendingCity;
        } else if (sendingCountry.length() > 0) {
            sendingCity = sendingCountry;
        } else if (sendingCity.length() > 0) {
        } else {
            sendingCity = "";
        }

        if (receivingCountry.length() > 0 && receivingCity.length() > 0) {
            receivingCity = receivingCountry + "," + receivingCity;
        } else if (receivingCountry.length() > 0) {
            receivingCity = receivingCountry;
        } else if (receivingCity.length() > 0) {
        } else {
            receivingCity = "";
        }

        // INVISIBLE hides the code but keeps its space in the layout, unlike GONE used for the
        // link container below.
        if (product.getDeliveryCode() != null && !product.getDeliveryCode().isEmpty()) {
            holder.verificationCodeValue.setVisibility(View.VISIBLE);
            holder.verificationCodeValue.setText("Verification Code: " + product.getDeliveryCode());
        } else {
            holder.verificationCodeValue.setVisibility(View.INVISIBLE);
        }

        // An empty origin shows "Anywhere", while an empty destination is shown blank.
        if (sendingCity.isEmpty()) {
            holder.sentFrom.setText("Anywhere");
        } else {
            holder.sentFrom.setText(sendingCity);
        }

        holder.sentTo.setText(receivingCity);
        holder.productImage.loadImage(product.getImage());
        holder.profilePhoto.loadImage(product.getMemberImage(), R.drawable.ic_empty_user);
        // The poster's id and name go to the message view, whose span-click callback in the holder
        // reports VIEW_PROFILE.
        holder.requestMessage.setUser(product.getMemberId(), product.getMemberName());
        holder.requestMessage.setText(product.getMemberName());
        holder.date.setText(Utils.getAgoTime(product.getDate()));
        holder.sendItem.setText(product.getPostLabel());
        // The reward is formatted as a whole number after a dollar sign, so 25 shows as "$25".
        holder.startingValue.setText(String.format(Locale.getDefault(), "$%d", product.getMoverReward()));
        // The bound label comes first, then the value via %s, so a value of 120 shows as the label
        // followed by ": $120".
        holder.itemValue.setText(String.format("%s: $%s", holder.itemValueString, product.getValue()));

        if(product.getByformeUrl() != null && product.getByformeUrl().length() > 0) {
            holder.buyForMeUrlContainer.setVisibility(View.VISIBLE);
            holder.buyForMeUrl.setText(product.getByformeUrl());
        } else {
            holder.buyForMeUrlContainer.setVisibility(View.GONE);
        }

        if (user != null) {
            // The button is shown only when the viewer's id differs from the poster's id, so users
            // never get the offer button on their own products.
            holder.makeOffer.setVisibility(user.getId() != product.getMemberId() ? View.VISIBLE : View.GONE);
        }
        holder.itemQuantity.setText(String.format("%s: %s", holder.itemQuantityString, product.getQty()));

        if (product.getDeliveryDate() != null) {
            // Passes the stored date with its input pattern "yyyy-MM-dd" and the display pattern
            // "MMMM dd, yyyy" to Utils.formatDate.
            holder.preferredBefore.setText(Utils.formatDate(product.getDeliveryDate(), "yyyy-MM-dd", "MMMM dd, yyyy"));
        } else {
            // Cleared explicitly so a reused holder does not keep the previous product's date.
            holder.preferredBefore.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the product's own id rather than its position.
        return productList.get(position).getId();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void updateData(List<Product> products) {
        this.productList = products;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw, so cards already on screen keep their offer-button state until they are
     * bound again.
     */
    public void setUser(User user) {
        this.user = user;
    }

    class RequestsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productCategory)
        TextView productCategory;
        @BindView(R.id.productImage)
        BetterImageView productImage;
        @BindView(R.id.sentFrom)
        TextView sentFrom;
        @BindView(R.id.sentTo)
        TextView sentTo;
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
        @BindString(R.string.itemValue)
        String itemValueString;
        @BindView(R.id.buyForMeUrl)
        TextView buyForMeUrl;
        @BindView(R.id.itemQuantity)
        TextView itemQuantity;
        @BindString(R.string.quantity)
        String itemQuantityString;
        @BindView(R.id.preferredBefore)
        TextView preferredBefore;
        @BindView(R.id.buyForMeUrlContainer)
        LinearLayout buyForMeUrlContainer;
        @BindView(R.id.send_item)
        TextView sendItem;
        @BindView(R.id.verification_code_value)
        TextView verificationCodeValue;
        @BindString(R.string.makeOffer)
        String makeOfferString;
        @BindString(R.string.update)
        String updateString;

        RequestsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Selected state is what a TextView needs before it runs a marquee, if its layout asks
            // for one.
            productName.setSelected(true);
            sentFrom.setSelected(true);
            sentTo.setSelected(true);

            buyForMeUrlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips taps on a card that is no longer tied to an item, since
                    // productList.get(-1) would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, getAdapterPosition(), productList.get(getAdapterPosition()), OPEN_URL);
                }
            });

            makeOffer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, getAdapterPosition(), productList.get(getAdapterPosition()), MAKE_OFFER);
                }
            });
            // A tap anywhere else on the card opens the detailed product; the link, button and
            // photo have their own listeners and receive their own clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, getAdapterPosition(), productList.get(getAdapterPosition()), SHOW_DETAILED_PRODUCT);
                }
            });

            profilePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, getAdapterPosition(), productList.get(getAdapterPosition()), VIEW_PROFILE);
                }
            });

            requestMessage.setOnSpanClickListener(new SpannableTextView.SpanClickListener() {
                        @Override
                        public void onSpanClick(long id, String tag) {
                            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                            // No view is passed on this path, and the span's id and tag are
                            // ignored; the product at the holder's position is reported instead.
                            itemClickListener.onItemClick(null, getAdapterPosition(), productList.get(getAdapterPosition()), VIEW_PROFILE);
                        }
                    });
        }
    }

    public interface ItemClickListener {
        /**
         * position is the holder's adapter position at the time of the tap, product is the list
         * entry at that position, and action is one of the four constants above.
         */
        void onItemClick(View view, int position, Product product, int action);
    }
}
