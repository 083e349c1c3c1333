/*
 * Shows a pull-to-refresh list of products and a bottom add bar, and routes taps on list items to
 * a presenter. The fragment steps run in a fixed order. onCreateView binds the views and builds
 * the refresh header. onViewCreated installs an adapter with an empty list. onActivityCreated
 * injects the presenter and SharedPrefs and registers the fragment with the presenter. onStart
 * then asks for page 1. Fresh products arrive through initWithData, which swaps the adapter's list
 * and stops the refresh spinner. A scroll listener slides the add bar off screen at the end of the
 * list and back when the user scrolls up.
 */
package com.pelvezo.views.fragments.main;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.aakira.expandablelayout.Utils;
import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterRecyclerView;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Product;
import com.pelvezo.presenters.main.ActivityFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.AllProductsRecyclerViewAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecentAction extends Fragment{
    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the bound view fields.
     */
    protected Unbinder unbinder;

    @Inject
    ActivityFragmentPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;

    /**
     * Gates pull-to-refresh in checkCanDoSwipeRefresh; nothing in this class changes it, but it is
     * protected, so subclasses can.
     */
    protected boolean canSwipe = true;
    @BindView(R.id.frameLayoutPtrContainer)
    protected PtrFrameLayout swipeToRefreshLayout;
    @BindView(R.id.itemsRecycleView)
    protected BetterRecyclerView itemsRecycleView;
    @BindView(R.id.addYouItem)
    protected Button addYourItemsButton;

    /**
     * The bar the scroll listener slides in and out; its layout top and bottom are the reference
     * points for that animation.
     */
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.recent_actions_fragment, container, false);
        // Binding must come before initSwipeToRefresh, which uses the bound swipeToRefreshLayout.
        unbinder = ButterKnife.bind(this, rootView);
        initSwipeToRefresh();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty list gives the RecyclerView an adapter before any data exists; initWithData
        // casts and reuses this adapter instead of making a new one.
        initRecyclerView(new ArrayList<Product>(0));
        addYourItemsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToOnlineShop();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // presenter and sharedPrefs are only set from here on, after the view exists; onStart runs
        // later, so its fetch sees the injected presenter.
        initDagger();
    }

    private void initDagger() {
        // When the fragment is detached, injection and presenter registration are skipped, and
        // both injected fields stay unset.
        if(getActivity() != null) {
            ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(applicationComponent)
                    .build().inject(this);
            presenter.onFragmentReady(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, including a return from the background, so the list reloads page 1
        // each time.
        presenter.fetchActivities(1);
    }

    /**
     * Passes the current user from SharedPrefs to the adapter before the new list. It ends the
     * refresh animation whether the load began from a pull or from onStart.
     */
    public void initWithData(List<Product> data){
        AllProductsRecyclerViewAdapter adapter = (AllProductsRecyclerViewAdapter) itemsRecycleView.getAdapter();
        adapter.setUser(sharedPrefs.getUser());
        adapter.updateData(data);

        swipeToRefreshLayout.refreshComplete();
    }

    /**
     * Sets up the RecyclerView.
     */
    protected void initRecyclerView(List<Product> data){
        AllProductsRecyclerViewAdapter adapter = new AllProductsRecyclerViewAdapter(data, getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        itemsRecycleView.setLayoutManager(layoutManager);
        itemsRecycleView.setHasFixedSize(true);
        // Only the divider and the scroll listener need a context; the adapter and its click
        // listener are installed either way.
        if(getContext() != null) {
            itemsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(ContextCompat
                    .getDrawable(getContext(), R.drawable.divider_vertical_ten_dp)));

            itemsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The list is at its end when offset >= range - extent; e.g. range 2000,
                    // extent 800 and offset 1200 means the end is reached.
                    final int scrollOffset = recyclerView.computeVerticalScrollOffset();
                    final int scrollRange = recyclerView.computeVerticalScrollRange();
                    final int scrollExtent = recyclerView.computeVerticalScrollExtent();

                    // getTop and getBottom are layout positions that translation does not change,
                    // while getY is top plus translationY. So y == top means the bar is at rest.
                    // With top 1000 and bottom 1100, sliding out sets translationY to 130, so y is
                    // 1130 and y - 30 equals bottom, which marks the bar as fully out.
                    final int bottom =rl_add.getBottom();
                    final int top =rl_add.getTop();
                    final float y = rl_add.getY();

                    // slide the add bar out at the end of the list, back in otherwise
                    if (scrollRange != scrollExtent) {
                        // Slides out only from the rest position, so repeated scroll events at the
                        // end do not restart the animation.
                        if (scrollRange - scrollExtent <= scrollOffset && y == top) {
                            translate(rl_add, 0, bottom - top + 30).start();

                        } else if (scrollRange - scrollExtent > scrollOffset && y - 30 == bottom) {
                            translate(rl_add, bottom - top + 30, 0).start();
                        }
                    }
                }
            });


        }

        // The adapter reports an action code: 0 makes an offer, 1 opens the detailed view, 2 opens
        // the member's profile, 3 opens the item's URL.
        adapter.setItemClickListener(new AllProductsRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Product item, int action) {

                if(action == 0) {
                    // if member not verified open dialog to verify
                    if(sharedPrefs.getUser().getMobileActivated() != 1){
                        presenter.onVerifyMobileNumberAction();
                    } else {
                        setDetailedProduct(item);
                    }
                } else if(action == 1) {
                    presenter.onDetailedProductViewAction(item);

                } else if(action == 2) {
                    presenter.showMemberProfile(item.getMemberId());
                } else if(action == 3) {
                    // The URL from getByformeUrl is opened in whatever app handles ACTION_VIEW.
                    Uri webpage = Uri.parse(item.getByformeUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                    // resolveActivity returns null when no app can handle the intent; the launch
                    // is skipped then instead of throwing ActivityNotFoundException.
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        getContext().startActivity(intent);
                    }

                }
            }
        });
        // Set last, after the click listener, so no item is shown without a handler.
        itemsRecycleView.setAdapter(adapter);
    }

    /**
     * Builds, but does not start, a 200 ms translationY animation from the first to the last pixel
     * value given; the interpolator comes from the expandable-layout library's Utils with type 8.
     */
    private ObjectAnimator translate(View target, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", values);
        animator.setDuration(200);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    /**
     * Initializing pull to refresh component and setting initial UI.
     */
    protected void initSwipeToRefresh() {
        // The header draws the shapes from the R.array.star resource at 0.14 scale, with black
        // lines, and vertical padding from dimension resources.
        StoreHouseHeader header = new StoreHouseHeader(getContext());
        header.setScale(0.14f);
        header.initWithStringArray(R.array.star);
        header.setTextColor(Color.BLACK);
        header.setLineWidth(getResources().getDimensionPixelSize(R.dimen.starStickWidth));
        header.setPadding(0,
                getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding),
                0,
                getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding));
        swipeToRefreshLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it animate with pull progress as well as be
        // shown.
        swipeToRefreshLayout.addPtrUIHandler(header);

        // Delegates to protected methods so subclasses can change when a refresh is allowed and
        // what it loads.
        swipeToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return checkCanDoSwipeRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onSwipeRefreshBegin();
            }
        });
    }

    protected void onSwipeRefreshBegin() {
        // A pull reloads page 1; the spinner keeps going until initWithData calls refreshComplete.
        presenter.fetchActivities(1);
    }



    /**
     * Checking if the user can do swipe refresh.
     * @param frame PtrFrameLayout
     * @param content View
     * @param header View
     * @return boolean
     */
    protected boolean checkCanDoSwipeRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull is allowed only while canSwipe is set and the content is scrolled to its top, as
        // PtrDefaultHandler checks.
        return canSwipe && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
    /**
     * Copies a list Product into a DetailedProduct for the offer flow: the product's value becomes
     * the description, and the mover reward is turned into a string.
     */
    private void setDetailedProduct(Product item){
        DetailedProduct dp = new DetailedProduct();
        dp.setId(item.getId());
        dp.setMemberId(item.getMemberId());
        dp.setImage1(item.getImage());
        dp.setTitle(item.getTitle());
        dp.setDescription(item.getValue());
        dp.setMoverReward(String.valueOf(item.getMoverReward()));
        dp.setFromCountry(item.getFromCountry());
        dp.setFromCity(item.getFromCity());
        dp.setToCountry(item.getToCountry());
        dp.setToCity(item.getToCity());

        presenter.onMakeOfferAction(dp);
    }
    @Override
    public void onDestroyView() {
        // Pending presenter requests are cancelled before the view fields are cleared by unbind.
        presenter.cancelRequests();
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * The host activity must be a MainActivity for this cast; the string is passed as the shop
     * screen's label.
     */
    private void goToOnlineShop() {
        if(getActivity() != null) {
            ((MainActivity) getActivity()).startShopForMeOverseasFragment("Shop From Online Store");

        }
    }
}
