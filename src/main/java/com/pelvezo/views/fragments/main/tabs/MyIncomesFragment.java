/*
 * Shows the user's income as a list inside a pull-to-refresh frame, driven by the injected
 * presenter. initUI builds a custom header and makes a pull call presenter.getIncomesList. It also
 * gives the list an empty adapter whose row clicks pass the item id to the presenter. The
 * presenter feeds results back through initWithData, which swaps the adapter's data and ends the
 * refresh animation. showProgress and hideProgress start and stop that same animation, and
 * onDestroyView cancels the presenter's requests.
 */
package com.pelvezo.views.fragments.main.tabs;

import android.graphics.Color;
import android.os.Bundle;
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
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Product;
import com.pelvezo.presenters.main.MyIncomesPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.MyIncomesAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

/**
 * The income tab: what the user earned from delivered items, in a pull-to-refresh list. A row
 * opens the item's details.
 */
public class MyIncomesFragment extends BaseFragment {

    @BindView(R.id.itemsRecycleView)
    RecyclerView itemsRecycleView;
    @BindView(R.id.swipeToRefreshLayout)
    PtrFrameLayout swipeToRefreshLayout;

    @Inject
    MyIncomesPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is fragment_paid, so the ids bound above must exist in it.
        View v = inflater.inflate(R.layout.fragment_paid, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        // The header draws the star shape from the resource array, scaled and in black, with line
        // width and vertical padding taken from dimension resources.
        StoreHouseHeader header = new StoreHouseHeader(getContext());
        header.setScale(0.14F);
        header.initWithStringArray(R.array.star);
        header.setTextColor(Color.BLACK);
        header.setLineWidth(getResources().getDimensionPixelSize(R.dimen.starStickWidth));
        header.setPadding(0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding),
                0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding));
        swipeToRefreshLayout.setHeaderView(header);
        // Registered both as the header view and as a UI handler, so it hears of pull progress and
        // animates with it.
        swipeToRefreshLayout.addPtrUIHandler(header);
        swipeToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list cannot scroll further up, so pulling
                // down mid-list just scrolls.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                presenter.getIncomesList();
            }
        });

        itemsRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_one_px)));
        // The list starts empty. The cast in initWithData relies on this adapter staying a
        // MyIncomesAdapter.
        itemsRecycleView.setAdapter(new MyIncomesAdapter(new ArrayList<Product>(0), new MyIncomesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(long id) {
                presenter.onDetailedProductViewAction(id);
            }
        }));
    }

    public void initWithData(List<Product> items) {
        ((MyIncomesAdapter) itemsRecycleView.getAdapter()).updateData(items);
        // Ends the refresh animation, whether the pull came from the user or from showProgress.
        swipeToRefreshLayout.refreshComplete();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DaggerPresentersComponent.builder()
                .applicationComponent(((PelvezoApp) getActivity().getApplication()).getComponent())
                .build().inject(this);
        presenter.onFragmentReady(this);
    }

    @Override
    public void showProgress() {
        if (swipeToRefreshLayout != null) {
            // autoRefresh runs 100 ms later. The field is checked again inside the Runnable
            // because the view may have been unbound in between, leaving it null.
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
        // The field is null after unbind, so a late call does nothing.
        if (swipeToRefreshLayout != null)
            swipeToRefreshLayout.refreshComplete();
    }

    @Override
    public void onDestroyView() {
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
