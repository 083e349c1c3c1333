/*
 * Common base for product list screens. It inflates a list layout, binds the list, the
 * pull-to-refresh frame and the empty-state view, and in onViewCreated has the subclass build an
 * empty list before installing a pull header. A pull asks checkCanDoSwipeRefresh whether it may
 * start and then calls onSwipeRefreshBegin. When data arrives, initWithData passes it to
 * updateAdapterData, shows or hides the empty-state text and ends the refresh. A verify-mobile
 * dialog sends its positive button to onVerifyButtonPressed.
 */
package com.pelvezo.views.fragments.main;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.R;
import com.pelvezo.models.Product;
import com.pelvezo.views.fragments.BaseFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseProductsFragment extends BaseFragment {

    @BindView(R.id.itemsRecycleView)
    protected RecyclerView itemsRecycleView;

    @BindView(R.id.frameLayoutPtrContainer)
    protected PtrFrameLayout swipeToRefreshLayout;


    @BindView(R.id.noDataText)
    protected View noDataText;

    @BindString(R.string.verifyMobileNumberMessage)
    protected String verifyMobileNumberMessage;

    @BindString(R.string.verifyMobileNumber)
    protected String verifyMobileNumberTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_items, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        // Starts with an empty list so the adapter exists before any data arrives.
        initRecyclerView(new ArrayList<Product>(0));
        initSwipeToRefresh();
    }

    public void showVerifyMobileNumberDialog() {
        AlertDialog.Builder builder;
        // Lollipop and newer get the platform Material alert theme; older versions use the default
        // dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        builder.setTitle(verifyMobileNumberTitle)
                .setMessage(verifyMobileNumberMessage)
                .setPositiveButton(R.string.verify, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        onVerifyButtonPressed();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel only ends any running refresh indicator.
                        hideProgress();
                    }
                })
                .show();
    }

    /**
     * Called when the user accepts the verify dialog.
     */
    protected abstract void onVerifyButtonPressed();

    /**
     * Called once from initUI with an empty list; implementations build and attach the adapter.
     */
    protected abstract void initRecyclerView(List<Product> list);

    private void initSwipeToRefresh() {
        // header
        final StoreHouseHeader header = new StoreHouseHeader(getContext());
        // The header draws its lines from the star string array, scaled by 0.14 and padded equally
        // above and below.
        header.setScale(0.14f);
        header.initWithStringArray(R.array.star);
        header.setTextColor(Color.BLACK);
        header.setLineWidth(getResources().getDimensionPixelSize(R.dimen.starStickWidth));
        header.setPadding(0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding), 0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding));

        swipeToRefreshLayout.setHeaderView(header);
        // Registering the header as a UI handler lets it follow the pull progress and refresh
        // state.
        swipeToRefreshLayout.addPtrUIHandler(header);
        swipeToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return BaseProductsFragment.this.checkCanDoSwipeRefresh(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                onSwipeRefreshBegin();
            }
        });
    }

    protected boolean checkCanDoSwipeRefresh(PtrFrameLayout frame, View content, View header) {
        // Uses the library's default test of whether the content can be pulled down; subclasses
        // may override it to block or allow pulls.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    protected abstract void onSwipeRefreshBegin();


    public void initWithData(List<Product> list) {
        updateAdapterData(list);

        // An empty list shows the empty-state view and a non-empty one hides it; visibility is
        // only set when it differs.
        if (noDataText != null) {
            if (list.size() > 0) {
                if (noDataText.getVisibility() != View.GONE)
                    noDataText.setVisibility(View.GONE);
            } else {
                if (noDataText.getVisibility() != View.VISIBLE)
                    noDataText.setVisibility(View.VISIBLE);
            }
        }

        // The null check covers data arriving after unbind has cleared the field.
        if (swipeToRefreshLayout != null) {
            swipeToRefreshLayout.refreshComplete();
        }
    }

    protected abstract void updateAdapterData(List<Product> list);

    @Override
    public void showProgress() {
        if (swipeToRefreshLayout != null) {
            // Starts the indicator 100 ms later and checks the field again inside, because it may
            // have been cleared by then.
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
        // Does nothing once unbind has cleared the field.
        if (swipeToRefreshLayout != null) {
            swipeToRefreshLayout.refreshComplete();
        }
    }
}
