/*
 * Connects a MyIncomesFragment to its inflated layout. The constructor looks up the recycler view
 * and the pull-to-refresh frame by id and stores them in the fragment's fields. unbind clears
 * those fields and drops its own reference to the fragment.
 */
package com.pelvezo.views.fragments.main.tabs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvezo.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyIncomesFragment_ViewBinding implements Unbinder {
    private MyIncomesFragment target;

    public MyIncomesFragment_ViewBinding(MyIncomesFragment target, View source) {
        this.target = target;

        target.itemsRecycleView = Utils.findRequiredViewAsType(source, R.id.itemsRecycleView, "field 'itemsRecycleView'", RecyclerView.class);
        target.swipeToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeToRefreshLayout, "field 'swipeToRefreshLayout'", PtrFrameLayout.class);
    }

    @Override
    public void unbind() {
        MyIncomesFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemsRecycleView = null;
        target.swipeToRefreshLayout = null;
    }
}
