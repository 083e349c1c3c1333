/*
 * Connects MoneyTransactionsFragment to its inflated layout. The constructor looks up the view
 * pager, tab layout and toolbar by id in the source view and reads the title string from
 * resources. unbind clears the three view fields again, and a binding can be unbound only once.
 */
package com.pelvezo.views.fragments.main.menu.mykngro.moneytansactions;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;

public class MoneyTransactionsFragment_ViewBinding implements Unbinder {
  private MoneyTransactionsFragment target;

  @UiThread
  public MoneyTransactionsFragment_ViewBinding(MoneyTransactionsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.moneyTransactionsViewPager = Utils.findRequiredViewAsType(source, R.id.moneyTransactionsViewPager, "field 'moneyTransactionsViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // title is a plain string rather than a view, so unbind leaves it set.
    target.title = res.getString(R.string.moneyTransactions);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyTransactionsFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTransactionsViewPager = null;
    target.tabLayout = null;
    target.toolbar = null;
  }
}
