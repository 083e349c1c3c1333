/*
 * Base screen for a pull-to-refresh list of Store items that leaves item taps and refresh work to
 * subclasses. onCreateView inflates fragment_base_shops and binds its views, then onViewCreated
 * runs initUI, which installs an empty adapter and the refresh header. A pull at the top of the
 * list calls onSwipeToRefreshBegin, a row tap calls onItemClick with that row's Store, and
 * showProgress and hideProgress drive the same header.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.models.Store;
import com.pelvezo.views.adapters.recyclerview.StoresRecyclerViewAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.ArrayList;

public abstract class BaseShopsFragment extends BaseFragment {

    public static final String TAG = "BaseShopsFragment";

    @BindView(R.id.toolbar)
    protected BetterToolbar toolbar;

    @BindView(R.id.storesRecycleView)
    protected RecyclerView storesRecycleView;

    @BindView(R.id.swipeToRefreshLayout)
    protected PtrFrameLayout swipeToRefreshLayout;

    @BindView(R.id.noDataText)
    protected View noDataText;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_shops, container, false);

        // The unbinder is kept in the inherited field so these views can be released later; every
        // @BindView field is null until this runs.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
    }

    @Override
    public void initUI() {
        // The list starts from an empty, zero-capacity list; after this only storesRecycleView
        // holds the adapter, so later data has to go through it.
        initRecyclerView(new ArrayList<Store>(0));

        initSwipeToRefresh();
    }

    private void initSwipeToRefresh() {
        StoreHouseHeader header = new StoreHouseHeader(getContext());

        // The header draws its figure from the R.array.star resource at this scale, with stroke
        // width and equal top and bottom padding taken from dimension resources.
        header.setScale(0.14f);
        header.initWithStringArray(R.array.star);
        header.setTextColor(Color.BLACK);
        header.setLineWidth(getResources().getDimensionPixelSize(R.dimen.starStickWidth));
        header.setPadding(0, getResources().getDimensionPixelSize(
                R.dimen.swipeToRefreshPadding), 0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding));

        swipeToRefreshLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it follow the pull and refresh states.
        swipeToRefreshLayout.addPtrUIHandler(header);
        swipeToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View view, View view2) {
                // A refresh is allowed only when the default check finds the content can be pulled
                // down, meaning the list cannot scroll further up, so a pull in the middle of the
                // list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, view2);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onSwipeToRefreshBegin();
            }
        });
    }


    private void initRecyclerView(ArrayList<Store> storeArrayList) {
        StoresRecyclerViewAdapter storesRecyclerViewAdapter = new StoresRecyclerViewAdapter(storeArrayList, getContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        storesRecycleView.setLayoutManager(linearLayoutManager);
        storesRecycleView.setHasFixedSize(true);

        storesRecyclerViewAdapter.setItemClickListener(new StoresRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void OnItemClick(View view, int position, Store store) {
                onItemClick(store);
            }
        });

        storesRecycleView.setAdapter(storesRecyclerViewAdapter);
    }

    @Override
    public void showProgress() {
        if (swipeToRefreshLayout != null) {
            // The 100 ms delay defers autoRefresh to a later frame; the field is checked again
            // inside because unbinding can null it before the Runnable runs.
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

    protected abstract void onItemClick(Store store);

    protected abstract void onSwipeToRefreshBegin();

}
