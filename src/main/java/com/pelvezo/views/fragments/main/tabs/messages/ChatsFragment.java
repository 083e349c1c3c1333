/*
 * Shows the user's chats with pull-to-refresh and an empty-state text, and takes its data from
 * ChatsFragmentPresenter. onViewCreated builds the list with an empty adapter. onActivityCreated
 * then sets up the toolbar and Dagger and gives the fragment to the presenter. Each resume and
 * each pull asks for page 1, and the presenter delivers the result through initWithData. Progress
 * is shown by starting the header's auto refresh and hidden by completing the refresh.
 */
package com.pelvezo.views.fragments.main.tabs.messages;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.dagger.components.ApplicationComponent;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.models.Chat;
import com.pelvezo.presenters.main.ChatsFragmentPresenter;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.RecyclerViewItemDecoration;
import com.pelvezo.views.adapters.recyclerview.ChatsRecyclerViewAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.StoreHouseHeader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatsFragment extends BaseFragment {
    /**
     * These views are bound by ChatsFragment_ViewBinding and set back to null on unbind, which is
     * why later code checks swipeToRefreshLayout for null.
     */
    @BindView(R.id.toolbar) BetterToolbar toolbar;
    @BindView(R.id.noDataText) View noDataText;
    @BindString(R.string.messages) String title;
    @BindView(R.id.chatsRecycleView) RecyclerView chatsRecycleView;
    @BindView(R.id.swipeToRefreshLayout) PtrFrameLayout swipeToRefreshLayout;

    /**
     * presenter stays null until initDagger runs in onActivityCreated.
     */
    @Inject ChatsFragmentPresenter presenter;

    /**
     * This is the same instance that is set on chatsRecycleView, kept so updateData can notify it
     * without a cast.
     */
    private ChatsRecyclerViewAdapter adapter;

    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chats, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs before onActivityCreated, so the presenter is not injected yet and the list
        // starts empty.
        initUI();
    }

    @Override public void initUI() {
        initSwipeToRefresh();
        initRecyclerView(new ArrayList<Chat>(0));
    }

    /**
     * The header is both the header view and a UI handler, so it animates as the pull moves. Its
     * size and padding come from dimension resources.
     */
    private void initSwipeToRefresh() {
        StoreHouseHeader header = new StoreHouseHeader(getContext());
        header.setScale(0.14f);
        header.initWithStringArray(R.array.star);
        header.setTextColor(Color.BLACK);
        header.setLineWidth(getResources().getDimensionPixelSize(R.dimen.starStickWidth));
        header.setPadding(0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding), 0, getResources().getDimensionPixelSize(R.dimen.swipeToRefreshPadding));

        swipeToRefreshLayout.setHeaderView(header);
        swipeToRefreshLayout.addPtrUIHandler(header);
        swipeToRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override public void onRefreshBegin(PtrFrameLayout frame) {
                onSwipeRefreshBegin();
            }
        });
    }

    private void initRecyclerView(List<Chat> chats) {
        adapter = new ChatsRecyclerViewAdapter(chats);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        chatsRecycleView.setLayoutManager(manager);
        chatsRecycleView.setHasFixedSize(true);
        // Only the divider needs a non-null context here.
        if (getContext() != null) {
            chatsRecycleView.addItemDecoration(new RecyclerViewItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_one_px)));
        }

        adapter.setItemClickListener(new ChatsRecyclerViewAdapter.ItemClickListener() {
            @Override public void onItemClick(View v, int position, Chat chat) {
                // A row tap shows progress, reloads page 1 and opens the chat, in that order.
                showProgress();
                presenter.fetchMessages(1);
                presenter.onDetailedChatAction(chat);
            }

            @Override public void onItemDeleteClick(int position) {
                // Only the position is passed, so the presenter resolves which chat to delete.
                presenter.onDeleteChatClick(position);
            }
        });
        chatsRecycleView.setAdapter(adapter);
    }

    public void initWithData(List<Chat> chats) {
        updateAdapterData(chats);
        // Visibility is set only when it differs from the wanted state. The list must not be null,
        // since isEmpty is called on it.
        if (!chats.isEmpty()) {
            if (noDataText.getVisibility() != View.GONE) {
                noDataText.setVisibility(View.GONE);
            }
        } else {
            if (noDataText.getVisibility() != View.VISIBLE) {
                noDataText.setVisibility(View.VISIBLE);
            }
        }
        swipeToRefreshLayout.refreshComplete();
    }

    /**
     * Casts the RecyclerView's adapter, which is the instance stored in adapter.
     */
    private void updateAdapterData(List<Chat> chats) {
        ((ChatsRecyclerViewAdapter) chatsRecycleView.getAdapter()).updateData(chats);
    }

    private void onSwipeRefreshBegin() {
        // A pull always reloads page 1.
        presenter.fetchMessages(1);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The toolbar and injection both need the host activity, which is available here.
        initToolbar();
        initDagger();
    }

    private void initToolbar() {
        if (getActivity() != null) {
            toolbar.setTitleText(title);
            // The casts require MainActivity as the host. Linking the toolbar to the drawer lets
            // it control the activity's drawer.
            toolbar.setUpWithActivity(((MainActivity) getActivity()));
            ((MainActivity) getActivity()).setUpWithDrawer(toolbar);
        }
    }

    private void initDagger() {
        if (getActivity() != null) {
            ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication())
                    .getComponent();
            DaggerPresentersComponent.builder().applicationComponent(applicationComponent).build()
                    .inject(this);
            presenter.onFragmentReady(this);
        }
    }

    @Override public void showProgress() {
        if (swipeToRefreshLayout != null) {
            // The auto refresh is delayed by 100 ms, and the field is checked again inside the
            // Runnable because unbind may have cleared it in the meantime.
            swipeToRefreshLayout.postDelayed(new Runnable() {
                @Override public void run() {
                    if (swipeToRefreshLayout != null) {
                        swipeToRefreshLayout.autoRefresh();
                    }
                }
            }, 100);
        }
    }

    @Override public void hideProgress() {
        if (swipeToRefreshLayout != null) {
            // Completing the refresh hides the header, and the null check covers calls after
            // unbind.
            swipeToRefreshLayout.refreshComplete();
        }
    }

    @Override public void onDestroyView() {
        // Pending requests are cancelled while the views still exist, before the base class tears
        // them down.
        presenter.cancelRequests();
        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();
        // Page 1 is fetched on every resume, so returning to this tab reloads the chats.
        presenter.fetchMessages(1);
    }

    public void updateData() {
        // Tells the list that its data changed without replacing the list, for changes made to
        // data the adapter already holds.
        adapter.notifyDataSetChanged();
    }

}
