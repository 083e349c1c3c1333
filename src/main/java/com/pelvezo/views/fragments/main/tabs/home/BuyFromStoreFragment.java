/*
 * Store-list screen on BaseShopsFragment. It inflates fragment_send_item_overseas, wires the
 * browse-online and input-manually buttons to the presenter, and pushes store lists into the
 * inherited recycler view. The title comes from a "title" argument and falls back to a fixed
 * English string. It is applied in onViewCreated and again on every onStart. The presenter exists
 * only after onActivityCreated injects it and calls onFragmentReady, so the click, refresh and
 * item callbacks depend on that order.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Store;
import com.pelvezo.presenters.main.BuyFromStoreFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.recyclerview.StoresRecyclerViewAdapter;

import java.util.List;

import javax.inject.Inject;

public class BuyFromStoreFragment extends BaseShopsFragment {
    public static final String TAG = "SendItemOverseasFragment";

    @BindView(R.id.inputManually)
    View inputManually;
    @BindView(R.id.browseOnline)
    View browseOnline;

    @Inject
    BuyFromStoreFragmentPresenter presenter;
    /**
     * This default is kept when there are no arguments, and it is restored when the "title"
     * argument is empty.
     */
    private String title = "Shop for me overseas";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist they must carry a "title" string, because isEmpty is called on it
        // directly.
        if(getArguments()!=null){
            String title = getArguments().getString("title");
            if(!title.isEmpty()) {
                this.title = title;
            } else {
                this.title = "Shop for me overseas";
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_send_item_overseas,container,false);
        // The binding is stored in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initUI() {
        super.initUI();
        browseOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Browse online is sent as a Store built on the spot, with fixed id 333, the
                // current title and a fixed URL. The presenter therefore handles it through the
                // same onStoreClicked path as a tapped list item.
                Store store = new Store();
                store.setId(333);
                store.setTitle(title);
                store.setUrl("https://www.google.com");

                presenter.onStoreClicked(store);
            }
        });
        inputManually.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addItemManually();
            }
        });
    }

    @Override
    protected void onSwipeToRefreshBegin() {
        presenter.getStoresList();
    }

    @Override
    protected void onItemClick(Store store) {
        presenter.onStoreClicked(store);
    }

    /**
     * Receives loaded stores and does nothing while the recycler view is unbound. The adapter must
     * already be a StoresRecyclerViewAdapter. An empty list shows noDataText and a non-empty one
     * hides it, with visibility changed only when it differs. In both cases the refresh indicator
     * is stopped.
     */
    public void initWithData(List<Store> storeList) {
        if (storesRecycleView!=null) {
            StoresRecyclerViewAdapter adapter = (StoresRecyclerViewAdapter) storesRecycleView.getAdapter();
            adapter.updateData(storeList);

            if (!storeList.isEmpty()) {
                if (noDataText.getVisibility() != View.GONE)
                    noDataText.setVisibility(View.GONE);
            } else {
                if (noDataText.getVisibility() != View.VISIBLE)
                    noDataText.setVisibility(View.VISIBLE);
            }
            swipeToRefreshLayout.refreshComplete();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getActivity()!=null) {
            ((MainActivity) getActivity()).showUserTutorial(5);
            toolbar.setTitleText(title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so returning to the fragment reapplies the drawer hookup,
        // title and back navigation.
        initToolbar();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDagger();
    }

    private void initToolbar(){
        // A detached fragment skips setup. Otherwise the host must be MainActivity for the casts
        // below.
        if(getActivity()==null)
            return;

        ((MainActivity)getActivity()).setUpWithDrawer(toolbar);
        toolbar.setUpWithActivity((MainActivity)getActivity());
        toolbar.setTitleText(title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    /**
     * Each call builds a new presenters component and injects a new presenter. It returns early
     * when detached, leaving presenter unset.
     */
    private void initDagger(){
        if(getActivity()==null)
            return;

        ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
        DaggerPresentersComponent.builder()
                .applicationComponent(applicationComponent)
                .build()
                .inject(this);
        presenter.onFragmentReady(this);
    }
}
