/*
 * Two-tab screen built on BaseTabViewPagerFragment: the first tab shows AllProductsFragment and
 * the second TripsFragment, with labels from string resources. The toolbar gets the title, the
 * activity's drawer and a back icon that triggers the activity's back handling. A caller may
 * choose the opening tab by calling selectTab before the fragment reaches onActivityCreated, which
 * is where the stored index is applied.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindString;

import com.pelvezo.R;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;
import com.pelvezo.views.fragments.main.AllProductsFragment;

public class MakeMoneyTravelingFragment extends BaseTabViewPagerFragment {
    @BindString(R.string.makeMoneyTraveling)
    String title;
    public static final String TAG = "MakeMoneyTravelingFragment";
    /**
     * -1 means no tab was requested, which leaves whichever tab the base class selects.
     */
    private int selectTab = -1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
        // For example, calling selectTab(1) before this fragment is shown opens it on the trips
        // tab; the index must exist in tabLayout.
        if (selectTab != -1) {
            tabLayout.getTabAt(selectTab).select();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void initToolbar() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setUpWithDrawer(toolbar);
            toolbar.setTitleText(title);
            toolbar.setUpWithActivity((MainActivity) getActivity());
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }


    @Override
    protected BaseFragment getFirstTabFragment() {
        return new AllProductsFragment();
    }

    @Override
    protected BaseFragment getSecondTabFragment() {
        return new TripsFragment();
    }

    /**
     * Only stores the index; a call made after onActivityCreated has no effect until the fragment
     * goes through that step again.
     */
    public void selectTab(int position) {
        selectTab = position;
    }

    @Override
    protected int getFirstTabText() {
        return R.string.allRequestedItems;
    }

    @Override
    protected int getSecondTabText() {
        return  R.string.addYourTrip;
    }
}
