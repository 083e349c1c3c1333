/*
 * Shows a pull-to-refresh list of Alert items under a toolbar and passes row actions to an
 * injected AlertsFragmentPresenter. onCreateView binds the views. onViewCreated installs an empty
 * adapter and the refresh header. onActivityCreated sets up the toolbar and injects the presenter,
 * then calls presenter.onFragmentReady(this). After that, initWithData replaces the list and
 * showProgress and hideProgress drive the refresh indicator. The canSwipe flag is shared: the
 * recycler view's swipe callback writes it and the refresh handler reads it to decide whether a
 * pull may start.
 */
package com.pelvezo.views.fragments.main.tabs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterRecyclerView;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Alert;
import com.pelvezo.presenters.main.AlertsFragmentPresenter;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.AlertsRecyclerViewAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlertsFragment extends BaseFragment
{
    @BindView(R.id.alertsRecycleView)
    BetterRecyclerView alertsRecycleView;
    @BindView(R.id.swipeToRefreshLayout)
    PtrFrameLayout swipeToRefreshLayout;
    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindString(R.string.alerts)
    String title;
    @BindView(R.id.noDataText)
    View noDataText;
    /**
     * Null until initDagger runs in onActivityCreated; the click handlers, the refresh handler and
     * onDestroyView all dereference it.
     */
    @Inject
    AlertsFragmentPresenter presenter;
    /**
     * Starts true. The recycler view's callback overwrites it, and initWithData sets it back to
     * true when the list is empty.
     */
    private boolean canSwipe = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_alerts, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI()
    {
        // An empty adapter is installed up front because initWithData and the delete callback cast
        // the view's adapter to AlertsRecyclerViewAdapter, so one must already be set.
        initRecyclerView(new ArrayList<>(0));
        initSwipeToRefresh();
    }

    private void initRecyclerView(List<Alert> data)
    {
        AlertsRecyclerViewAdapter adapter = new AlertsRecyclerViewAdapter(data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        alertsRecycleView.setLayoutManager(layoutManager);
        alertsRecycleView.setHasFixedSize(true);
        // The divider is skipped when no context is attached; the layout manager above is still
        // built with whatever getContext returns.
        if (getContext() != null)
        {
            alertsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_one_px)));
        }
        adapter.setItemClickListener(new AlertsRecyclerViewAdapter.ItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position, Alert alert, int action)
            {
                // action: 0 = profile, 1 = details, 3 = delete, 2 = mark read
                if (action == 0)
                {
                    // Action codes other than 0 to 3 fall through every branch and do nothing.
                    presenter.showMemberProfile(alert.getMemberId());
                }
                else if (action == 1)
                {
                    presenter.showDetailedProduct(alert);
                }
                else if (action == 3)
                {
                    // The row is not removed here. Removal waits for the presenter to report back,
                    // and the alert it passes back is the one removed.
                    presenter.onDeleteAlertAction(alert, new ChangeListener<Alert>()
                    {
                        @Override
                        public void onDataChanged(Alert data)
                        {
                            // The adapter is read from the view when the callback runs, not
                            // captured from initRecyclerView, so a later replacement adapter would
                            // be used.
                            AlertsRecyclerViewAdapter adapter = (AlertsRecyclerViewAdapter) alertsRecycleView.getAdapter();
                            adapter.removeItem(data);
                            // The whole list is redrawn after the removal.
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
                else if (action == 2)
                {
                    presenter.onReadAlertAction(alert);
                    // After marking an alert read, the spinner is started and the full list is
                    // requested again, rather than one row being updated.
                    showProgress();
                    presenter.getAlertList();
                }
            }
        });
        alertsRecycleView.setAdapter(adapter);
        alertsRecycleView.setCanSwipeListener(new BetterRecyclerView.CanDoSwipeListener()
        {
            @Override
            public void canDoSwipe(boolean canSwipe)
            {
                // This assignment is the only path by which canSwipe becomes false.
                AlertsFragment.this.canSwipe = canSwipe;
            }
        });
    }

    private void initSwipeToRefresh()
    {
        StoreHouseHeader swipeToRefreshHeader = new StoreHouseHeader(getContext());
        swipeToRefreshHeader.setScale(0.14f);
        // The header draws its strokes from the R.array.star resource, at the 0.14 scale set
        // above.
        swipeToRefreshHeader.initWithStringArray(R.array.star);
        swipeToRefreshHeader.setTextColor(Color.BLACK);
        swipeToRefreshHeader.setLineWidth(getResources().getDimensionPixelSize(R.dimen.starStickWidth));
        swipeToRefreshHeader.setPadding(0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding), 0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding));
        swipeToRefreshLayout.setHeaderView(swipeToRefreshHeader);
        // Registering the header as a UI handler as well as the header view lets it follow pull
        // progress and refresh state.
        swipeToRefreshLayout.addPtrUIHandler(swipeToRefreshHeader);
        swipeToRefreshLayout.setPtrHandler(new PtrHandler()
        {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header)
            {
                // When canSwipe is false this returns false and blocks the pull. When it is true,
                // the library's default check decides, which is whether the content can be pulled
                // down from its current scroll position.
                return canSwipe ? PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) : canSwipe;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame)
            {
                // The spinner keeps running until refreshComplete is called, from initWithData or
                // from hideProgress.
                presenter.getAlertList();
            }
        });
    }

    /**
     * Requires initUI to have installed the adapter and data to be non-null. For example, an empty
     * list shows noDataText, sets canSwipe to true and ends the refresh, while a list of three
     * alerts hides noDataText.
     */
    public void initWithData(List<Alert> data)
    {
        AlertsRecyclerViewAdapter adapter = (AlertsRecyclerViewAdapter) alertsRecycleView.getAdapter();
        adapter.updateData(data);

        if (!data.isEmpty())
        {
            // The visibility is changed only when it differs from the target value.
            if (noDataText.getVisibility() != View.GONE)
            {
                noDataText.setVisibility(View.GONE);
            }
        }
        else
        {
            // An empty list re-enables pulling, so the user can pull again to retry.
            canSwipe = true;
            if (noDataText.getVisibility() != View.VISIBLE)
            {
                noDataText.setVisibility(View.VISIBLE);
            }
        }
        // Runs in both branches, so any refresh in progress ends once data arrives.
        swipeToRefreshLayout.refreshComplete();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // The toolbar is set up before the presenter exists. onFragmentReady, called at the end of
        // initDagger, is the first presenter call.
        initToolbar();
        initDagger();
    }

    private void initToolbar()
    {
        // The host must be a MainActivity, and the application below a PelvezoApp, or the casts
        // throw.
        if (getActivity() != null)
        {
            toolbar.setTitleText(title);
            toolbar.setUpWithActivity((MainActivity) getActivity());
            ((MainActivity) getActivity()).setUpWithDrawer(toolbar);
        }
    }

    private void initDagger()
    {
        if (getActivity() != null)
        {
            ApplicationComponent appComp = ((PelvezoApp) getActivity().getApplication()).getComponent();
            // A new presenters component is built from the application component on each call and
            // injects this fragment, filling presenter.
            DaggerPresentersComponent.builder().applicationComponent(appComp).build().inject(this);
            presenter.onFragmentReady(this);
        }
    }

    @Override
    public void showProgress()
    {
        if (swipeToRefreshLayout != null)
        {
            // autoRefresh is deferred by 100 ms. The view may be unbound by then, so the field is
            // checked again inside the Runnable.
            swipeToRefreshLayout.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if (swipeToRefreshLayout != null)
                    {
                        swipeToRefreshLayout.autoRefresh();
                    }
                }
            }, 100);
        }
    }

    @Override
    public void hideProgress()
    {
        // Checked because this may be called after unbind has nulled the field.
        if (swipeToRefreshLayout != null)
        {
            swipeToRefreshLayout.refreshComplete();
        }
    }

    @Override
    public void onDestroyView()
    {
        // Pending presenter requests are cancelled before the base class's onDestroyView runs.
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
