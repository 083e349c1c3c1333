/*
 * Builds each page on demand from its position. FragmentStatePagerAdapter may destroy pages that
 * are off screen and call getItem again, so each call returns a new fragment and the page keeps no
 * state here. The order of the cases must match the order of the tabs.
 */
package com.pelvezo.views.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pelvezo.views.fragments.main.RecentAction;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyProductsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.kngroposts.MyTripsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.MyCollectionsFragment;
import com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions.PaidFragment;
import com.pelvezo.views.fragments.main.tabs.MyIncomesFragment;

/**
 * The activity tab's pages, in the order of its tabs: recent actions, my items, my trips, my
 * deals, paid and income.
 */
public class MyPelvezoTabsAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count comes from the caller and isn't compared with the six cases below.
     */
    private final int numOfTabs;

    public MyPelvezoTabsAdapter(FragmentManager fragmentManager, int numOfTabs) {
        super(fragmentManager);
        this.numOfTabs = numOfTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new RecentAction();
            case 1:
                return new MyProductsFragment();
            case 2:
                return new MyTripsFragment();
            case 3:
                return new MyCollectionsFragment();
            case 4:
                return new PaidFragment();
            // The default covers position 5, and any higher position if numOfTabs is larger than
            // 6.
            default:
                return new MyIncomesFragment();
        }
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
