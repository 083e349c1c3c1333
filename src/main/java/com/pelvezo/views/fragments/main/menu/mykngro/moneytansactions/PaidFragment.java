/*
 * Shows the user's paid products in a list with pull-to-refresh. Views are bound in onCreateView,
 * and in onViewCreated the refresh header is set up first and then the list. In onActivityCreated
 * the presenter is injected and given this fragment. A pull asks the presenter for paid products,
 * new lists come in through initWithData, which also ends the refresh animation, and row taps go
 * to the presenter.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions;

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
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Product;
import com.pelvezo.presenters.main.PaidFragmentPresenter;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.PaidRecyclerViewAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaidFragment extends BaseFragment {

    @BindView(R.id.itemsRecycleView) RecyclerView itemsRecycleView;
    @BindView(R.id.swipeToRefreshLayout) PtrFrameLayout swipeToRefreshLayout;

    @Inject PaidFragmentPresenter presenter;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_paid, container, false);
        unbinder =  ButterKnife.bind(this, v);

        return v;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
    }

    /**
     * The refresh header is set up before the list, and both are ready before injection runs in
     * onActivityCreated.
     */
    @Override public void initUI() {
        initSwipeToRefresh();
        // Starts from an empty list, which initWithData later replaces.
        initRecyclerView(new ArrayList<Product>(0));
    }

    private void initSwipeToRefresh() {
        final StoreHouseHeader header = new StoreHouseHeader(getContext());
        header.setScale(0.14F);
        header.initWithStringArray(R.array.star);
        header.setTextColor(Color.BLACK);
        header.setLineWidth(getResources().getDimensionPixelSize(R.dimen.starStickWidth));
        header.setPadding(0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding),
                0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding));

        swipeToRefreshLayout.setHeaderView(header);
        swipeToRefreshLayout.addPtrUIHandler(header);
        swipeToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override public void onRefreshBegin(final PtrFrameLayout frame) {
                // A pull hands off to onSwipeRefreshBegin, which asks the presenter for paid
                // products.
                onSwipeRefreshBegin();
            }
        });
    }

    private void onSwipeRefreshBegin() {
        presenter.getPaidProducts();
    }

    /**
     * The adapter is kept only by the RecyclerView; initWithData gets it back through getAdapter()
     * and a cast.
     */
    private void initRecyclerView(ArrayList<Product> items) {
        PaidRecyclerViewAdapter adapter = new PaidRecyclerViewAdapter(items);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        itemsRecycleView.setLayoutManager(llm);
        itemsRecycleView.setHasFixedSize(true);
        itemsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_one_px)));
        adapter.setItemClickListener(new PaidRecyclerViewAdapter.ItemClickListener() {
            @Override public void onItemClick(View view, int position, Product item) {
                presenter.onItemClick(item);
            }
        });
        itemsRecycleView.setAdapter(adapter);
    }

    /**
     * The cast needs initRecyclerView to have installed a PaidRecyclerViewAdapter, and
     * refreshComplete ends both pull and showProgress animations.
     */
    public void initWithData(List<Product> items) {
        ((PaidRecyclerViewAdapter)itemsRecycleView.getAdapter()).updateData(items);
        swipeToRefreshLayout.refreshComplete();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDagger();
    }

    private void initDagger() {
        // Without an activity, injection and attaching are both skipped and presenter stays unset.
        if(getActivity() != null) {
            ApplicationComponent appComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(appComponent)
                    .build().inject(this);
            presenter.onFragmentReady(this);
        }
    }

    @Override public void showProgress() {
        if(swipeToRefreshLayout != null) {
            // autoRefresh runs after 100 ms, and the view is checked again inside because it may
            // be unbound during that wait.
            swipeToRefreshLayout.postDelayed(new Runnable() {
                @Override public void run() {
                    if(swipeToRefreshLayout != null)
                        swipeToRefreshLayout.autoRefresh();
                }
            }, 100);
        }
    }

    /**
     * swipeToRefreshLayout is null once the layout has been unbound.
     */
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
}
