/*
 * Lists the user's collections, with pull-to-refresh and a timed reload every 3 seconds while the
 * fragment is started. Views are bound in onCreateView, and the list and refresh header are built
 * in onViewCreated. The presenter is injected and attached in onActivityCreated, and new lists
 * arrive through initWithData. Row taps go to the presenter, except on pending rows, which open
 * the verification screen with the item's id. Manual and timed refreshes send the same page 1,
 * filter 0 request.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Product;
import com.pelvezo.presenters.main.MyCollectionsFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.EnterVerificationActivity;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.CollectionsRecyclerViewAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MyCollectionsFragment extends BaseFragment {

    @BindView(R.id.swipeToRefreshLayout) PtrFrameLayout swipeToRefreshLayout;
    @BindView(R.id.collectionsRecycleView) RecyclerView collectionsRecycleView;
    /**
     * Kept in a field so that initWithData and the timed reload can reach the adapter without a
     * cast.
     */
    CollectionsRecyclerViewAdapter adapter;

    @Inject MyCollectionsFragmentPresenter presenter;

    /**
     * A Handler tied to the thread that creates the fragment; the timed reload posts on it and
     * onStop empties it.
     */
    private final Handler handler = new Handler();

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_collections, container, false);
        unbinder =  ButterKnife.bind(this, v);

        return v;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override public void initUI() {
        // Starts from an empty list, which is replaced when the first data arrives.
        initRecyclerView(new ArrayList<Product>(0));
        initSwipeToRefresh();
    }

    private void initRecyclerView(List<Product> items) {

        // onViewCreated runs before onActivityCreated, so injection has not happened yet and
        // SharedPrefs is looked up directly. The user's mobile-activated flag is read once, when
        // the adapter is built.
        SharedPrefs sharedPrefs = SharedPrefs.getSharedPrefs(getActivity().getApplication());
        adapter = new CollectionsRecyclerViewAdapter(items, sharedPrefs.getUser().getMobileActivated());

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        collectionsRecycleView.setLayoutManager(llm);
        collectionsRecycleView.setHasFixedSize(true);

        if (getContext() != null) {
            collectionsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(
                    ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_one_px)));
        }

        adapter.setItemClickListener(new CollectionsRecyclerViewAdapter.ItemClickListener() {
            @Override public void onItemClick(View view, int position, Product item) {
                presenter.onItemClick(item);
            }
        });
        // Pending rows bypass the presenter and start EnterVerificationActivity, passing the
        // product id under the key "requestId".
        adapter.setPendingItemListener(new CollectionsRecyclerViewAdapter.PendingItemListener() {
            @Override public void onPendingItemClick(int position, Product item) {
                Intent intent = new Intent(getActivity(), EnterVerificationActivity.class);
                intent.putExtra("requestId", item.getId());
                startActivity(intent);
            }
        });
        // Extra-payment taps are handed to the presenter along with the tapped product.
        adapter.setExtraPaymentItemListener(new CollectionsRecyclerViewAdapter.ExtraPaymentClickListener() {
            @Override public void onExtraPaymentClick(int position, Product item) {
                presenter.extraPaymentClick(item);
            }
        });

        collectionsRecycleView.setAdapter(adapter);
    }


    private void initSwipeToRefresh() {
        final StoreHouseHeader header = new StoreHouseHeader(getContext());
        // The header draws the line shape held in R.array.star at 0.14 scale, with equal padding
        // above and below.
        header.setScale(0.14F);
        header.initWithStringArray(R.array.star);
        header.setTextColor(Color.BLACK);
        header.setLineWidth(getResources().getDimensionPixelSize(R.dimen.starStickWidth));
        header.setPadding(0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding),
                0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding));

        swipeToRefreshLayout.setHeaderView(header);
        // Adding the header as a UI handler lets it follow the pull and refresh states, not just
        // sit in place.
        swipeToRefreshLayout.addPtrUIHandler(header);
        swipeToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh can start only when the content cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override public void onRefreshBegin(final PtrFrameLayout frame) {
                // Always asks for page 1 with filter 0; the second argument is passed as null.
                Map<String,String> couplets = new HashMap<>();
                couplets.put("page", "1");
                couplets.put("filter", "0");
                presenter.getCollectionsList(couplets, null);
            }
        });
    }

    public void initWithData(List<Product> items) {
        // refreshComplete ends the animation whether a pull or showProgress started it.
        adapter.updateData(items);
        // The view field is null once the layout has been unbound.
        if(swipeToRefreshLayout != null)
            swipeToRefreshLayout.refreshComplete();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDagger();
    }

    @Override public void showProgress() {
        if(swipeToRefreshLayout != null) {
            // autoRefresh runs after 100 ms, and the view is checked again inside because it may
            // be unbound during that wait.
            swipeToRefreshLayout.postDelayed(new Runnable() {
                @Override public void run() {
                    if (swipeToRefreshLayout != null) {
                        swipeToRefreshLayout.autoRefresh();
                    }
                }
            }, 100);
        }
    }

    @Override public void hideProgress() {
        if(swipeToRefreshLayout != null)
            swipeToRefreshLayout.refreshComplete();
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled before the base teardown runs.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    private void initDagger() {
        // Without an activity there is no component, so injection and attaching are both skipped.
        if(getActivity() != null) {
            ApplicationComponent appComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(appComponent)
                    .build().inject(this);
            presenter.onFragmentReady(this);
        }
    }

    @Override public void onStart() {
        super.onStart();
        // Each start begins one reload chain; onStop removes it, so chains do not pile up over
        // start and stop cycles.
        doTheAutoRefresh();
    }

    @Override public void onStop() {
        // Passing null removes every pending callback and message on this handler, which ends the
        // reload chain.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    // Reloads the collections every 3 seconds
    private void doTheAutoRefresh() {
        // Each run posts itself again at its end. Started at 0 s, it runs at 3 s, 6 s, 9 s and so
        // on, until onStop clears the handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String,String> couplets = new HashMap<>();
                couplets.put("page", "1");
                couplets.put("filter", "0");
                presenter.getCollectionsList(couplets, null);
                // This only redraws the rows the adapter already holds; new rows come in through
                // initWithData.
                if(adapter != null)
                    adapter.notifyDataSetChanged();
                doTheAutoRefresh();
            }
        }, 3000);
    }
}
