/*
 * Stand-in for the unserved com.wonshinhyo:dragrecyclerview library: the view holder of a
 * DragAdapter's rows.
 */
package com.wonshinhyo.dragrecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DragHolder extends RecyclerView.ViewHolder {

    public DragHolder(View itemView) {
        super(itemView);
    }
}
