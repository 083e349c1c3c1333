/*
 * Hosts a three-tab pager inside the main activity. initUI, run from onViewCreated, adds the tabs
 * and gives the pager an adapter that builds one child fragment per tab. It also links tab
 * selection and page selection in both directions. onActivityCreated runs after the view exists
 * and fits the toolbar with the screen title and a back arrow that hands navigation back to the
 * host activity.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.views.activities.MainActivity;
import com.pelvezo.views.fragments.BaseFragment;
import com.pelvezo.views.fragments.main.tabs.MyIncomesFragment;

/**
 * The user's money in three tabs: deals in progress, items paid for, and income.
 */
public class MoneyTransactionsFragment extends BaseFragment {

    @BindView(R.id.moneyTransactionsViewPager)
    ViewPager moneyTransactionsViewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    BetterToolbar toolbar;
    @BindString(R.string.moneyTransactions)
    String title;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_money_transactions, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initUI();
    }

    @Override
    public void initUI() {
        // The array's length is both the tab count and the adapter's page count, so a title added
        // here also adds a page, and getItem must then map that position too.
        final int[] titles = {R.string.myDeals, R.string.paid, R.string.income};
        for (int title : titles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        // The first color is for unselected tabs and the second for the selected one.
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.unselectedTab), ContextCompat.getColor(getContext(), R.color.blue));
        // The child fragment manager ties the pages to this fragment's lifecycle. The state
        // adapter may destroy off-screen pages and keep only their saved state.
        moneyTransactionsViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives deals in progress and 1 the paid list. Any other position, here
                // only 2, gives the income list.
                return position == 0 ? new MyCollectionsFragment() : position == 1 ? new PaidFragment() : new MyIncomesFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // Two listeners keep both sides in step: swiping to a page selects its tab, and tapping a
        // tab moves the pager to that page.
        moneyTransactionsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(moneyTransactionsViewPager));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
