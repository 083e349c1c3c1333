/*
 * Shows the send-items-overseas product list on the shared fragment_products layout and sends each
 * user action to SendItemOverseasFragmentPresenter. onCreateView inflates and binds the views.
 * onActivityCreated then sets up the toolbar, injects presenter and sharedPrefs, and finally hands
 * the fragment to the presenter, so code here should not read those two fields before
 * onActivityCreated. The overridden BaseProductsFragment hooks build the list adapter, later cast
 * that same adapter to refresh it with new items and the stored user, and reload page one on
 * swipe. Making an offer needs the stored user's mobile number to be activated.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.Utils;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Product;
import com.pelvezo.presenters.main.SendItemOverseasFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.AllProductsRecyclerViewAdapter;
import com.pelvezo.views.fragments.main.BaseProductsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SendItemOverseasFragment extends BaseProductsFragment {

    /**
     * Holds the simple class name, SendItemOverseasFragment.
     */
    public static final String TAG = SendItemOverseasFragment.class.getSimpleName();

    /**
     * Set by SendItemOverseasFragment_MembersInjector during initDagger. It is package-visible so
     * that class can assign it directly.
     */
    @Inject
    SendItemOverseasFragmentPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;

    /**
     * The view binding resolves this from resources at bind time, and initToolbar uses it as the
     * toolbar title.
     */
    @BindString(R.string.sendItemsOverseas)
    String title;
    /**
     * Applied to addYouItem as its label in initUI.
     */
    @BindString(R.string.addYourItem)
    String addItemString;
    /**
     * Besides its click, this button is slid off screen and back by the list's scroll listener.
     */
    @BindView(R.id.addYouItem)
    Button addYouItem;
    @BindView(R.id.searchContainer)
    View searchContainer;
    @BindView(R.id.toolbar)
    BetterToolbar toolbar;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment host attaches the returned view.
        // Binding right after inflation fills the @BindView and @BindString fields, and the
        // returned unbinder is kept so they can be released later.
        final View layout = inflater.inflate(R.layout.fragment_products, container, false);
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void initUI() {
        // Runs the base setup first, then sets the button label and wires two clicks. presenter is
        // read only when a click happens, not when the listener is attached.
        super.initUI();
        addYouItem.setText(addItemString);
        addYouItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                presenter.onAddYourItem();
            }
        });
        searchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                presenter.onSearchPressed();
            }
        });
    }

    @Override
    protected void onVerifyButtonPressed() {
        // Verification of the mobile number is handled entirely by the presenter.
        presenter.onVerifyMobileNumberAction();
    }

    @Override
    protected void initRecyclerView(final List<Product> items) {
        // Builds a vertical list with a ten-dp divider between items. setHasFixedSize tells
        // RecyclerView that adapter changes will not change its own size.
        final AllProductsRecyclerViewAdapter recyclerViewAdapter =
                new AllProductsRecyclerViewAdapter(items, getContext());
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        itemsRecycleView.setLayoutManager(linearLayoutManager);
        itemsRecycleView.setHasFixedSize(true);
        itemsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(ContextCompat.
                                                   getDrawable(getContext(), R.drawable.divider_vertical_ten_dp))
        );
        recyclerViewAdapter.setItemClickListener(new AllProductsRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position, final Product product, final int actionType) {
                // actionType 0 starts an offer, 1 opens product details, 2 opens the profile for
                // the product's memberId, and 3 opens the product's byforme URL in a browser. Any
                // other value does nothing.
                if (actionType == 1) {
                    presenter.onDetailedProductViewAction(product);
                } else if (actionType == 0) {
                    // The offer goes ahead only when the stored user's mobileActivated is exactly
                    // 1. Any other value, 0 included, shows the verification dialog instead.
                    if (sharedPrefs.getUser().getMobileActivated() != 1) {
                        showVerifyMobileNumberDialog();
                    } else {
                        makeAnOffer(product);
                    }
                } else if (actionType == 2) {
                    presenter.showMemberProfile(product.getMemberId());
                } else if (actionType == 3) {
                    presenter.openLinkInBrowser(product.getByformeUrl());
                }
            }
        });
        // The listener is attached before the adapter is set, so clicks are routed from the first
        // bind.
        itemsRecycleView.setAdapter(recyclerViewAdapter);
        itemsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // The list is at its end when the offset reaches range minus extent. When range
                // equals extent the content fits without scrolling, and the button is left alone.
                // min and max are the button's bottom and top edges, so min - max is its height.
                final int scrollY = recyclerView.computeVerticalScrollOffset();
                final int scrollRange = recyclerView.computeVerticalScrollRange();
                final int scrollExtent = recyclerView.computeVerticalScrollExtent();
                final int min = addYouItem.getBottom();
                final int max = addYouItem.getTop();
                float y = addYouItem.getY();
                // Slide the add button out at the end of the list and back in when scrolling away
                if (scrollRange != scrollExtent) {
                    // Example: with top 1000 and bottom 1100, the height is 100. At the end of the
                    // list with y still 1000, translationY animates from 0 to 100 and y ends at
                    // 1100. Scrolling back up with y at 1100 animates 100 to 0. Because y must sit
                    // exactly on an edge, no new animation starts while one is running.
                    if ((scrollRange - scrollExtent) <= scrollY && y == max) {
                        translate(addYouItem, 0, min - max).start();
                    } else if ((scrollRange - scrollExtent) > scrollY && y == min) {
                        translate(addYouItem, min - max, 0).start();
                    }
                }
            }

        });
    }

    private void makeAnOffer(
            final Product product) {
        // Copies the list item into a new DetailedProduct for the offer flow. value becomes the
        // description, image becomes image1, and moverReward is turned into text with
        // String.valueOf.
        final DetailedProduct detailedProduct = new DetailedProduct();
        detailedProduct.setId(product.getId());
        detailedProduct.setMemberId(product.getMemberId());
        detailedProduct.setImage1(product.getImage());
        detailedProduct.setTitle(product.getTitle());
        detailedProduct.setDescription(product.getValue());
        detailedProduct.setMoverReward(String.valueOf(product.getMoverReward()));
        presenter.onMakeOfferAction(detailedProduct);
    }

    @Override
    protected void updateAdapterData(final List<Product> newItems) {
        // Does nothing while the list view or its adapter is missing. Otherwise it first gives the
        // adapter the current stored user, then the new items. The cast relies on initRecyclerView
        // having set an AllProductsRecyclerViewAdapter.
        if (itemsRecycleView != null && itemsRecycleView.getAdapter() != null) {
            final AllProductsRecyclerViewAdapter adapter =
                    (AllProductsRecyclerViewAdapter) itemsRecycleView.getAdapter();
            adapter.setUser(sharedPrefs.getUser());
            adapter.updateData(newItems);
        }
    }

    @Override
    protected void onSwipeRefreshBegin() {
        // Asks for page 1 with every filter key present but set to an empty string.
        final Map<String, String> body = new HashMap<>();
        body.put("category_id", "");
        body.put("from_country", "");
        body.put("to_country", "");
        body.put("keyword", "");
        body.put("page", String.valueOf(1));
        presenter.getBuyForMeItemsList(body, null);
    }

    private ObjectAnimator translate(final View view, final float min, final float max) {
        // Animates translationY from the first value to the second over 200 ms. The parameters are
        // only start and end values; the scroll listener passes them in both orders.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", min, max);
        animator.setDuration(200);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar is set up before initDagger injects the fields and registers the fragment
        // with the presenter.
        initToolbar();
        initDagger();
    }

    private void initToolbar() {
        // Skipped when detached. Otherwise the activity is cast to MainActivity to link the
        // toolbar with its drawer, and a navigation press goes to the activity's back handling.
        if (getActivity() != null) {
            ((MainActivity)getActivity()).setUpWithDrawer(toolbar);
            toolbar.setUpWithActivity((MainActivity)getActivity());
            toolbar.setTitleText(title);
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }

    private void initDagger() {
        // Assumes an attached activity whose application is a PelvezoApp. onFragmentReady runs only
        // after inject has filled presenter.
        final ApplicationComponent applicationComponent =
                ((PelvezoApp) getActivity().getApplication()).getComponent();

        DaggerPresentersComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this);
        presenter.onFragmentReady(this);
    }

}
