/*
 * Inflates a layout holding a BetterViewPager and binds it, then injects the presenter and hands
 * it the fragment in onActivityCreated. The pager gets no adapter in this class, and initUI has an
 * empty body.
 */
package com.pelvezo.views.fragments.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvezo.PelvezoApp;
import com.pelvezo.R;
import com.pelvezo.custom.BetterViewPager;
import com.pelvezo.dagger.components.DaggerPresentersComponent;
import com.pelvezo.presenters.main.MainFragmentPresenter;
import com.pelvezo.views.fragments.BaseFragment;

import javax.inject.Inject;

/**
 * A page holder for the main screen's pager. Nothing in the app opens it.
 */
public class MainFragment extends BaseFragment {

    @BindView(R.id.viewPager)
    BetterViewPager viewPager;

    @Inject
    MainFragmentPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each time onActivityCreated runs, a new presenters component is built on top of the
        // application's component for this injection.
        DaggerPresentersComponent.builder()
                .applicationComponent(((PelvezoApp) getActivity().getApplication()).getComponent())
                .build().inject(this);
        presenter.onFragmentReady(this);
    }
}
