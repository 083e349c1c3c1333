package com.pelvezo.views.adapters.viewpager;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Serves two pages from a caller-supplied SparseArray of fragments keyed by position. A missing
 * key makes getItem return null.
 */
public class TwoTabsViewPagerAdapter extends FragmentStatePagerAdapter {

    public static int NUM_ITEMS = 2;

    /**
     * This array is overwritten by the one passed to the constructor.
     */
    private SparseArray<Fragment> fragmentSparseArray = new SparseArray<>(NUM_ITEMS);

    public TwoTabsViewPagerAdapter(FragmentManager fragmentManager, SparseArray<Fragment> fragmentSparseArray) {
        super(fragmentManager);
        this.fragmentSparseArray = fragmentSparseArray;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragmentSparseArray.get(position);
    }

    @Override
    public int getCount() {
        // The count is NUM_ITEMS, which is shared by all instances and can be reassigned, whatever
        // the array holds.
        return NUM_ITEMS;
    }
}
