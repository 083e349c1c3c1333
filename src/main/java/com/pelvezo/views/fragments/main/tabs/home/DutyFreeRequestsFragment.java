/*
 * Product-request list on BaseProductsFragment. It inflates fragment_requested_items and routes
 * the search bar, add button and list actions to the presenter. initRecyclerView attaches an
 * adapter whose click listener branches on an action type. It also attaches a scroll listener that
 * slides the add button away at the end of the list. A refresh asks for page 1 with empty filters,
 * and updates go into the existing adapter along with the current user. presenter and sharedPrefs
 * are injected in onActivityCreated, so every path below needs that to have run.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.Utils;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Product;
import com.pelvezo.presenters.main.DutyFreeRequestsFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.AllProductsRecyclerViewAdapter;
import com.pelvezo.views.fragments.main.BaseProductsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DutyFreeRequestsFragment extends BaseProductsFragment {
    @BindString(R.string.addYourRequest)
    String addYourRequestString;

    @Inject
    DutyFreeRequestsFragmentPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;
    @BindView(R.id.searchContainer)
    View searchContainer;
    @BindView(R.id.addYouItem)
    Button addYouItem;
    @BindView(R.id.hide_button)
    RelativeLayout hideButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_requested_items, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void initUI() {
        super.initUI();
        searchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSearchPressed();
            }
        });
        addYouItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.startAddEditProductFragment();
            }
        });
    }

    @Override
    protected void onVerifyButtonPressed() {
        presenter.onVerifyMobileNumberAction();
    }

    @Override
    protected void initRecyclerView(List<Product> products) {
        AllProductsRecyclerViewAdapter adapter = new AllProductsRecyclerViewAdapter(products, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        itemsRecycleView.setLayoutManager(layoutManager);
        // setHasFixedSize lets RecyclerView skip relaying itself out when item contents change.
        itemsRecycleView.setHasFixedSize(true);
        // The divider needs a Context for its drawable, so it is added only while the fragment is
        // attached.
        if (getContext() != null) {
            itemsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_ten_dp)));
        }
        adapter.setItemClickListener(new AllProductsRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Product product, int actionType) {
                // Action type 1 sends the product to the detail view. Type 0 makes an offer only
                // when getMobileActivated() is 1 and otherwise shows the verify dialog. Type 2
                // opens the owner's member profile. Any other value is ignored.
                if (actionType == 1) {
                    presenter.onDetailedProductViewAction(product);

                } else if (actionType == 0) {
                    if (sharedPrefs.getUser().getMobileActivated() != 1) {
                        showVerifyMobileNumberDialog();
                    } else {
                        makeAnOffer(product);
                    }
                } else if (actionType == 2) {
                    presenter.showMemberProfile(product.getMemberId());
                }

            }
        });
        itemsRecycleView.setAdapter(adapter);
        // Slides the add button out of view at the end of the list and back in when scrolling away
        itemsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // In pixels: a range of 3000 with an extent of 1000 means the end is reached once
                // the offset is 2000.
                int scrollOffset = recyclerView.computeVerticalScrollOffset();
                int scrollRange = recyclerView.computeVerticalScrollRange();
                int scrollExtent = recyclerView.computeVerticalScrollExtent();
                int bottom = addYouItem.getBottom();
                int top = addYouItem.getTop();
                float y = addYouItem.getY();
                // When the range equals the extent the content fits on screen, nothing scrolls,
                // and the button is left where it is.
                if (scrollRange != scrollExtent) {
                    // getY() is top plus translationY, so y equals top only when the button is
                    // fully shown, and equals bottom only when it is pushed down by its height.
                    // For example, with top 900 and bottom 1000, reaching the end with y at 900
                    // animates translationY from 0 to 100. Scrolling back with y at 1000 animates
                    // from 100 to 0. While an animation is in flight, y matches neither, so it is
                    // not restarted on each scroll event.
                    if (scrollRange - scrollExtent <= scrollOffset && y == top) {
                        DutyFreeRequestsFragment.this.translate(addYouItem, 0, (float) (bottom - top)).start();
                    } else if (scrollRange - scrollExtent > scrollOffset && y == ((float) bottom)) {
                        DutyFreeRequestsFragment.this.translate(addYouItem, (float) (bottom - top), 0).start();
                    }
                }
            }
        });
    }

    /**
     * Copies only the id, member id, image, title and mover reward into a DetailedProduct, which
     * is all the offer action receives. The reward is passed as its String.valueOf form.
     */
    private void makeAnOffer(Product product) {
        DetailedProduct detailedProduct = new DetailedProduct();
        detailedProduct.setId(product.getId());
        detailedProduct.setMemberId(product.getMemberId());
        detailedProduct.setImage1(product.getImage());
        detailedProduct.setTitle(product.getTitle());
        detailedProduct.setMoverReward(String.valueOf(product.getMoverReward()));
        presenter.onMakeOfferAction(detailedProduct);
    }

    /**
     * Animates translationY between the two values over 200 ms, using the expandablelayout
     * library's interpolator for code 8.
     */
    private ObjectAnimator translate(View target, float from, float to) {
        ObjectAnimator object = ObjectAnimator.ofFloat(target, "translationY", new float[]{from, to});
        object.setDuration(200);
        object.setInterpolator(Utils.createInterpolator(8));
        return object;
    }

    @Override
    protected void updateAdapterData(List<Product> products) {
        if (itemsRecycleView != null) {
            if (itemsRecycleView.getAdapter() != null) {
                AllProductsRecyclerViewAdapter adapter = (AllProductsRecyclerViewAdapter) itemsRecycleView.getAdapter();
                adapter.setUser(sharedPrefs.getUser());
                adapter.updateData(products);
            }
        }
    }

    @Override
    protected void onSwipeRefreshBegin() {
        // A refresh always restarts at page 1 and sends every filter key with an empty value.
        Map<String, String> options = new HashMap<>();
        options.put("category_id", "");
        options.put("from_country", "");
        options.put("to_country", "");
        options.put("keyword", "");
        options.put("page", String.valueOf(1));

        presenter.getDutyFreeProductList(options, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDagger();
    }

    /**
     * Builds a new presenters component and injects presenter and sharedPrefs before
     * onFragmentReady. It returns early when detached, leaving both null.
     */
    private void initDagger() {
        if (getActivity() == null)
            return;

        ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
        DaggerPresentersComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this);
        presenter.onFragmentReady(this);
    }
}
