/*
 * Shared base for trip-list screens. It inflates one layout, binds a pull-to-refresh container, a
 * recycler list, an add button and a visibility button, and leaves the list contents, the add
 * action and the refresh work to subclasses. onViewCreated runs initUI, which hands subclasses an
 * empty list and then wires the list's swipe flag, a scroll listener that slides the add button,
 * the refresh header and the add click. The list writes canSwipe and each pull reads it, so the
 * list can veto a refresh. showProgress and hideProgress drive the same refresh header from code,
 * so a load started by a subclass shows the animation a user pull would.
 */
package com.pelvezo.views.fragments.main;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.aakira.expandablelayout.Utils;
import com.pelvezo.R;
import com.pelvezo.custom.BetterRecyclerView;
import com.pelvezo.models.Trip;
import com.pelvezo.views.fragments.BaseFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTripsFragment extends BaseFragment {

    @BindView(R.id.frameLayoutPtrContainer)
    protected PtrFrameLayout swipeToRefreshLayout;
    @BindView(R.id.itemsRecycleView)
    protected BetterRecyclerView itemsRecycleView;
    @BindView(R.id.addYouItem)
    protected Button addYouItem;
    @BindView(R.id.visibility_trip_button)
    protected RelativeLayout visibilityTripButton;

    /**
     * Starts true so a pull can refresh before the list has reported anything.
     */
    protected boolean canSwipe = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_trips, container, false);
        // unbinder is kept so the bindings can be cleared later; the bound views stay null until
        // this call returns.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
    }

    @Override
    public void initUI() {
        // The list starts with no trips; subclasses decide when and how it gets filled.
        initRecyclerView(new ArrayList<>(0));
        itemsRecycleView.setCanSwipeListener(new BetterRecyclerView.CanDoSwipeListener() {
            @Override
            public void canDoSwipe(boolean can) {
                canSwipe = can;
            }
        });
        itemsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int scrollOffset    = recyclerView.computeVerticalScrollOffset();
                int scrollRange    = recyclerView.computeVerticalScrollRange();
                int scrollExtent    = recyclerView.computeVerticalScrollExtent();
                int itemHeight      = addYouItem.getBottom();
                int deltaY          = addYouItem.getTop();
                float currentYItem  = addYouItem.getY();
                // Slides the add button down by its own height (bottom minus top) once the list
                // reaches its end, and back up when it leaves the end. For example, with top 900
                // and bottom 1000 the button moves 100 pixels once offset reaches range minus
                // extent. getY is top plus translation, so it equals top only at rest and bottom
                // only after the slide ends, and an animation can start only from one of those
                // resting points. A list that fits on screen has range equal to extent and never
                // moves the button.
                if(scrollRange != scrollExtent) {
                    if(scrollRange - scrollExtent <= scrollOffset
                            && currentYItem == deltaY) {
                        translate(addYouItem, 0, itemHeight - deltaY).start();
                    } else if(scrollRange - scrollExtent > scrollOffset && currentYItem == itemHeight) {
                        translate(addYouItem, itemHeight - deltaY, 0).start();
                    }
                }

            }
        });
        
        initSwipeToRefresh();

        addYouItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddYourTripAction();
            }
        });
    }

    /**
     * Animates translationY from start to end over 200 ms; the caller must call start on the
     * result.
     */
    private ObjectAnimator translate(View view, float startTranslation, float endTranslation) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                view, "translationY", startTranslation, endTranslation);
        animator.setDuration(200);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    protected abstract void onAddYourTripAction();

    protected abstract void onSwipeRefreshBegin();

    protected abstract void initRecyclerView(List<Trip> items);

    /**
     * The header is added both as the header view and as a UI handler, so it is drawn and also
     * receives pull progress. The PtrHandler sends the pull check to checkCanDoSwipeRefresh and
     * the refresh start to onSwipeRefreshBegin in the subclass.
     */
    protected void initSwipeToRefresh() {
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
        swipeToRefreshLayout.addPtrUIHandler(header);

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

    /**
     * A refresh needs both the list's consent and the library check that the content is at its
     * top. When canSwipe is false this returns false without running the library check.
     */
    protected boolean checkCanDoSwipeRefresh(PtrFrameLayout frame, View content, View header) {
        return canSwipe
                ? PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)
                : canSwipe;
    }

    @Override
    public void showProgress() {
        // Both null checks cover calls made after the views are unbound. autoRefresh runs 100 ms
        // later, and the second check skips it if the view was unbound in that gap.
        if(swipeToRefreshLayout != null)
            swipeToRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(swipeToRefreshLayout != null)
                        swipeToRefreshLayout.autoRefresh();
                }
            }, 100);
    }

    @Override
    public void hideProgress() {
        // Ends the refresh animation, whether a pull or showProgress started it.
        if(swipeToRefreshLayout != null)
            swipeToRefreshLayout.refreshComplete();
    }
}
