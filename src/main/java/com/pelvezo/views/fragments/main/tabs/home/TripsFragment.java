/*
 * Shows the home list of trips, with a search bar and per-row actions that it hands to
 * TripsFragmentPresenter. Dagger injection runs in onActivityCreated, and then onFragmentReady
 * gives the fragment to the presenter. Loaded lists come back through initWithData, and edits,
 * deletes and additions come back through ChangeListener callbacks that change single rows of the
 * adapter. Row and contact taps first check the stored user's login token, and an empty token
 * sends the user to the login screen. onDestroyView cancels presenter requests before the view is
 * torn down.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Trip;
import com.pelvezo.presenters.main.TripsFragmentPresenter;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.TripsRecyclerViewAdapter;
import com.pelvezo.views.dialogs.ContactWithDialog;
import com.pelvezo.views.fragments.main.BaseTripsFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Home page
 */
public class TripsFragment extends BaseTripsFragment {
    public static final String TAG = "TripsFragment";
    /**
     * Bound by TripsFragment_ViewBinding and set back to null when the bindings are released.
     */
    @BindView(R.id.searchContainer) View searchContainer;

    /**
     * presenter and sharedPrefs stay null until initDagger runs in onActivityCreated, and they
     * also stay null if no activity is attached then.
     */
    @Inject TripsFragmentPresenter presenter;
    @Inject SharedPrefs sharedPrefs;

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trips, container, false);
        // The returned Unbinder is kept in the base class's field so that these bindings can be
        // released later.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        // The check skips the tutorial when the fragment is detached, and the cast requires
        // MainActivity as the host.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showUserTutorial(0);
        }
    }

    @Override public void initUI() {
        super.initUI();

        // A tap on the search area only forwards to the presenter, and the screen change is left
        // to it.
        searchContainer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                presenter.onSearchAction();
            }
        });
    }

    @Override protected void initRecyclerView(List<Trip> travellers) {
        // Without an attached context the list gets no adapter, and later calls that cast
        // getAdapter() depend on this having run.
        if (getContext() != null) {
            TripsRecyclerViewAdapter adapter = new TripsRecyclerViewAdapter(travellers);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            itemsRecycleView.setLayoutManager(manager);
            itemsRecycleView.setHasFixedSize(true);
            itemsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_one_px)));

            adapter.setItemClickListener(new TripsRecyclerViewAdapter.ItemClickListener() {
                @Override public void onItemClick(View v, int position, final Trip trip, int type) {
                    // The login check runs on every tap, so a logout takes effect without
                    // rebuilding the list.
                    if (sharedPrefs.getUser().getLoginToken().isEmpty()) {
                        presenter.showLoginScreen();
                    } else {
                        // type: 0 = photo, 1 = edit, 2 = delete
                        if (type == 0) {
                            presenter.showMemberProfile(trip.getMemberId());
                        } else if (type == 1) {
                            // When the presenter reports the edited trip, updateItem swaps that
                            // row in place instead of reloading the whole list.
                            presenter.onEditTripAction(trip, new ChangeListener<Trip>() {
                                @Override public void onDataChanged(Trip data) {
                                    ((TripsRecyclerViewAdapter) itemsRecycleView.getAdapter()).updateItem(data);
                                }
                            });
                        } else if (type == 2) {
                            // The reported trip is removed from the adapter, so the row disappears
                            // without a refresh.
                            presenter.onDeleteTripAction(trip, new ChangeListener<Trip>() {
                                @Override public void onDataChanged(Trip data) {
                                    ((TripsRecyclerViewAdapter) itemsRecycleView.getAdapter()).removeItem(data);
                                }
                            });
                        }
                    }
                }

                @Override public void onContactClick(int position, final Trip trip) {
                    // Same login gate as row taps. When logged in, the presenter opens the contact
                    // flow with this listener for the outgoing message.
                    if (sharedPrefs.getUser().getLoginToken().isEmpty()) {
                        presenter.showLoginScreen();
                    } else {
                        presenter.onContactClick(position, trip, new ContactWithDialog.ContactActionListener() {
                            @Override public void onSendMessage(long userId, String message) {
                                presenter.sendMessage(userId, message);
                                // The toast is shown as soon as sendMessage returns.
                                Toast.makeText(getContext(), "Message sent", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            });

            // The adapter is attached only after its click listener is set.
            itemsRecycleView.setAdapter(adapter);
        }
    }

    @Override protected void onAddYourTripAction() {
        // A trip reported as added is inserted through insertNewItem, and the rest of the list
        // stays as loaded.
        presenter.onAddTripAction(new ChangeListener<Trip>() {
            @Override public void onDataChanged(Trip data) {
                ((TripsRecyclerViewAdapter) itemsRecycleView.getAdapter()).insertNewItem(data);
            }
        });
    }

    /**
     * Needs the adapter set by initRecyclerView. The user is set before the data, so the updated
     * rows see the current user, and the pull-to-refresh is then marked complete.
     */
    public void initWithData(List<Trip> travellers) {
        TripsRecyclerViewAdapter adapter = ((TripsRecyclerViewAdapter) itemsRecycleView.getAdapter());
        adapter.setUser(sharedPrefs.getUser());
        adapter.updateData(travellers);
        swipeToRefreshLayout.refreshComplete();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection needs getActivity().getApplication(), which is why it runs here and not in
        // onCreateView.
        initDagger();
    }

    @Override protected void onSwipeRefreshBegin() {
        // A pull sends all three keys with empty values and a null second argument to
        // getTripsList.
        Map<String, String> params = new HashMap<>();
        params.put("to_country_id", "");
        params.put("from_country_id", "");
        params.put("page", "");
        presenter.getTripsList(params, null);
    }

    @Override public void onDestroyView() {
        // Pending requests are cancelled while the views still exist, before the base class tears
        // them down.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    private void initDagger() {
        if (getActivity() != null) {
            ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication())
                    .getComponent();
            // A new presenters component is built from the application component on each call, and
            // the presenter is told the fragment is ready only after injection.
            DaggerPresentersComponent.builder().applicationComponent(applicationComponent).build()
                    .inject(this);
            presenter.onFragmentReady(this);
        }
    }

}
