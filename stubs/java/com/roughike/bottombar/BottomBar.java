/*
 * Stand-in for the unserved com.roughike:bottom-bar library: a horizontal bar of the BottomBarTab
 * children declared in the layout, sharing the width. A tap or selectTabAtPosition selects a tab
 * and tells OnTabSelectListener its id; selecting the current tab again tells
 * OnTabReselectListener. The first tab starts selected. The selected tab is in the selected state
 * and fully opaque, the others are dimmed.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {

    private static final float UNSELECTED_ALPHA = 0.6f;

    private int current;
    private OnTabSelectListener selectListener;
    private OnTabReselectListener reselectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getTabCount(); i++) {
            final int position = i;
            BottomBarTab tab = getTabAtPosition(i);
            tab.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tab.setOnClickListener(v -> selectTabAtPosition(position, true));
            show(tab, i == current, false);
        }
    }

    public int getTabCount() {
        return getChildCount();
    }

    public BottomBarTab getTabAtPosition(int position) {
        return (BottomBarTab) getChildAt(position);
    }

    public int getCurrentTabPosition() {
        return current;
    }

    public void selectTabAtPosition(int position) {
        selectTabAtPosition(position, false);
    }

    /** animate fades the tabs to their new look instead of switching at once. */
    public void selectTabAtPosition(int position, boolean animate) {
        BottomBarTab tab = getTabAtPosition(position);
        if (position == current) {
            if (reselectListener != null) {
                reselectListener.onTabReSelected(tab.getId());
            }
            return;
        }
        show(getTabAtPosition(current), false, animate);
        show(tab, true, animate);
        current = position;
        if (selectListener != null) {
            selectListener.onTabSelected(tab.getId());
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        selectListener = listener;
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        reselectListener = listener;
    }

    private static void show(BottomBarTab tab, boolean selected, boolean animate) {
        tab.setSelected(selected);
        float alpha = selected ? 1f : UNSELECTED_ALPHA;
        if (animate) {
            tab.animate().alpha(alpha);
        } else {
            tab.setAlpha(alpha);
        }
    }
}
