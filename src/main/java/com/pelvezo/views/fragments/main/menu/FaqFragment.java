/*
 * Shows the FAQ entries stored in SharedPrefs in a vertical list, under a toolbar whose back icon
 * pops the screen. onViewCreated installs an adapter with an empty list. onActivityCreated then
 * sets up the toolbar and injects the presenter and SharedPrefs. It then loads the stored FAQ into
 * that adapter straight away. The presenter is registered with the fragment, but nothing else in
 * this class calls it. Other code can refresh the list through initWithData.
 */
package com.pelvezo.views.fragments.main.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.pelvezo.models.HtmlContent;
import com.pelvezo.presenters.main.FaqFragmentPresenter;
import com.pelvezo.utils.SharedPrefs;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.recyclerview.FaqRecyclerViewAdapter;
import com.pelvezo.views.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaqFragment extends BaseFragment {
    /**
     * Public constant, usable as a fragment tag or log tag.
     */
    public final static String TAG = "FaqFragment";

    @Inject
    SharedPrefs sharedPrefs;
    @Inject
    FaqFragmentPresenter presenter;

    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.faqRecycleView)
    RecyclerView faqRecycleView;

    /**
     * Filled once from the faq string resource during binding and used as the toolbar title.
     */
    @BindString(R.string.faq)
    String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_faq, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view ,savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        initRecyclerView(new ArrayList<HtmlContent>(0));
    }
    /**
     * Only the layout manager, fixed size and adapter are set; this list has no dividers or scroll
     * listener.
     */
    private void initRecyclerView(ArrayList<HtmlContent> data) {
        FaqRecyclerViewAdapter adapter = new FaqRecyclerViewAdapter(data);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        faqRecycleView.setLayoutManager(layoutManager);
        faqRecycleView.setHasFixedSize(true);

        faqRecycleView.setAdapter(adapter);

    }

    /**
     * Reuses the adapter installed in initRecyclerView, so it must run after onViewCreated.
     */
    public void initWithData(List<HtmlContent> data){
        FaqRecyclerViewAdapter adapter = (FaqRecyclerViewAdapter) faqRecycleView.getAdapter();
        adapter.updateData(data);
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        initDagger();
        // Must follow initDagger, because sharedPrefs is only set by injection.
        initWithData(sharedPrefs.getFAQ());
    }
    private void initDagger() {
        if(getActivity() != null) {
            ApplicationComponent applicationComponent = ((PelvezoApp) getActivity().getApplication()).getComponent();
            DaggerPresentersComponent.builder()
                    .applicationComponent(applicationComponent)
                    .build().inject(this);
            // Gives the presenter a reference to this fragment once injection has filled the
            // field.
            presenter.onFragmentReady(this);
        }
    }
    private void initToolbar() {
        if(getActivity() != null) {
            toolbar.setTitleText(title);
            toolbar.setNavigationIcon(R.drawable.ic_back);
            // The host activity must be a MainActivity for this cast.
            toolbar.setUpWithActivity((MainActivity) getActivity());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The back icon goes through the activity's normal back handling rather than
                    // removing this fragment directly.
                    getActivity().onBackPressed();
                }
            });
        }
    }
}
