/*
 * Shows the signed-in user's trips in a list whose rows can open a member's profile, be edited or
 * be deleted. It builds on inherited views and hooks: the list view, a button it hides, the add
 * action and the swipe-refresh start. Dependencies are injected in onActivityCreated, and only
 * then is the presenter handed this fragment. Each edit, delete or add goes to the presenter with
 * a ChangeListener that applies the returned Trip to the current adapter, so one row is patched in
 * place. Full lists come in through initWithData.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.kngroposts;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Trip;
import com.pelvezo.presenters.main.MyTripsFragmentPresenter;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.deletable.MyTripsDeletableRvAdapter;
import com.pelvezo.views.fragments.main.BaseTripsFragment;

import java.util.List;

import javax.inject.Inject;

public class MyTripsFragment extends BaseTripsFragment {

    @Inject MyTripsFragmentPresenter presenter;
    @Inject SharedPrefs sharedPrefs;

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The inherited trip-visibility button is not used on this screen.
        visibilityTripButton.setVisibility(View.GONE);
    }

    /**
     * Builds a new adapter over the given list. Later callbacks reach it through
     * itemsRecycleView.getAdapter() rather than a field, so they act on whatever adapter the view
     * holds at that moment.
     */
    @Override protected void initRecyclerView(List<Trip> items) {
        MyTripsDeletableRvAdapter adapter = new MyTripsDeletableRvAdapter(items);

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        itemsRecycleView.setLayoutManager(llm);
        itemsRecycleView.setHasFixedSize(true);

        // getContext() is null while the fragment is detached; the divider is then skipped, but
        // the adapter is still set.
        if (getContext() != null) {
            itemsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(
                    ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_one_px)));
        }

        // forWhat: 0 = member name, 1 = edit, 2 = delete
        adapter.setItemClickListener(new MyTripsDeletableRvAdapter.ItemClickListener() {
            // Any forWhat value other than 0, 1 or 2 is ignored.
            @Override public void onItemClick(View view, int position, Trip item, int forWhat) {
                if (forWhat == 0) {
                    presenter.showMemberProfile(item.getMemberId());
                } else if(forWhat == 1) {
                    // When the presenter reports the edited Trip, updateItem swaps it into the
                    // list without a reload.
                    presenter.onEditTripAction(item, new ChangeListener<Trip>(){
                        @Override public void onDataChanged(Trip newData) {
                            ((MyTripsDeletableRvAdapter)itemsRecycleView.getAdapter()).updateItem(newData);
                        }
                    });
                } else if(forWhat == 2){
                    // When the presenter reports the deleted Trip, that Trip is removed from the
                    // adapter.
                    presenter.onDeleteTripAction(item, new ChangeListener<Trip>(){
                        @Override public void onDataChanged(Trip newData) {
                            ((MyTripsDeletableRvAdapter)itemsRecycleView.getAdapter()).removeItem(newData);
                        }
                    });
                }
            }
        });

        itemsRecycleView.setAdapter(adapter);
    }

    /**
     * A newly added Trip is inserted into the current list instead of the list being fetched
     * again.
     */
    @Override protected void onAddYourTripAction() {
        presenter.onAddTripAction(new ChangeListener<Trip>() {
            @Override public void onDataChanged(Trip newData) {
                ((MyTripsDeletableRvAdapter)itemsRecycleView.getAdapter()).insertNewItem(newData);
            }
        });
    }

    /**
     * The cast needs initRecyclerView to have installed a MyTripsDeletableRvAdapter. sharedPrefs
     * is only set after injection, and the user is passed to the adapter before the items are.
     */
    public void initWithData(List<Trip> items) {
        MyTripsDeletableRvAdapter adp = (MyTripsDeletableRvAdapter) itemsRecycleView.getAdapter();
        adp.setUser(sharedPrefs.getUser());
        adp.updateData(items);
    }

    /**
     * Injection waits for this callback because the component is read from the activity's
     * Application.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDagger();
    }

    /**
     * A pull-to-refresh asks the presenter for the whole trip list again.
     */
    @Override protected void onSwipeRefreshBegin() {
        presenter.getTripsList();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter's outstanding requests once the view has been torn down.
        presenter.cancelRequests();
    }

    /**
     * If there is no activity, the whole step is skipped and presenter and sharedPrefs stay unset.
     */
    private void initDagger() {
        if(getActivity() != null) {
            ApplicationComponent appComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(appComponent)
                    .build().inject(this);
            // The presenter gets the fragment only after its fields have been injected.
            presenter.onFragmentReady(this);
        }
    }
}
