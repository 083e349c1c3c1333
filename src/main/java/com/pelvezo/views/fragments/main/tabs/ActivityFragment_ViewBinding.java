/*
 * Fills an ActivityFragment's toolbar, tab layout and pager from a root view by id, along with its
 * title string, and clears the view fields again on unbind. Each lookup fails with an exception
 * naming the field if the view is missing or has the wrong type. unbind may be called only once.
 */
package com.pelvezo.views.fragments.main.tabs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pelvezo.R;
import com.pelvezo.custom.BetterToolbar;
import com.pelvezo.custom.BetterViewPager;

public class ActivityFragment_ViewBinding implements Unbinder
{
    private ActivityFragment target;

    public ActivityFragment_ViewBinding(ActivityFragment target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // so a layout change surfaces here.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", BetterViewPager.class);
        // The title is read from resources once, here, and unbind does not clear it.
        target.title = source.getContext().getResources().getString(R.string.activity);
    }

    @Override
    public void unbind()
    {
        ActivityFragment target = this.target;
        // A second unbind throws rather than clearing anything twice; target is nulled before the
        // fields, so the state is marked cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
