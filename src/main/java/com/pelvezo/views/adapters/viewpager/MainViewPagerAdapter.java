package com.pelvezo.views.adapters.viewpager;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Serves a fixed count of pages from a caller-supplied SparseArray of fragments keyed by page
 * position. getItem returns null for any position that has no entry in the array.
 */
public class MainViewPagerAdapter extends FragmentStatePagerAdapter {

    // The number of fragments that will be shown on the tabs
    public static int NUM_ITEMS = 5;

    /**
     * This initial empty array is replaced by the constructor argument.
     */
    private SparseArray<Fragment> fragmentSparseArray = new SparseArray<>(NUM_ITEMS);


    public MainViewPagerAdapter(FragmentManager fragmentManager, SparseArray<Fragment> fragmentSparseArray) {
        super(fragmentManager);
        this.fragmentSparseArray = fragmentSparseArray;
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragmentSparseArray.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from NUM_ITEMS, not from the array size. Because the field is
        // static and not final, changing it affects every instance.
        return NUM_ITEMS;
    }

}
