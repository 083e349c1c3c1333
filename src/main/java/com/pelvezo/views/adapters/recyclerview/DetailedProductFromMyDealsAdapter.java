/*
 * Shows the details of one product deal in a RecyclerView that always has exactly one row. The
 * adapter holds a single DetailedProduct, which updateData replaces before asking for a full
 * rebind. When the product id is 0, binding sets up the photo pager, its tap forwarding and the
 * page indicator. When the id is not 0, binding fills the text, profile image, payment block and
 * link from the product and pushes its three image URLs into the pager adapter that was attached
 * earlier. Photo taps go to the listener given to setItemClickListener.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.custom.CircleIndicators;
import com.pelvezo.custom.SpannableTextView;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Offer;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.adapters.viewpager.ProductPhotosViewPagerAdapter;

import java.util.Locale;
import java.util.Objects;

public class DetailedProductFromMyDealsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Sent as the last argument of onItemClick so the listener can tell a photo tap apart.
     */
    private static final int VIEW_PRODUCT_IMAGE = 1;
    /**
     * The only view type that getItemViewType returns; onCreateViewHolder ignores the type and
     * always inflates the same layout.
     */
    private static final int TYPE_HEADER = 0;
    /**
     * Used to start the link activity, to look up the package manager and to scope Glide loads.
     */
    private Context context;
    private DetailedProduct detailedProduct;
    /**
     * Called directly by the pager's photo tap handler, so it must be set before a photo can be
     * tapped.
     */
    private ItemClickListeners itemClickListener;

    public DetailedProductFromMyDealsAdapter(DetailedProduct detailedProduct, Context context) {
        this.detailedProduct = detailedProduct;
        this.context = context;
    }

    /**
     * Passing false inflates without attaching, so the RecyclerView can add the view itself.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_deals_product_item, parent, false);
        return new HeaderHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates HeaderHolder.
        final HeaderHolder headerHolder = (HeaderHolder) holder;
        // The product id picks between filling the row with data (non-zero) and setting up the
        // pager for the first time (zero).
        if (detailedProduct.getId() != 0) {


            headerHolder.buyForMeUrlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read from the TextView when the tap happens, so it is whatever
                    // buyForMeUrl shows at that moment.
                    Uri webpage = Uri.parse(headerHolder.buyForMeUrl.getText().toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    // resolveActivity returns null when no app can handle the URI; skipping
                    // startActivity in that case avoids an ActivityNotFoundException.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                }
            });

            // A pager adapter exists only if the row was bound earlier with id 0; if there is
            // none, the photos are not pushed.
            ProductPhotosViewPagerAdapter photosViewPagerAdapter = (ProductPhotosViewPagerAdapter) headerHolder.photosViewPager.getAdapter();
            if (photosViewPagerAdapter != null) {
                photosViewPagerAdapter.updatePhotos(new String[]{detailedProduct.getImage1(), detailedProduct.getImage2(), detailedProduct.getImage3()});
            }

            headerHolder.productName.setText(detailedProduct.getTitle());
            headerHolder.productName.setSelected(true);
            headerHolder.productCategory.setText(detailedProduct.getCategory());
            headerHolder.sentFrom.setText(Utils.getAddressFromProduct(detailedProduct.getFromCity(), detailedProduct.getFromCountry()));
            headerHolder.sentTo.setText(Utils.getAddressFromProduct(detailedProduct.getToCity(), detailedProduct.getToCountry()));
            headerHolder.profilePhoto.loadImage(detailedProduct.getMemberImage(), R.drawable.ic_empty_user);

            // The offer lines show the raw strings after a dollar sign, with no numeric
            // formatting.
            headerHolder.itemValueOffer.setText(String.format("$%s", detailedProduct.getExtraPaymentValue()));
            headerHolder.transactionFeesOffer.setText(String.format("$%s", detailedProduct.getExtraPaymentFees()));
            String extraPaymentValue = detailedProduct.getExtraPaymentValue();
            String extraPaymentFees = detailedProduct.getExtraPaymentFees();

            // The total is shown only when both strings are non-empty, and both are parsed as
            // floats, so text that is not a number throws NumberFormatException. For example, "10"
            // and "2.5" add up to 12.5 and show as "$12.5". If either string is empty, the whole
            // payment block is hidden.
            if (!extraPaymentValue.isEmpty() && !extraPaymentFees.isEmpty()) {
                float tmp = Float.valueOf(extraPaymentValue) + Float.valueOf(extraPaymentFees);
                headerHolder.totalAmountToPay.setText(String.format("$%s", tmp));
                headerHolder.hidePayment.setVisibility(View.VISIBLE);
            } else {
                headerHolder.hidePayment.setVisibility(View.GONE);
            }
            headerHolder.notesDetailedValue.setText(detailedProduct.getExtraPaymentMessage());

            // Glide loads the payment image asynchronously into the view, tied to the context.
            Glide.with(context)
                    .load(detailedProduct.getExtraPaymentImage())
                    .into(headerHolder.extraPaymentImage);


            headerHolder.requestMessage.setUser(detailedProduct.getMemberId(), detailedProduct.getMemberName());
            headerHolder.requestMessage.setText(detailedProduct.getMemberName());


            // The link row is shown only for a non-null, non-empty URL; otherwise it is hidden, so
            // the click listener above has nothing visible to tap.
            if (detailedProduct.getBuyforme_url() != null && detailedProduct.getBuyforme_url().length() > 0) {
                headerHolder.buyForMeUrlContainer.setVisibility(View.VISIBLE);
                headerHolder.buyForMeUrl.setText(detailedProduct.getBuyforme_url());
            } else {
                headerHolder.buyForMeUrlContainer.setVisibility(View.GONE);
            }
            // The resource label is joined with the quantity; a label "Quantity" and qty 2 give
            // "Quantity: 2".
            headerHolder.itemQuantity.setText(String.format("%s: %s", headerHolder.itemQuantityString, detailedProduct.getQty()));
            // An empty date leaves preferredBefore showing its previous text. Any other date is
            // converted from yyyy-MM-dd to full month name, two-digit day and year.
            if (!Objects.equals(detailedProduct.getDeliveryDate(), "")) {
                headerHolder.preferredBefore.setText(Utils.formatDate(detailedProduct.getDeliveryDate(), "yyyy-MM-dd", "MMMM dd, yyyy"));
            }
            headerHolder.date.setText(Utils.getAgoTime(detailedProduct.getDate()));
            // %s prints the reward as it is; the default locale only matters for locale-sensitive
            // conversions.
            headerHolder.startingValue.setText(String.format(Locale.getDefault(), "$%s", detailedProduct.getMoverReward()));
            // Unit value times quantity is computed as doubles, so the result always has a decimal
            // part. For example, value 20 and qty 3 give "Total Items Values: $60.0".
            headerHolder.itemValue.setText(String.format("%s $%s", headerHolder.itemValueString, String.valueOf(Double.valueOf(detailedProduct.getValue()) * Double.valueOf(detailedProduct.getQty()))));

        } else {

            // No product loaded yet: set up an empty photo pager
            headerHolder.photosViewPager.setOffscreenPageLimit(2);
            // Three empty URLs give the pager three pages before a product is loaded, and an
            // offscreen limit of 2 keeps all three alive.
            ProductPhotosViewPagerAdapter photosViewPagerAdapter =
                    new ProductPhotosViewPagerAdapter(new String[]{"", "", ""});
            photosViewPagerAdapter.setOnClickListener(new ProductPhotosViewPagerAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int id, BetterImageView photo, String url) {
                    // Forwards the tapped photo view, the holder's current position and an Offer
                    // built from the tapped URL, tagged VIEW_PRODUCT_IMAGE.
                    itemClickListener.onItemClick(photo, headerHolder.getAdapterPosition(), new Offer(url), VIEW_PRODUCT_IMAGE);
                }
            });

            headerHolder.photosViewPager.setAdapter(photosViewPagerAdapter);
            headerHolder.viewPagerCircleIndicator.setupWithViewPager(headerHolder.photosViewPager);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_HEADER;
    }

    /**
     * Returns the product id for every position, which fits a single-row list.
     */
    public long getItemId(int position) {
        return detailedProduct.getId();
    }

    public void setItemClickListener(ItemClickListeners listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the product holds.
        return 1;
    }

    /**
     * Replaces the product and rebinds the single row, which then takes the branch chosen by the
     * new product's id.
     */
    public void updateData(DetailedProduct detailedProduct) {
        this.detailedProduct = detailedProduct;
        notifyDataSetChanged();
    }

    /**
     * Tap callback; which identifies the kind of tap, and photo taps send VIEW_PRODUCT_IMAGE.
     */
    public interface ItemClickListeners {
        void onItemClick(View photo, int position, Offer offer, int which);
    }

    /**
     * Holds the row's views, filled by ButterKnife.bind in the constructor; the fields are
     * package-visible so the binding class can assign them.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.productName)
        TextView productName;
        @BindView(R.id.productCategory)
        TextView productCategory;
        @BindView(R.id.sentFrom)
        TextView sentFrom;
        @BindView(R.id.sentTo)
        TextView sentTo;
        @BindView(R.id.photosViewPager)
        ViewPager photosViewPager;
        @BindView(R.id.viewPagerCircleIndicator)
        CircleIndicators viewPagerCircleIndicator;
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
        @BindView(R.id.buyForMeUrlContainer)
        LinearLayout buyForMeUrlContainer;
        @BindView(R.id.buyForMeUrl)
        TextView buyForMeUrl;
        @BindView(R.id.preferredBefore)
        TextView preferredBefore;
        @BindView(R.id.itemQuantity)
        TextView itemQuantity;


        @BindView(R.id.itemValueOffer)
        TextView itemValueOffer;
        @BindView(R.id.transactionFeesOffer)
        TextView transactionFeesOffer;
        @BindView(R.id.totalAmountToPay)
        TextView totalAmountToPay;
        @BindView(R.id.extra_payment_image)
        ImageView extraPaymentImage;
        @BindView(R.id.notes_detailed_value)
        TextView notesDetailedValue;
        @BindView(R.id.hide_payment)
        RelativeLayout hidePayment;

        @BindString(R.string.quantity)
        String itemQuantityString;

        /**
         * A fixed label, not read from resources, placed before the item total.
         */
        String itemValueString = "Total Items Values:";

        HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
