/*
 * Shows two swipeable pages, the user's items and trips, under a two-tab bar. Tabs and pager stay
 * in step both ways: selecting a tab moves the pager, and a TabLayoutOnPageChangeListener moves
 * the tab when the page changes. Swiping is turned off while the trips page is showing, so leaving
 * that page takes a tab tap. The toolbar is set up in onActivityCreated, after the views exist,
 * with a back arrow that goes to the activity's back handling.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.kngroposts;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.custom.BetterViewPager;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.viewpager.TwoTabsViewPagerAdapter;
import com.pelvezo.views.fragments.BaseFragment;

public class MyPelvezoPostsFragment
        extends BaseFragment {
    public static final String TAG = "MyPelvezoPostsFragment";
    /**
     * Serve both as tab positions and as keys for the pager's fragments, so items must stay 0 and
     * trips 1.
     */
    public static final int MY_ITEMS = 0;
    public static final int MY_TRIPS = 1;

    @BindView(R.id.myPelvezoPostsViewPager)
    BetterViewPager myPelvezoPostsViewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    BetterToolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_pelvezo_posts, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because ButterKnife has already bound the views in onCreateView.
        initUI();
    }

    @Override
    public void initUI() {
        initTabs();
        initViewPager();
        myPelvezoPostsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: landing on page 1 (trips) blocks swiping; tapping back to page 0 turns
                // swiping on again.
                if (position == MY_TRIPS)
                    myPelvezoPostsViewPager.setAllowSwipe(false);
                else
                    myPelvezoPostsViewPager.setAllowSwipe(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabs() {
        // Two tabs to match TwoTabsViewPagerAdapter; each tab's index must equal its page
        // constant.
        TabLayout.Tab[] tabs = new TabLayout.Tab[2];
        tabs[0] = tabLayout.newTab();
        tabs[1] = tabLayout.newTab();

        tabs[0].setText(getString(R.string.myItems));
        tabs[1].setText(getString(R.string.myTrips));

        tabLayout.addTab(tabs[0], 0);
        tabLayout.addTab(tabs[1], 1);
        // The first color is for unselected tabs, the second for the selected one; this assumes
        // the fragment has a context.
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.unselectedTab), ContextCompat.getColor(getContext(), R.color.blue));

        // Set tabs listener
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing true animates the move to the chosen page.
                myPelvezoPostsViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    // Init View pager
    private void initViewPager() {
        // Keys are appended in ascending order, the case SparseArray.append handles without
        // reordering.
        SparseArray<Fragment> fragmentsList = new SparseArray<>(TwoTabsViewPagerAdapter.NUM_ITEMS);
        fragmentsList.append(MY_ITEMS, new MyProductsFragment());
        fragmentsList.append(MY_TRIPS, new MyTripsFragment());

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        TwoTabsViewPagerAdapter adapter = new TwoTabsViewPagerAdapter(getChildFragmentManager(), fragmentsList);
        myPelvezoPostsViewPager.setAdapter(adapter);
        // Added after the adapter, so every page change, swipes included, selects the matching
        // tab.
        myPelvezoPostsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        myPelvezoPostsViewPager.setCurrentItem(0);
    }

    @BindString(R.string.myPelvezo)
    String title;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((MainActivity) getActivity()).setUpWithDrawer(toolbar);
        toolbar.setTitleText(title);
        toolbar.setUpWithActivity((MainActivity) getActivity());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow goes to the activity's back handling.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

    }
}
