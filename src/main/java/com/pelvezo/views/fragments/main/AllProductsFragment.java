/*
 * Shows the full product list in a pull-to-refresh RecyclerView and sends each user action to an
 * injected presenter. It inflates its own layout instead of the base one. The base onViewCreated
 * then runs initUI, which builds the list with an empty adapter and wires the pull handler.
 * Dependencies arrive later, in onActivityCreated, so presenter and sharedPrefs are only read
 * inside listeners and callbacks. Data comes back through initWithData into updateAdapterData, and
 * while the fragment is started a handler loop redraws every row once a second until onStop
 * cancels it.
 */
package com.pelvezo.views.fragments.main;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import com.pelvezo.presenters.main.AllProductsFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.AllProductsRecyclerViewAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AllProductsFragment extends BaseProductsFragment {

    @BindView(R.id.searchContainer)
    View searchContainer;

    @BindView(R.id.addYouItem)
    Button addYouItem;

    @BindString(R.string.addYouItem)
    String addYouItemString;

    @Inject
    AllProductsFragmentPresenter presenter;

    @Inject
    SharedPrefs sharedPrefs;

    /**
     * Set in initRecyclerView only when a context exists; the one-second refresh loop calls
     * notifyDataSetChanged on it.
     */
    AllProductsRecyclerViewAdapter adapter;

    @BindView(R.id.visibility_trip_button)
    RelativeLayout hideButton;

    /**
     * Uses the looper of the thread that constructs the fragment; the loop's posts and onStop's
     * removal both go through this one instance, so the removal reaches every pending loop step.
     */
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super is not called, so this layout replaces the base fragment_my_items; binding this
        // instance also fills the base fields, because the binding for this class runs the base
        // binding first.
        View view = inflater.inflate(R.layout.fragment_trips, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts a self-rescheduling one-second loop that lasts until onStop cancels it.
        doTheAutoRefresh();
    }

    @Override
    public void onStop() {
        // A null token removes every pending Runnable on this handler, which ends the refresh
        // chain; without it the loop keeps firing after the fragment stops.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    public void initUI() {
        // Runs the base setup first, so the adapter and pull-to-refresh header already exist
        // before the buttons are wired.
        super.initUI();
        hideButton.setVisibility(View.GONE);
        addYouItem.setText(addYouItemString);
        addYouItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onAddYourItem();
            }
        });
        searchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSearchPressed();

            }
        });
    }

    @Override
    protected void onVerifyButtonPressed() {
        presenter.onVerifyMobileNumberAction();
    }

    @Override
    protected void initRecyclerView(List<Product> list) {
        // With no context nothing is set up, and adapter stays null.
        if (getContext() != null) {
            adapter = new AllProductsRecyclerViewAdapter(list, getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            itemsRecycleView.setLayoutManager(layoutManager);
            itemsRecycleView.setHasFixedSize(true);
            // Each call adds another decoration, and this runs once per view from initUI.
            itemsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_ten_dp)));
            adapter.setItemClickListener(new AllProductsRecyclerViewAdapter.ItemClickListener() {
                @Override
                public void onItemClick(View v, int position, Product product, int what) {
                    // Any tap by a user with an empty login token goes to the login screen,
                    // whatever part of the row was tapped.
                    if (sharedPrefs.getUser().getLoginToken().isEmpty()) {
                        presenter.showLoginScreen();
                        return;
                    }
                    // what tells which part of the row was tapped: 0 is an offer, 1 is product
                    // details, 2 is the owner profile and 3 is the external link; other values do
                    // nothing.
                    if (what == 0) {
                        // make an offer, only with a verified mobile number
                        if (sharedPrefs.getUser().getMobileActivated() != 1) {
                            showVerifyMobileNumberDialog();
                        } else {
                            makeAnOffer(product);
                        }
                    } else if (what == 1) {
                        presenter.onDetailedProductViewAction(product.getId());
                    } else if (what == 2) {
                        presenter.showMemberProfile(product.getMemberId());
                    } else if (what == 3) {
                        // open the product's external link
                        Uri webpage = Uri.parse(product.getByformeUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        // Starts the viewer only when some installed app can handle the link, so a
                        // missing handler does not throw ActivityNotFoundException.
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            getContext().startActivity(intent);
                        }
                    }
                }
            });
            itemsRecycleView.setAdapter(adapter);
            itemsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // scrollRange minus scrollExtent is the largest possible offset, so an offset
                    // that reaches it means the list is at its end.
                    int scrollOffest = recyclerView.computeVerticalScrollOffset();
                    int scrollRange = recyclerView.computeVerticalScrollRange();
                    int scrollExtent = recyclerView.computeVerticalScrollExtent();

                    int addYourItemBottom = addYouItem.getBottom();
                    int addYourItemTop = addYouItem.getTop();
                    float addYourItemTranslationY = addYouItem.getY();

                    // slide the button out at the end of the list and back in otherwise
                    if (scrollRange != scrollExtent) {
                        // getY is top plus translationY, so it equals top only when the button
                        // rests in place and equals bottom only when it is slid down by its full
                        // height; mid-animation it matches neither and no new animation starts.
                        // For example, with top 1000 and bottom 1150, reaching the end animates
                        // translationY from 0 to 150, leaving getY at 1150.
                        if (scrollRange - scrollExtent <= scrollOffest && addYourItemTranslationY == addYourItemTop) {
                            translate(addYouItem, 0, addYourItemBottom - addYourItemTop).start();
                        } else if (scrollRange - scrollExtent > scrollOffest && addYourItemTranslationY == addYourItemBottom) {
                            translate(addYouItem, addYourItemBottom - addYourItemTop, 0).start();
                        }
                    }
                }
            });
        }
    }

    /**
     * Copies the list fields an offer needs into a DetailedProduct. The product value becomes the
     * description and the numeric reward is turned into a string, so a reward of 25 is stored as
     * "25".
     */
    private void makeAnOffer(Product product) {
        DetailedProduct detailedProduct = new DetailedProduct();
        detailedProduct.setId(product.getId());
        detailedProduct.setMemberId(product.getMemberId());
        detailedProduct.setImage1(product.getImage());
        detailedProduct.setTitle(product.getTitle());
        detailedProduct.setDescription(product.getValue());
        detailedProduct.setMoverReward(String.valueOf(product.getMoverReward()));
        detailedProduct.setFromCountry(product.getFromCountry());
        detailedProduct.setFromCity(product.getFromCity());
        detailedProduct.setToCountry(product.getToCountry());
        detailedProduct.setToCity(product.getToCity());
        presenter.onMakeOfferAction(detailedProduct);
    }

    @Override
    protected void updateAdapterData(List<Product> list) {
        // Reads the adapter back from the RecyclerView and casts it, so it must be the one set in
        // initRecyclerView.
        AllProductsRecyclerViewAdapter adapter = (AllProductsRecyclerViewAdapter) itemsRecycleView.getAdapter();
        // The current user is set before the new rows, so the rows are bound with it.
        adapter.setUser(sharedPrefs.getUser());
        adapter.updateData(list);
    }

    @Override
    protected void onSwipeRefreshBegin() {
        // Every filter is sent empty and page is "1", so a pull always reloads the first page of
        // the unfiltered list.
        Map<String, String> fields = new HashMap<>();
        fields.put("category_id", "");
        fields.put("from_country", "");
        fields.put("to_country", "");
        fields.put("keyword", "");
        fields.put("page", String.valueOf(1));
        presenter.getRequestList(fields, null);
    }

    /**
     * Slides the view vertically from start to end pixels of translationY over 200 ms; callers
     * must call start on the returned animator.
     */
    private ObjectAnimator translate(View addBtn, float start, float end) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(addBtn, "translationY", start, end);
        animator.setDuration(200);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            // Injection happens here, after initUI has already run, and is skipped entirely
            // without an activity; onFragmentReady is only called once the fields are filled.
            ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(applicationComponent)
                    .build()
                    .inject(this);
            presenter.onFragmentReady(this);
        }
    }

    @Override
    public void showProgress() {
        if (swipeToRefreshLayout != null) {
            // The refresh indicator starts 100 ms later; the field is checked again inside because
            // unbinding may have set it to null in between.
            swipeToRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (swipeToRefreshLayout != null) {
                        swipeToRefreshLayout.autoRefresh();
                    }
                }
            }, 100);
        }
    }

    @Override
    public void hideProgress() {
        if (swipeToRefreshLayout != null) {
            swipeToRefreshLayout.refreshComplete();
        }
    }

    @Override
    public void onDestroyView() {
        // Pending presenter requests are cancelled before the view goes away.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    private void doTheAutoRefresh() {
        // Each run redraws all rows and posts itself again after 1000 ms, so the loop lasts until
        // the handler's callbacks are removed.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                doTheAutoRefresh();
            }

        }, 1000);
    }
}
