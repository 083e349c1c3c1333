/*
 * Shows a list of Product records as swipeable cards in a RecyclerView and reports taps to one
 * external listener together with an action code. onBindViewHolder turns each product into text,
 * image and visibility settings. Each RequestsHolder attaches its handlers once at creation and
 * looks up the product from the shared productList by its current adapter position at click time.
 * Starting to swipe a card open or closed clears the holder's canDoClick flag, and the next
 * touch-down sets it again, so a swipe is not also reported as a tap. setItemClickListener must be
 * called before any tap, because every handler calls the listener without a null check.
 */
package com.pelvezo.views.adapters.recyclerview.deletable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterCircleImageView;
import com.pelvezo.custom.BetterImageView;
import com.pelvezo.custom.SpannableTextView;
import com.pelvezo.models.Product;
import com.pelvezo.models.User;
import com.pelvezo.utils.Utils;
import com.pelvezo.views.adapters.recyclerview.AllProductsRecyclerViewAdapter;

import java.util.List;
import java.util.Locale;

public class AllProductsDeletableRvAdapter extends RecyclerView.Adapter<AllProductsDeletableRvAdapter.RequestsHolder> {

    /**
     * Action codes passed as the last argument of onItemClick, telling the listener which part of
     * the card was tapped.
     */
    public static final int MAKE_OFFER = 0;
    public static final int SHOW_DETAILED_PRODUCT = 1;
    public static final int VIEW_PROFILE = 2;
    public static final int OPEN_URL = 3;
    public static final int DELETE_ITEM = 4;

    /**
     * Read by every holder handler at click time, so replacing it affects existing rows too.
     */
    private AllProductsRecyclerViewAdapter.ItemClickListener itemClickListener;

    /**
     * Kept by reference: removeItem changes the caller's own list, and updateData swaps in a new
     * reference.
     */
    private List<Product> productList;
    private Context context;
    /**
     * Stays null until setUser is called; while it is null, bind leaves makeOffer with whatever
     * visibility the layout or an earlier bind gave it.
     */
    private User user;

    public AllProductsDeletableRvAdapter(List<Product> productList, Context context) {
        this.productList = productList;
        this.context = context;
    }

    @Override
    public RequestsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_deletable, parent, false);
        return new RequestsHolder(view);
    }

    /**
     * Matches by id rather than by equals, removes only the first product with that id, and does
     * nothing if none matches. The break right after removing is needed, since continuing the
     * for-each over a list just changed would throw ConcurrentModificationException.
     */
    public void removeItem(Product product) {
        for (Product product1 : productList) {
            if (product1.getId() == product.getId()) {
                int index = productList.indexOf(product1);
                productList.remove(index);
                // Redraws every row instead of signalling the one removed position.
                notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RequestsHolder holder, int position) {
        // Each view state is set on every bind, because holders are reused and would otherwise
        // keep values from an earlier product.
        Product product = productList.get(position);

        holder.productName.setText(product.getTitle());
        holder.productCategory.setText(product.getCategory());

        // A null field and the literal text "null" are both turned into an empty string.
        String sentFromCountry = product.getFromCountry() == null ? "" : product.getFromCountry();
        String sentFromCity = product.getFromCity() == null ? "" : product.getFromCity();

        String sentToCountry = product.getToCountry() == null ? "" : product.getToCountry();
        String sentToCity = product.getToCity() == null ? "" : product.getToCity();

        if (sentFromCity.equals("null")) {
            sentFromCity = "";
        }
        if (sentFromCountry.equals("null")) {
            sentFromCountry = "";
        }
        if (sentToCity.equals("null")) {
            sentToCity = "";
        }
        if (sentToCountry.equals("null")) {
            sentToCountry = "";
        }

        // For example, country "Spain" with city "Madrid" gives "Spain,Madrid", a country alone
        // gives "Spain", a city alone stays "Madrid", and neither gives "".
        if (sentFromCountry.length() > 0 && sentFromCity.length() > 0) {
            sentFromCity = sentFromCountry + "," + sentFromCity;
        } else if (sentFromCountry.length() > 0) {
            sentFromCity = sentFromCountry;
        } else {
            sentFromCity = sentFromCity.length() > 0 ? sentFromCity : "";
        }

        if (sentToCountry.length() > 0 && sentToCity.length() > 0) {
            sentToCity = sentToCountry + "," + sentToCity;
        } else if (sentToCountry.length() > 0) {
            sentToCity = sentToCountry;
        } else {
            sentToCity = sentToCity.length() > 0 ? sentToCity : "";
        }

        // INVISIBLE rather than GONE keeps the code's space in the layout, so the card does not
        // shift when a code is absent.
        if (product.getDeliveryCode() == null || product.getDeliveryCode().isEmpty()) {
            holder.verificationCodeValue.setVisibility(View.INVISIBLE);
        } else {
            holder.verificationCodeValue.setVisibility(View.VISIBLE);
            holder.verificationCodeValue.setText("Verification Code: " + product.getDeliveryCode());
        }

        // An empty origin is shown as "Anywhere", while an empty destination is shown as empty
        // text.
        if (sentFromCity.isEmpty()) {
            holder.sentFrom.setText("Anywhere");
        } else {
            holder.sentFrom.setText(sentFromCity);
        }
        holder.sentTo.setText(sentToCity);

        holder.productImage.loadImage(product.getImage());
        holder.profilePhoto.loadImage(product.getMemberImage(), R.drawable.ic_empty_user);

        holder.requestMessage.setUser(product.getMemberId(), product.getMemberName());
        holder.requestMessage.setText(product.getMemberName());

        holder.date.setText(Utils.getAgoTime(product.getDate()));
        holder.sendItem.setText(product.getPostLabel());

        // %d needs an integer type from getMoverReward, or formatting throws. For example, 15
        // becomes "$15", with digits in the device locale.
        holder.startingValue.setText(String.format(Locale.getDefault(), "$%d", product.getMoverReward()));
        // For example, with itemValueString "Item value" and value 40, this shows "Item value:
        // $40".
        holder.itemValue.setText(String.format("%s: $%s", holder.itemValueString, product.getValue()));

        if (product.getByformeUrl() != null && product.getByformeUrl().length() > 0) {
            holder.buyForMeUrlContainer.setVisibility(View.VISIBLE);
            holder.buyForMeUrl.setText(product.getByformeUrl());
        } else {
            holder.buyForMeUrlContainer.setVisibility(View.GONE);
        }

        // Hides the make-offer button on products whose member id equals the current user's id.
        if (user != null) {
            holder.makeOffer.setVisibility(user.getId() != product.getMemberId() ? View.VISIBLE : View.GONE);
        }

        holder.itemQuantity.setText(String.format("%s: %s", holder.itemQuantityString, product.getQty()));

        // Reformats the stored "yyyy-MM-dd" text into a month-name pattern.
        if (product.getDeliveryDate() != null) {
            holder.preferredBefore.setText(Utils.formatDate(product.getDeliveryDate(), "yyyy-MM-dd", "MMMM dd, yyyy"));
        } else {
            holder.preferredBefore.setText("");
        }

        // Right swipe is turned off when getPayed() is 1 and on for any other value; both branches
        // are needed because a reused holder keeps the last setting.
        if (product.getPayed() == 1) {
            holder.swipeLayout.setRightSwipeEnabled(false);
        } else {
            holder.swipeLayout.setRightSwipeEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * RecyclerView uses this id only when stable ids are enabled on the adapter.
     */
    @Override
    public long getItemId(int position) {
        return productList.get(position).getId();
    }

    /**
     * Inner, not static, so its handlers read the adapter's productList and itemClickListener
     * directly.
     */
    public class RequestsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;
        @BindString(R.string.quantity)
        String itemQuantityString;
        @BindString(R.string.makeOffer)
        String makeOfferString;
        @BindString(R.string.update)
        String updateString;
        @BindString(R.string.itemValue)
        String itemValueString;
        @BindView(R.id.main_info_container)
        public LinearLayout mainInfoContainer;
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
        @BindView(R.id.buyForMeUrl)
        TextView buyForMeUrl;
        @BindView(R.id.itemQuantity)
        TextView itemQuantity;
        @BindView(R.id.preferredBefore)
        TextView preferredBefore;
        @BindView(R.id.buyForMeUrlContainer)
        LinearLayout buyForMeUrlContainer;
        @BindView(R.id.send_item)
        TextView sendItem;
        @BindView(R.id.verification_code_value)
        TextView verificationCodeValue;
        @BindView(R.id.trashContainer)
        RelativeLayout trashContainer;
        /**
         * Cleared when a swipe starts opening or closing and set on each touch-down; it gates
         * every click except delete.
         */
        private boolean canDoClick = true;

        RequestsHolder(View itemView) {
            super(itemView);
            // Must run before the listener setup below, because the view fields are null until
            // bound.
            ButterKnife.bind(this, itemView);

            swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    canDoClick = false;
                }

                @Override
                public void onOpen(SwipeLayout layout) {
                }

                @Override
                public void onStartClose(SwipeLayout layout) {
                    canDoClick = false;
                }

                @Override
                public void onClose(SwipeLayout layout) {
                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {
                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                }
            });
            // A TextView scrolls marquee-ellipsized text only while selected; the flag persists
            // across rebinds, so it is set once here.
            productName.setSelected(true);
            sentFrom.setSelected(true);
            sentTo.setSelected(true);

            buyForMeUrlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row is being removed or the adapter has not laid it
                    // out yet, so productList cannot be indexed safely.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (canDoClick)
                        itemClickListener.onItemClick(v, getAdapterPosition(), productList.get(getAdapterPosition()), OPEN_URL);
                }
            });

            makeOffer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (canDoClick)
                        itemClickListener.onItemClick(v, getAdapterPosition(), productList.get(getAdapterPosition()), MAKE_OFFER);
                }
            });

            profilePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (canDoClick)
                        itemClickListener.onItemClick(v, getAdapterPosition(), productList.get(getAdapterPosition()), VIEW_PROFILE);
                }
            });

            // The userId and name passed to the span listener are ignored; the product is looked
            // up by position, and the view argument is null.
            requestMessage.setOnSpanClickListener(new SpannableTextView.SpanClickListener() {
                @Override
                public void onSpanClick(long userId, String name) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    if (canDoClick)
                        itemClickListener.onItemClick(null, getAdapterPosition(), productList.get(getAdapterPosition()), VIEW_PROFILE);
                }
            });

            // Not gated by canDoClick, so a tap on the trash still reports DELETE_ITEM after a
            // swipe has cleared the flag.
            trashContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(v, getAdapterPosition(), productList.get(getAdapterPosition()),DELETE_ITEM);
                }
            });

            // ACTION_DOWN re-arms clicks for the new gesture, and ACTION_UP reports
            // SHOW_DETAILED_PRODUCT unless a swipe started in between. Returning false leaves the
            // events to the view's normal handling.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            canDoClick = true;
                            break;
                        case MotionEvent.ACTION_UP:
                            if (canDoClick) {
                                if (getAdapterPosition() == RecyclerView.NO_POSITION) return false;
                                itemClickListener.onItemClick(view, getAdapterPosition(), productList.get(getAdapterPosition()), SHOW_DETAILED_PRODUCT);
                            }
                            break;
                    }
                    return false;
                }
            });
        }
    }

    public void setItemClickListener(AllProductsRecyclerViewAdapter.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position, Product product, int action);
    }

    /**
     * Replaces the list reference, so later removeItem calls act on this new list, and then
     * redraws every row.
     */
    public void updateData(List<Product> productList) {
        this.productList = productList;
        notifyDataSetChanged();
    }

    /**
     * Nothing is redrawn here; the new user affects makeOffer only when rows are bound again.
     */
    public void setUser(User user) {
        this.user = user;
    }
}
