/*
 * Fills an AlertsFragment's refresh layout, recycler view, no-data view and toolbar from a root
 * view by id, along with its title string, and nulls the view fields on unbind. Every lookup is
 * required, so a missing id or a wrong view class throws in the constructor. unbind may run only
 * once.
 */
package com.pelvezo.views.fragments.main.tabs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;
import com.pelvezo.custom.BetterRecyclerView;
import com.pelvezo.custom.BetterToolbar;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AlertsFragment_ViewBinding implements Unbinder
{
    private AlertsFragment target;

    public AlertsFragment_ViewBinding(AlertsFragment target, View source)
    {
        this.target = target;

        target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", PtrFrameLayout.class);
        target.alertsRecycleView = Utils.findRequiredViewAsType(source, R.id.alertsRecycleView, "field 'alertsRecycleView'", BetterRecyclerView.class);
        // This lookup has no type argument because noDataText is declared as a plain View, so any
        // view class is accepted.
        target.noDataText = Utils.findRequiredView(source, R.id.noDataText, "field 'noDataText'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", BetterToolbar.class);
        // The title comes from resources at bind time and is not cleared by unbind.
        target.title = source.getContext().getResources().getString(R.string.alerts);
    }

    @Override
    public void unbind()
    {
        AlertsFragment target = this.target;
        // A second unbind throws instead of clearing the fields again; target is nulled before the
        // four view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeToRefreshLayout = null;
        target.alertsRecycleView = null;
        target.noDataText = null;
        target.toolbar = null;
    }
}
