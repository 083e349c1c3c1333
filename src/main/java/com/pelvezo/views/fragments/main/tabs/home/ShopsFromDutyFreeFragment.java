/*
 * Supplies the duty-free screen's two tabs to BaseTabViewPagerFragment: string resource IDs for
 * the labels, plus a new LiveNowFragment and a new DutyFreeRequestsFragment for the pages. Once
 * the view exists it asks MainActivity to show tutorial 2. Once the activity exists it sets up the
 * toolbar with the bound title.
 */
package com.pelvezo.views.fragments.main.tabs.home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindString;

import com.pelvezo.R;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;

public class ShopsFromDutyFreeFragment extends BaseTabViewPagerFragment {

    public static final String TAG = ShopsFromDutyFreeFragment.class.getSimpleName();

    @BindString(R.string.buyFromDutyFree)
    String title;

    @Override
    protected int getFirstTabText() {
        return R.string.live_from_duty_free;
    }

    @Override
    protected int getSecondTabText() {
        return R.string.requests_from_duty_free;
    }

    /**
     * Creates a new fragment on every call rather than reusing one.
     */
    @Override
    protected BaseFragment getFirstTabFragment() {
        return new LiveNowFragment();
    }

    @Override
    protected BaseFragment getSecondTabFragment() {
        return new DutyFreeRequestsFragment();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initToolbar();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped while detached. The cast assumes the host is a MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showUserTutorial(2);
        }
    }

    private void initToolbar() {
        // The toolbar field comes from the base class. A navigation press goes to the activity's
        // back handling.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setUpWithDrawer(toolbar);
            toolbar.setTitleText(title);
            toolbar.setUpWithActivity((MainActivity) getActivity());
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    getActivity().onBackPressed();
                }
            });
        }
    }
}
