/*
 * Base screen with a two-tab TabLayout over a ViewPager, where subclasses supply each tab's
 * fragment and title resource. After the view is inflated and bound, initUI adds the tabs and then
 * the pager adapter. Two listeners keep tabs and pages in step: selecting a tab scrolls the pager
 * to that index, and swiping the pager selects the matching tab.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.views.adapters.viewpager.TwoTabsViewPagerAdapter;
import com.pelvezo.views.fragments.BaseFragment;

public abstract class BaseTabViewPagerFragment extends BaseFragment {

    /**
     * Tab index 0 is also the key of the first page in the pager's fragment array, so tab and page
     * positions line up.
     */
    protected static final int FIRST_TAB = 0;

    protected static final int SECOND_TAB = 1;

    @BindView(R.id.toolbarViewPager)
    protected BetterToolbar toolbar;

    @BindView(R.id.tabLayoutViewPager)
    protected TabLayout tabLayout;

    @BindView(R.id.tabsViewPager)
    protected ViewPager tabsViewPager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_base_tab_view_pager, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
    }

    @Override
    public void initUI() {
        initTabs();

        initViewPager();
    }

    protected void initTabs() {
        TabLayout.Tab tab1 = tabLayout.newTab();
        TabLayout.Tab tab2 = tabLayout.newTab();

        // getFirstTabText and getSecondTabText must return string resource ids, since they go
        // straight to getString.
        tab1.setText(getString(getFirstTabText()));
        tab2.setText(getString(getSecondTabText()));

        tabLayout.addTab(tab1, FIRST_TAB);
        tabLayout.addTab(tab2, SECOND_TAB);

        // Text colors are set only while the fragment has a context; the selected tab uses red and
        // the others use unselectedTab.
        if (getContext() != null) {
            tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.unselectedTab), ContextCompat.getColor(getContext(), R.color.red));
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                tabsViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    protected void initViewPager() {
        // Keys are appended in ascending order, 0 then 1, which SparseArray.append handles without
        // reordering; the subclass fragments are requested anew on every call.
        SparseArray<Fragment> fragments = new SparseArray<>(TwoTabsViewPagerAdapter.NUM_ITEMS);

        fragments.append(FIRST_TAB, getFirstTabFragment());
        fragments.append(SECOND_TAB, getSecondTabFragment());

        // The child fragment manager makes the page fragments children of this fragment rather
        // than of the activity.
        TwoTabsViewPagerAdapter tabsViewPagerAdapter = new TwoTabsViewPagerAdapter(getChildFragmentManager(), fragments);

        tabsViewPager.setAdapter(tabsViewPagerAdapter);
        tabsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    protected abstract BaseFragment getFirstTabFragment();

    protected abstract BaseFragment getSecondTabFragment();

    protected abstract int getFirstTabText();

    protected abstract int getSecondTabText();

}
