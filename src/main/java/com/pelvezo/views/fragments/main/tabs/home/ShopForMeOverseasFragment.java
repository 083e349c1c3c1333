/*
 * Shows the shop-for-me-overseas product list on the shared fragment_products layout and passes
 * each user action to ShopForMeOverseasFragmentPresenter. After onCreateView binds the views,
 * onActivityCreated sets up the toolbar, injects presenter and sharedPrefs, then hands the
 * fragment to the presenter. The overridden BaseProductsFragment hooks build an
 * AllProductsRecyclerViewAdapter, refresh it with new items and the stored user, and reload page
 * one on swipe. An offer goes to the presenter with the list's Product itself, but only for a user
 * whose mobile number is activated.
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
import com.pelvezo.models.Product;
import com.pelvezo.presenters.main.ShopForMeOverseasFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.AllProductsRecyclerViewAdapter;
import com.pelvezo.views.fragments.main.BaseProductsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShopForMeOverseasFragment extends BaseProductsFragment {

    /**
     * Holds the simple class name, ShopForMeOverseasFragment.
     */
    public static final String TAG = ShopForMeOverseasFragment.class.getSimpleName();

    /**
     * Set by ShopForMeOverseasFragment_MembersInjector in onActivityCreated. It is package-visible
     * so that class can assign it directly.
     */
    @Inject
    ShopForMeOverseasFragmentPresenter presenter;
    /**
     * Filled from resources by the view binding and shown as the toolbar title.
     */
    @BindString(R.string.shopForMeOverseas)
    String title;
    @Inject
    SharedPrefs sharedPrefs;

    /**
     * Clicked to add an item, and slid off screen and back by the scroll listener.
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
        // Inflates without attaching and binds at once, keeping the unbinder so the bound fields
        // can be released later.
        final View layout = inflater.inflate(R.layout.fragment_products, container, false);
        unbinder = ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void initUI() {
        // Unlike SendItemOverseasFragment, no label is set on the button here. presenter is read
        // only when a click happens.
        super.initUI();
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
        // Verification of the mobile number is handled by the presenter.
        presenter.onVerifyMobileNumberAction();
    }

    @Override
    protected void initRecyclerView(final List<Product> items) {
        // Builds a vertical list with a ten-dp divider between items.
        final AllProductsRecyclerViewAdapter recyclerViewAdapter =
                new AllProductsRecyclerViewAdapter(items, getContext());
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        itemsRecycleView.setLayoutManager(linearLayoutManager);
        RecyclerViewItemDecoration recyclerViewItemDecoration = new RecyclerViewItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_ten_dp));
        itemsRecycleView.addItemDecoration(recyclerViewItemDecoration);
        itemsRecycleView.setHasFixedSize(true);
        recyclerViewAdapter.setItemClickListener(new AllProductsRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(final View view, final int position, final Product product, final int actionType) {
                // 0 starts an offer, 1 opens product details, 2 opens the profile for the
                // product's memberId, and 3 opens its byforme URL in a browser. Any other value
                // matches no case and does nothing.
                switch (actionType) {
                    case 0:
                        // Only a stored mobileActivated of exactly 1 allows the offer. Any other
                        // value shows the verification dialog.
                        if (sharedPrefs.getUser().getMobileActivated() != 1) {
                            showVerifyMobileNumberDialog();
                        } else {
                            // Passes the list Product as is, with no DetailedProduct conversion.
                            presenter.onMakeOfferAction(product);
                        }
                        break;
                    case 1:
                        presenter.onDetailedProductViewAction(product);
                        break;
                    case 2:
                        presenter.showMemberProfile(product.getMemberId());
                        break;
                    case 3:
                        presenter.openLinkInBrowser(product.getByformeUrl());
                        break;
                }
            }
        });
        // The click listener is in place before the adapter is attached.
        itemsRecycleView.setAdapter(recyclerViewAdapter);
        itemsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // Skips lists that fit without scrolling, where range equals extent. The end is
                // reached when the offset is at least range minus extent. min - max is the
                // button's height.
                final int scrollY = recyclerView.computeVerticalScrollOffset();
                final int scrollRange = recyclerView.computeVerticalScrollRange();
                final int scrollExtent = recyclerView.computeVerticalScrollExtent();
                final int min = addYouItem.getBottom();
                final int max = addYouItem.getTop();
                float y = addYouItem.getY();
                // Slide the add button out at the end of the list and back in when scrolling away
                if (scrollRange != scrollExtent) {
                    // Example: with top 800 and bottom 860, reaching the end while y is 800
                    // animates translationY from 0 to 60, leaving y at 860. Leaving the end at 860
                    // animates it back to 0. Requiring y to equal an edge stops a new animation
                    // from starting midway.
                    if ((scrollRange - scrollExtent) <= scrollY && y == max) {
                        translate(addYouItem, 0, min - max).start();
                    } else if ((scrollRange - scrollExtent) > scrollY && y == min) {
                        translate(addYouItem, min - max, 0).start();
                    }
                }
            }

        });
    }

    @Override
    protected void updateAdapterData(final List<Product> newItems) {
        // Casts without a check, so it must run only after initRecyclerView has set the adapter
        // and after sharedPrefs is injected. The user is set before the items.
        final AllProductsRecyclerViewAdapter adapter =
                (AllProductsRecyclerViewAdapter) itemsRecycleView.getAdapter();
        adapter.setUser(sharedPrefs.getUser());
        adapter.updateData(newItems);
    }

    @Override
    protected void onSwipeRefreshBegin() {
        // Requests page 1 with every filter key present but empty.
        final Map<String, String> body = new HashMap<>();
        body.put("category_id", "");
        body.put("from_country", "");
        body.put("to_country", "");
        body.put("keyword", "");
        body.put("page", String.valueOf(1));
        presenter.getBuyForMeItemsList(body, null);
    }

    private ObjectAnimator translate(final View view, final float min, final float max) {
        // Animates translationY from the first value to the second over 200 ms. The two names are
        // only start and end values, passed in either order.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", min, max);
        animator.setDuration(200);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        // The activity must be a MainActivity with a PelvezoApp application. onFragmentReady runs
        // only after inject has filled presenter.
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) getActivity()).setUpWithDrawer(toolbar);
        // Links the toolbar to the activity and sets the title and back icon. A navigation press
        // goes to the activity's back handling.
        toolbar.setUpWithActivity((MainActivity) getActivity());
        toolbar.setTitleText(title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                getActivity().onBackPressed();
            }
        });
        // The application's component feeds a new presenters component built here for this one
        // injection.
        final ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().
                                                                                          getApplication()).
                                                                  getComponent();
        DaggerPresentersComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this);
        presenter.onFragmentReady(this);
    }

}
