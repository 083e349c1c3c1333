/*
 * Builds a screen with a toolbar and six fixed text tabs over a pager whose pages come from
 * MyPelvezoTabsAdapter. onCreateView inflates and binds the views. onViewCreated then runs initUI
 * before initViewPager, because the adapter is sized from tabLayout.getTabCount() and must see all
 * six tabs. Tabs and pager are linked both ways: a page change moves the tab selection, and a tab
 * selection moves the pager. The host activity must be a MainActivity, since it is cast to one to
 * set up the toolbar and drawer.
 */
package com.pelvezo.views.fragments.main.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.custom.BetterViewPager;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.adapters.MyPelvezoTabsAdapter;
import com.pelvezo.views.fragments.BaseFragment;

public class ActivityFragment extends BaseFragment
{
    /**
     * The fields below are filled by ButterKnife.bind in onCreateView and are null before that
     * call.
     */
    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.pager)
    BetterViewPager viewPager;
    @BindString(R.string.activity)
    String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_activity, container, false);
        // Binding happens here so the bound fields are ready before onViewCreated calls initUI and
        // initViewPager.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initUI()
    {
        // Tab positions run from 0 for "Recent Actions" to 5 for "Income". A position is passed
        // straight to viewPager.setCurrentItem, so this order is also the page order.
        tabLayout.addTab(tabLayout.newTab().setText("Recent Actions"));
        tabLayout.addTab(tabLayout.newTab().setText("My Items"));
        tabLayout.addTab(tabLayout.newTab().setText("My Trips"));
        tabLayout.addTab(tabLayout.newTab().setText("My Deals"));
        tabLayout.addTab(tabLayout.newTab().setText("Paid"));
        tabLayout.addTab(tabLayout.newTab().setText("Income"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Scrollable mode lets six labels extend past the screen width instead of being squeezed
        // into it.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // initUI must come first: initViewPager reads the tab count, which is 0 until the tabs are
        // added.
        initUI();
        initViewPager();
    }

    private void initViewPager()
    {
        // Without an attached activity the pager, listeners and toolbar are all left unset.
        if (getActivity() != null)
        {
            // The child fragment manager keeps the page fragments nested under this fragment; with
            // the tabs above, the page count is 6.
            MyPelvezoTabsAdapter adapter = new MyPelvezoTabsAdapter(getChildFragmentManager(), tabLayout.getTabCount());
            viewPager.setAdapter(adapter);
            viewPager.setAllowSwipe(false);
            // A page change selects the matching tab. Together with the listener below, this keeps
            // tab and page in step in both directions.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
            {
                @Override
                public void onTabSelected(TabLayout.Tab tab)
                {
                    // Only selection acts; unselect and reselect are left empty, so tapping the
                    // current tab again changes nothing.
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab)
                {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab)
                {

                }
            });
            // The toolbar is tied to the activity first, and only then handed to the activity's
            // drawer setup.
            toolbar.setUpWithActivity((MainActivity) getActivity());
            toolbar.setTitleText("MY PELVEZO");
            ((MainActivity) getActivity()).setUpWithDrawer(toolbar);
        }
    }
}
