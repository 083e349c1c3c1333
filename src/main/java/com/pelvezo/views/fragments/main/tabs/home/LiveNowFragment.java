/*
 * List screen of live trips built on BaseTripsFragment. Views and the goLive string are bound in
 * onCreateView, and in onActivityCreated the presenter and preferences are injected and the
 * presenter receives this fragment. Each onResume and each swipe refresh asks the presenter for
 * trips. initWithData takes the result: it toggles the empty-state view, hands the stored user and
 * the list to the adapter that initRecyclerView installed, and ends the refresh spinner. Row
 * clicks, contact requests and the add button go to the presenter with callbacks that patch the
 * adapter in place, and onDestroyView cancels outstanding requests.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Trip;
import com.pelvezo.presenters.main.LiveNowFragmentPresenter;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.TripsRecyclerViewAdapter;
import com.pelvezo.views.dialogs.ContactWithDialog;
import com.pelvezo.views.fragments.main.BaseTripsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LiveNowFragment extends BaseTripsFragment {

    @Inject
    LiveNowFragmentPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;
    @BindView(R.id.searchContainer)
    View searchContainer;
    @BindString(R.string.goLive)
    String goLive;
    @BindView(R.id.noDataText)
    LinearLayout noDataText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_now, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onAddYourTripAction() {
        // A new trip from the presenter is inserted as one row instead of reloading the list; the
        // checks skip the insert when the view or its adapter is gone.
        presenter.onGoLiveAction(new ChangeListener<Trip>() {
            @Override
            public void onDataChanged(Trip data) {
                if (itemsRecycleView != null && itemsRecycleView.getAdapter() != null) {
                    ((TripsRecyclerViewAdapter) itemsRecycleView.getAdapter()).insertNewItem(data);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again on every resume, so changes made on other screens, such as
        // the trip editor, show up on return. All three keys are sent with empty values, and the
        // second argument is null.
        Map<String, String> params = new HashMap<>();
        params.put("to_country_id", "");
        params.put("from_country_id", "");
        params.put("page", "");
        presenter.getLiveNowTrips(params, null);
    }

    @Override
    protected void initRecyclerView(List<Trip> trips) {
        TripsRecyclerViewAdapter adapter = new TripsRecyclerViewAdapter(trips);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        itemsRecycleView.setLayoutManager(layoutManager);
        itemsRecycleView.setHasFixedSize(true);

        if (getContext() != null) {
            // The divider is added only when a context is available to load its drawable.
            itemsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_one_px)));
        }
        adapter.setItemClickListener(new TripsRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Trip item, int actionType) {
                // 0: member profile, 1: edit trip, 2: delete trip
                if (actionType == 0) {
                    presenter.showMemberProfile(item.getMemberId());
                } else if (actionType == 1) {
                    presenter.onEditTripAction(item, new ChangeListener<Trip>() {
                        @Override
                        public void onDataChanged(Trip data) {
                            // The editor replaces this screen, so its view is gone when the change
                            // arrives; onResume loads the list again.
                            if (itemsRecycleView != null && itemsRecycleView.getAdapter() != null) {
                                ((TripsRecyclerViewAdapter) itemsRecycleView.getAdapter()).updateItem(data);
                            }
                        }
                    });
                } else if (actionType == 2) {
                    // The presenter hands back the deleted trip, and the adapter drops that row.
                    presenter.onDeleteLiveNowAction(item, new ChangeListener<Trip>() {
                        @Override
                        public void onDataChanged(Trip data) {
                            ((TripsRecyclerViewAdapter) itemsRecycleView.getAdapter()).removeItem(data);
                        }
                    });
                }
            }

            @Override
            public void onContactClick(int position, Trip item) {
                // The dialog listener sends the message through the presenter and shows the toast
                // straight after sendMessage returns.
                presenter.onContactClick(position, item, new ContactWithDialog.ContactActionListener() {
                    @Override
                    public void onSendMessage(long memberId, String message) {
                        presenter.sendMessage(memberId, message);
                        Toast.makeText(getContext(), "Message sent", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        itemsRecycleView.setAdapter(adapter);
    }

    @Override
    protected void onSwipeRefreshBegin() {
        // Swipe refresh repeats the onResume request with the same empty parameters.
        Map<String, String> params = new HashMap<>();
        params.put("to_country_id", "");
        params.put("from_country_id", "");
        params.put("page", "");
        presenter.getLiveNowTrips(params, null);
    }

    @Override
    public void initUI() {
        super.initUI();
        // The inherited add button is relabelled with the goLive string.
        addYouItem.setText(goLive);
        searchContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSearchAction();
            }
        });
    }

    public void initWithData(List<Trip> list) {
        // An empty list shows the noDataText layout, and any other list hides it; the list must
        // not be null.
        if (list.isEmpty()) {
            noDataText.setVisibility(View.VISIBLE);
        } else
            noDataText.setVisibility(View.GONE);
        // The cast expects the TripsRecyclerViewAdapter that initRecyclerView set; the user is
        // passed to it before the new list.
        TripsRecyclerViewAdapter adapter = (TripsRecyclerViewAdapter) itemsRecycleView.getAdapter();
        adapter.setUser(sharedPrefs.getUser());
        adapter.updateData(list);
        // The spinner is stopped here whether the load came from onResume or from a swipe.
        swipeToRefreshLayout.refreshComplete();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDagger();
    }

    private void initDagger() {
        if (getActivity() != null) {
            ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(applicationComponent)
                    .build()
                    .inject(this);
            // The presenter gets the fragment only after injection has set the presenter.
            presenter.onFragmentReady(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Requests are cancelled before the base class tears down the view.
        presenter.cancelRequests();
        super.onDestroyView();
    }
}
