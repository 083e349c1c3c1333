/*
 * Drives a RecyclerView for one product's detail screen. Position 0 is a header built from the
 * DetailedProduct, and positions 1 to n are offer rows taken from the product's comments list,
 * shifted by one. getItemCount shows the offer rows only when the product id is 0 or the product's
 * member id equals the user's id, so setUser must be called before the first layout. Every click
 * is reported to a single ItemClickListener together with an action code. A SparseBooleanArray
 * keeps each row's expanded flag across binds, and the expandable layout's open and close
 * callbacks update it.
 */
package com.pelvezo.views.adapters.recyclerview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.aakira.expandablelayout.ExpandableLayoutListenerAdapter;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.custom.CircleIndicators;
import com.pelvezo.custom.SpannableTextView;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Offer;
import com.pelvezo.models.User;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.adapters.viewpager.ProductPhotosViewPagerAdapter;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Offers recyclerview' adapter
 */
public class OffersRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Action codes passed as the last argument of onItemClick; they tell the listener which
     * control fired.
     */
    public static final int VIEW_PROFILE = 0;
    public static final int VIEW_PRODUCT_IMAGE = 1;
    public static final int ACCEPT_OFFER = 2;
    public static final int PAY_EXTRA_PAYMENT = 3;
    /**
     * View types returned by getItemViewType; only position 0 gets the header.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_OFFER = 1;

    /**
     * Every click and expand callback dereferences this without a null check, so it must be set
     * before the user interacts with a bound row.
     */
    private ItemClickListener itemClickListener;
    /**
     * The list returned by the product's getComments; the offer row at adapter position p shows
     * element p - 1.
     */
    private List<Offer> offersList;
    private DetailedProduct detailedProduct;
    /**
     * Compared by id with the product's member id in getItemCount and in the header bind, with no
     * null check.
     */
    private User user;
    private Context context;
    /**
     * Turned on only by hideDown, and nothing here turns it off again; while it is true, each
     * bound offer row hides its expand arrow.
     */
    private boolean isPaid = false;

    /**
     * Expanded flag per row. A key with no entry reads as false through SparseBooleanArray.get,
     * and onBindViewHolder looks flags up by adapter position.
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();

    /**
     * Offers' constructor
     *
     * @param detailedProduct packages
     * @param context         application's context
     */
    public OffersRecyclerViewAdapter(DetailedProduct detailedProduct, Context context) {
        this.detailedProduct = detailedProduct;
        this.context = context;
        // Seeds keys 0 to size - 1 with false; append fits because the keys rise in order. A key
        // never seeded, such as 3 when there are three offers, still reads false.
        offersList = detailedProduct.getComments();
        for (int i = 0; i < offersList.size(); i++) {
            expandState.append(i, false);
        }
    }

    /**
     * On create view holder method
     *
     * @param parent   parent view group
     * @param viewType view type {header or offer}
     * @return view holder
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Type 0 inflates the header layout and type 1 the offer row. Both pass attachToRoot false
        // because the RecyclerView attaches the rows itself.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.detailed_product_header, parent, false);
            return new HeaderHolder(view);
        } else if (viewType == TYPE_OFFER) {
            View view = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.item_offer, parent, false);
            return new OffersHolder(view);
        }
        return null;
    }

    /**
     * Marks a row as expanded by adapter position, so 1 is the first offer. It does not notify the
     * adapter, so the change shows only when that row is next bound.
     */
    public void setExpandView(int position){
        expandState.put(position, true);
    }

    /**
     * On Bind view holder method
     *
     * @param holder   view holder
     * @param position offer's position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The branch is chosen by the holder's class, which onCreateViewHolder fixed from the view
        // type of position 0 or any other position.
        if (holder instanceof HeaderHolder) {
            // Package Has id

            HeaderHolder headerHolder = (HeaderHolder) holder;
            // The first bind installs the photo pager, whatever the id; the id branch fills it.
            if (headerHolder.photosViewPager.getAdapter() == null) {

                // With three pages, a limit of 2 keeps every page alive, so the photos are not
                // recreated while swiping.
                headerHolder.photosViewPager.setOffscreenPageLimit(2);
                // Three empty paths reserve the slots that updatePhotos fills once the product has
                // an id.
                ProductPhotosViewPagerAdapter adapter =
                        new ProductPhotosViewPagerAdapter(new String[]{"", "", ""});
                adapter.setOnClickListener(new ProductPhotosViewPagerAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int itemPosition, BetterImageView betterImageView, String image) {
                        // Wraps the tapped image path in a new Offer so the shared listener
                        // signature can carry it along with VIEW_PRODUCT_IMAGE.
                        itemClickListener.onItemClick(betterImageView, headerHolder.getAdapterPosition(), new Offer(image), VIEW_PRODUCT_IMAGE);
                    }
                });

                headerHolder.photosViewPager.setAdapter(adapter);
                headerHolder.viewPagerCircleIndicator.setupWithViewPager(headerHolder.photosViewPager);
            }
            // With an id of 0, no header text or listener is set and only the pager set up above
            // exists. getItemCount also treats id 0 as a case that shows all the offer rows.
            if (detailedProduct.getId() != 0) {
                // Hide the offers header when the package has no offers
                if (detailedProduct.getComments().size() == 0) {
                    headerHolder.blueOffersHeader.setVisibility(View.GONE);
                } else {
                    headerHolder.blueOffersHeader.setVisibility(View.VISIBLE);
                }
                // Overrides the visibility just chosen: the offers header shows only to the
                // product's own member, and only when there is at least one offer.
                if (detailedProduct.getMemberId() != user.getId()) {
                    headerHolder.blueOffersHeader.setVisibility(View.GONE);
                }
                // Buy for me url container click listener
                headerHolder.buyForMeUrlContainer.setOnClickListener(v -> {
                    // Reads the URL from the text view at click time, so it opens whatever the
                    // last bind wrote there. The intent is started only when some installed
                    // activity can handle it.
                    Uri webpage = Uri.parse(headerHolder.buyForMeUrl.getText()
                                                               .toString());
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                    }
                });
                ProductPhotosViewPagerAdapter adapter =
                        (ProductPhotosViewPagerAdapter) headerHolder.photosViewPager.getAdapter();
                // Always three slots, in image1, image2, image3 order, matching the three slots
                // created on the first bind.
                adapter.updatePhotos(new String[]{detailedProduct.getImage1(),
                        detailedProduct.getImage2(), detailedProduct.getImage3()});

                headerHolder.productName.setText(detailedProduct.getTitle());
                // Make the product name marquee in case of longer text
                headerHolder.productName.setSelected(true);
                headerHolder.productDescription.setText(detailedProduct.getDescription());
                headerHolder.productCategory.setText(detailedProduct.getCategory());
                headerHolder.sentFrom.setText(Utils.getAddressFromProduct(detailedProduct.getFromCity(), detailedProduct.getFromCountry()));
                headerHolder.sentTo.setText(Utils.getAddressFromProduct(detailedProduct.getToCity(), detailedProduct.getToCountry()));
                headerHolder.profilePhoto.loadImage(detailedProduct.getMemberImage(), R.drawable.ic_empty_user);
                headerHolder.profilePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The member id is narrowed to int and passed in the position slot with
                        // VIEW_PROFILE, so the listener gets a user id here instead of a row
                        // position.
                        itemClickListener.onItemClick(v, (int) detailedProduct.getMemberId(), null, VIEW_PROFILE);
                    }
                });
                // The span is set up from the member id and name; a tap on it reports that id
                // through the listener with a null view.
                headerHolder.requestMessage.setUser(detailedProduct.getMemberId(), detailedProduct.getMemberName());
                headerHolder.requestMessage.setText(detailedProduct.getMemberName());
                headerHolder.requestMessage.setOnSpanClickListener(new SpannableTextView.SpanClickListener() {
                    @Override
                    public void onSpanClick(long userId, String userName) {
                        itemClickListener.onItemClick(null, (int) userId, null, VIEW_PROFILE);
                    }
                });
                // A null URL and an empty URL both hide the container, so its click listener can
                // fire only after a URL has been written.
                if (detailedProduct.getBuyforme_url() != null && detailedProduct.getBuyforme_url().length() > 0) {
                    headerHolder.buyForMeUrlContainer.setVisibility(View.VISIBLE);
                    headerHolder.buyForMeUrl.setText(detailedProduct.getBuyforme_url());
                } else {
                    headerHolder.buyForMeUrlContainer.setVisibility(View.GONE);
                }
                // The bound quantity label is joined to the quantity: a label L and a qty of 2
                // give "L: 2".
                headerHolder.itemQuantity.setText(String.format("%s: %s", headerHolder.itemQuantityString, detailedProduct.getQty()));
                // An empty delivery date leaves the previous text in place; any other value is
                // reformatted from yyyy-MM-dd to a spelled-out month, day and year.
                if (!Objects.equals(detailedProduct.getDeliveryDate(), "")) {
                    headerHolder.preferredBefore.setText(Utils.formatDate(detailedProduct.getDeliveryDate(), "yyyy-MM-dd", "MMMM dd, yyyy"));
                }
                headerHolder.date.setText(Utils.getAgoTime(detailedProduct.getDate()));
                headerHolder.startingValue.setText(String.format(Locale.getDefault(), "$%s", detailedProduct.getMoverReward()));
                // Unit value times quantity, both parsed as int: a value of 15 and a qty of 3 give
                // "Total Items Values: $45". Text that is not an integer makes parseInt throw
                // NumberFormatException during the bind.
                headerHolder.itemValue.setText(String.format("%s $%s", headerHolder.itemValueString,
                        (Integer.parseInt(detailedProduct.getValue()) * Integer.parseInt(detailedProduct.getQty()))));
            }

        } else if (holder instanceof OffersHolder) {

            OffersHolder offersHolder = (OffersHolder) holder;
            // Skips the header row: adapter position 1 shows offersList element 0.
            final Offer offer = offersList.get(position - 1);
            // Set the UI
            offersHolder.userPicture.loadImage(offer.getImage(), R.drawable.ic_empty_user);
            offersHolder.username.setText(offer.getName());
            offersHolder.comment.setText(offer.getComment());
            if (offer.getRate() != null) {
                // A null rate leaves the bar unchanged, an empty one shows zero stars, and any
                // other text must parse as a float.
                offersHolder.starRating.setRating(offer.getRate().length() > 0 ? Float.parseFloat(offer.getRate()) : 0);
            }
            // Pay extra payment click listener
            offersHolder.acceptExtraOffer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled after reporting, so further taps send nothing until the next bind.
                    // There, setOnClickListener makes the button clickable again unless the paid
                    // branch below turns it off.
                    itemClickListener.onItemClick(v, offersHolder.getAdapterPosition(), offer, PAY_EXTRA_PAYMENT);
                    offersHolder.acceptExtraOffer.setClickable(false);
                }
            });
            // Profile click listener
            offersHolder.userPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, (int) offer.getMemberId(), offer, VIEW_PROFILE);
                }
            });
            // Accept offer click listener
            offersHolder.acceptOffer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tags the offer with the product id before it reaches the listener, so accept
                    // handling receives the package id together with the offer.
                    offer.setPackageId(detailedProduct.getId());
                    itemClickListener.onItemClick(v, offersHolder.getAdapterPosition(), offer, ACCEPT_OFFER);
                }
            });
            // Payment details
            offersHolder.itemValueOffer.setText(String.format("$%s",
                    offer.getPaymentInfo().get(0).getAmount()));
            // Payment info is read by index: 0 goes to the item value view and 1 to the mover
            // reward view. A list with fewer than two entries throws IndexOutOfBoundsException.
            offersHolder.moverRewardOffer.setText(String.format("$%s",
                    offer.getPaymentInfo().get(1).getAmount()));

            // A third entry, when present, is the transaction fee; otherwise the fee counts as 0.
            float transactionFees = offer.getPaymentInfo().size() > 2 ? offer.getPaymentInfo().get(2).getAmount() : 0;
            // A zero fee hides both the amount and its label with INVISIBLE, which keeps their
            // space in the row's layout.
            if (transactionFees != 0)
                offersHolder.transactionFeesOffer.setText(String.format("$%s", transactionFees));
            else {
                offersHolder.transactionFeesOffer.setVisibility(View.INVISIBLE);
                offersHolder.transactionFeesOfferTv.setVisibility(View.INVISIBLE);
            }


            // Item value plus mover reward plus fee: amounts of 100, 20 and 5 give 125.0, which %s
            // prints as "$125.0".
            float totalAmount = offer.getPaymentInfo().get(0).getAmount()
                    + offer.getPaymentInfo().get(1).getAmount() + transactionFees;
            offersHolder.totalAmountToPay.setText(String.format("$%s", totalAmount));

            // Because the holder is never put in the recycled pool, its expandable layout,
            // listeners and the INVISIBLE fee views are not handed to another offer.
            offersHolder.setIsRecyclable(false);
            // The layout is told it sits inside a RecyclerView before its state is restored from
            // expandState. The arrow then gets the matching angle: 180 degrees when expanded, 0
            // when collapsed, the same end points as the animations below.
            offersHolder.expandableLayout.setInRecyclerView(true);
            offersHolder.expandableLayout.setExpanded(expandState.get(position));
            offersHolder.arrow.setRotation(expandState.get(position) ? 180f : 0f);

            // Show the extra payment section when the product has one
            if (detailedProduct.getExtraPaymentValue() != null && !detailedProduct.getExtraPaymentValue().isEmpty()) {
                offersHolder.extraPaymentContainer.setVisibility(View.VISIBLE);
                // Hide the expand arrow while the extra payment is shown
                offersHolder.arrow.setVisibility(View.GONE);

                // Glide loads the image with the adapter's context; a null or empty path hides the
                // image view instead.
                if (detailedProduct.getExtraPaymentImage() != null && detailedProduct.getExtraPaymentImage().length() != 0)
                    Glide.with(context).load(detailedProduct.getExtraPaymentImage()).into(offersHolder.extraPaymentImage);
                else
                    offersHolder.extraPaymentImage.setVisibility(View.GONE);
                // The extra-payment texts are shown exactly as the product supplies them, with no
                // currency prefix or other formatting.
                offersHolder.itemExtraValueOffer.setText(detailedProduct.getExtraPaymentValue());
                offersHolder.moverExtraRewardOffer.setText(detailedProduct.getExtraPaymentFees());
                offersHolder.transactionExtraFeesOffer.setText(detailedProduct.getExtraPaymentAmount());
                offersHolder.totalExtraAmountToPay.setText(detailedProduct.getExtraPaymentMessage());
                // Only the exact string "1" counts as paid; the button then becomes unclickable,
                // reads Paid and turns gray. equals is called on the returned value, so it must
                // not be null here.
                if (detailedProduct.getExtraPaymentPayed().equals("1")) {
                    offersHolder.acceptExtraOffer.setClickable(false);
                    offersHolder.acceptExtraOffer.setText("Paid");
                    offersHolder.acceptExtraOffer.setBackgroundColor(context.getResources().getColor(R.color.gray));
                }
            } else {
                offersHolder.extraPaymentContainer.setVisibility(View.GONE);
                offersHolder.arrow.setVisibility(View.VISIBLE);
            }
            // Expandable layout listener that rotates the arrow and keeps the expand state
            offersHolder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {

                @Override
                public void onPreOpen() {
                    createRotateAnimator(offersHolder.arrow, 0f, 180f).start();
                    // The flag is stored under the holder's current adapter position, while the
                    // listener receives the position captured at bind time. The two agree unless
                    // rows have moved since the bind.
                    expandState.put(offersHolder.getAdapterPosition(), true);
                    itemClickListener.onExpandClick(position);
                }

                @Override
                public void onPreClose() {
                    createRotateAnimator(offersHolder.arrow, 180f, 0f).start();
                    expandState.put(offersHolder.getAdapterPosition(), false);
                }
            });

            // Applied last, so it wins over the arrow visibility set by the extra-payment branch.
            if (isPaid)
                offersHolder.arrow.setVisibility(View.GONE);
        }
    }

    /**
     * Builds, without starting, a 200 ms rotation of target from one angle to the other, using the
     * interpolator the expandable layout library returns for 8. The callers start it themselves.
     */
    private ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(200);
        animator.setInterpolator(com.github.aakira.expandablelayout.Utils.createInterpolator(8));
        return animator;
    }

    /**
     * Get the items count
     *
     * @return the header plus the offers count, or only the header
     */
    @Override
    public int getItemCount() {
        // When the id is 0 or the current user owns the product, n offers give n + 1 rows, so
        // three offers give 4 rows; anyone else sees 1 row, the header alone.
        if (detailedProduct.getId() == 0 || detailedProduct.getMemberId() == user.getId()) {
            return offersList.size() + 1;
        }
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return offersList.get(position).getId();
    }

    /**
     * Setter for item click listener
     *
     * @param itemClickListener item click listener
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Update data
     *
     * @param detailedProduct packages
     */
    public void updateData(DetailedProduct detailedProduct) {
        // Replaces the product and its offers, resets keys 0 to size - 1 to collapsed while
        // keeping any higher keys, and then rebinds every row.
        this.detailedProduct = detailedProduct;
        offersList = detailedProduct.getComments();
        for (int i = 0; i < offersList.size(); i++) {
            expandState.put(i, false);
        }
        notifyDataSetChanged();
    }

    /**
     * Setter for controlled user
     *
     * @param user controlled user
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void hideDown() {
        // Sets the flag, then rebinds all rows so that every bound offer row hides its arrow.
        isPaid = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, including when getItemCount returns only 1.
        return position == 0 ? TYPE_HEADER : TYPE_OFFER;
    }

    /**
     * Interface that defines some required item's actions
     */
    public interface ItemClickListener {
        /**
         * Method that will be called upon on a click on an offer
         *
         * @param view        button or image
         * @param position    offer's position
         * @param offer       on which the used has clicked
         * @param actionClick the selected action
         */
        void onItemClick(View view, int position, Offer offer, int actionClick);

        /**
         * Method that will be called when an offer is expanded
         *
         * @param position offer's position
         */
        void onExpandClick(int position);
    }

    /**
     * Offer holder
     */
    class OffersHolder extends RecyclerView.ViewHolder {
        // The user picture
        @BindView(R.id.userPicture)
        BetterCircleImageView userPicture;
        // The user username
        @BindView(R.id.username)
        TextView username;
        // The user comment
        @BindView(R.id.comment)
        TextView comment;
        // Comment's rating
        @BindView(R.id.starRating)
        RatingBar starRating;
        // Arrow view for user extended section
        @BindView(R.id.arrow)
        View arrow;
        // Expandable view
        @BindView(R.id.expandableLayout)
        ExpandableLinearLayout expandableLayout;
        // The item value
        @BindView(R.id.itemValueOffer)
        TextView itemValueOffer;
        // Mover reward
        @BindView(R.id.moverRewardOffer)
        TextView moverRewardOffer;
        // Transaction fees
        @BindView(R.id.transactionFeesOffer)
        TextView transactionFeesOffer;
        /**
         * Label beside the fee amount; it is hidden together with the amount when the fee is zero.
         */
        @BindView(R.id.transactionFeesOfferTv)
        TextView transactionFeesOfferTv;
        // The total amount to pay
        @BindView(R.id.totalAmountToPay)
        TextView totalAmountToPay;
        // Accept offer button
        @BindView(R.id.acceptOffer)
        Button acceptOffer;

        /**
         * Shown only when the product has a non-empty extra payment value; while it is shown, the
         * expand arrow is hidden.
         */
        @BindView(R.id.extra_payment_product_holder)
        RelativeLayout extraPaymentContainer;

        @BindView(R.id.extra_payment_image)
        ImageView extraPaymentImage;

        @BindView(R.id.itemExtraValueOffer)
        TextView itemExtraValueOffer;
        @BindView(R.id.moverExtraRewardOffer)
        TextView moverExtraRewardOffer;
        @BindView(R.id.transactionExtraFeesOffer)
        TextView transactionExtraFeesOffer;
        @BindView(R.id.totalExtraAmountToPay)
        TextView totalExtraAmountToPay;
        @BindView(R.id.acceptExtraOffer)
        Button acceptExtraOffer;

        /**
         * Offer holder's constructor
         *
         * @param itemView item view
         */
        OffersHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the arrow listener is installed, because arrow stays null until
            // binding fills it.
            ButterKnife.bind(this, itemView);
            // Expand button
            arrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening or closing the layout fires onPreOpen or onPreClose on the listener
                    // set in onBindViewHolder, which animates the arrow and records the flag.
                    expandableLayout.toggle();
                }
            });
        }
    }

    /**
     * Holds the product header's views. Its pager adapter is attached on the first bind and reused
     * on every later bind.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {

        /**
         * Filled from resources when the holder is bound; used as the prefix of the quantity line.
         */
        @BindString(R.string.quantity)
        String itemQuantityString;
        /**
         * Prefix of the total value line, fixed in code rather than bound from resources.
         */
        String itemValueString = "Total Items Values:";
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
        @BindView(R.id.blueOffersHeader)
        View blueOffersHeader;
        @BindView(R.id.buyForMeUrlContainer)
        LinearLayout buyForMeUrlContainer;
        @BindView(R.id.buyForMeUrl)
        TextView buyForMeUrl;
        @BindView(R.id.preferredBefore)
        TextView preferredBefore;
        @BindView(R.id.itemQuantity)
        TextView itemQuantity;
        @BindView(R.id.product_description)
        TextView productDescription;

        HeaderHolder(View view) {
            super(view);
            // Fills every annotated view field plus the quantity string; unlike the offer holder,
            // it installs no listeners here.
            ButterKnife.bind(this, view);
        }

    }
}
