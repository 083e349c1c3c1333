/*
 * Shows the products that presenter.getMyItemsList loads in a deletable list, built on
 * BaseProductsFragment. Dagger injects the presenter and shared preferences in onActivityCreated.
 * While the fragment is started, a Handler requests the list every three seconds, and
 * swipe-to-refresh requests it at once. Row clicks carry an action index that opens a member
 * profile, opens the item, or deletes it; the row leaves the adapter when the presenter reports
 * the change. Pending presenter requests are cancelled when the view is destroyed.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.kngroposts;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.dagger.components.PresentersComponent;
import com.pelvezo.models.Product;
import com.pelvezo.presenters.main.MyProductsFragmentPresenter;
import com.pelvezo.utils.ChangeListener;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.adapters.ItemTouchHelperCallback;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.AllProductsRecyclerViewAdapter;
import com.pelvezo.views.adapters.recyclerview.deletable.AllProductsDeletableRvAdapter;
import com.pelvezo.views.fragments.main.BaseProductsFragment;

import java.util.List;

import javax.inject.Inject;

public class MyProductsFragment
        extends BaseProductsFragment {
    @Inject
    MyProductsFragmentPresenter presenter;
    @Inject
    SharedPrefs sharedPrefs;

    /**
     * The instance installed in initRecyclerView; the delete callback removes rows from it.
     */
    AllProductsDeletableRvAdapter adapter;

    private ItemTouchHelperCallback mCallback;

    @Override
    protected void onVerifyButtonPressed() {

    }

    /**
     * Created with the fragment on the creating thread's looper, so posted refreshes run on that
     * thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void initRecyclerView(List<Product> items) {
        adapter = new AllProductsDeletableRvAdapter(items, getContext());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        itemsRecycleView.setLayoutManager(manager);
        itemsRecycleView.setHasFixedSize(true);
        // The divider is skipped when the fragment has no context.
        if (getContext() != null)
            itemsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_ten_dp)));
        adapter.setItemClickListener(new AllProductsRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Product item, int itemIndex) {
                // itemIndex 2 opens the member profile, 1 opens the item, 4 deletes it. Any other
                // index is ignored.
                if (itemIndex == AllProductsDeletableRvAdapter.VIEW_PROFILE) {
                    presenter.showMemberProfile(item.getMemberId());
                } else if (itemIndex == 1) {
                    presenter.onItemPressed(item);
                } else if (itemIndex == 4) { // delete the item and drop it from the list
                    // The row is removed only when the presenter calls back with the changed
                    // product, not at the moment of the click.
                    presenter.deleteAnItem(item, new ChangeListener<Product>() {
                        @Override
                        public void onDataChanged(Product changedItem) {
                            adapter.removeItem(changedItem);
                        }
                    });
                }
            }
        });
        itemsRecycleView.setAdapter(adapter);
    }

    @Override
    protected void updateAdapterData(List<Product> items) {
        // Does nothing until initRecyclerView has set an adapter; the cast relies on that adapter
        // being an AllProductsDeletableRvAdapter.
        if (itemsRecycleView != null && itemsRecycleView.getAdapter() != null) {
            AllProductsDeletableRvAdapter adapter = (AllProductsDeletableRvAdapter) itemsRecycleView.getAdapter();
            // The user is refreshed from preferences before the new items are applied.
            adapter.setUser(sharedPrefs.getUser());
            adapter.updateData(items);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onActivityCreated runs before onStart, so the presenter is already injected when the
        // first delayed run fires.
        doTheAutoRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // A null token removes every pending runnable, which ends the refresh chain, so repeated
        // start and stop cycles do not stack chains.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onSwipeRefreshBegin() {
        presenter.getMyItemsList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDagger();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the presenter's outstanding requests once the view is gone.
        presenter.cancelRequests();
    }

    private void initDagger() {
        if (getActivity() != null) {
            ApplicationComponent applicationComponent = ((PelvezoApp) (getActivity().getApplication())).getComponent();
            PresentersComponent presentersComponent = DaggerPresentersComponent.builder().
                    applicationComponent(applicationComponent).
                    build();
            presentersComponent.inject(this);
            presenter.onFragmentReady(this);
        }

    }

    // Reloads the list every 3 seconds while the fragment is started
    private void doTheAutoRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getMyItemsList();
                // Each run schedules the next one: started at 0 ms, the list is fetched at 3000,
                // 6000 and 9000 ms, and so on, until onStop clears the handler.
                doTheAutoRefresh();
            }
        }, 3000);
    }
}
