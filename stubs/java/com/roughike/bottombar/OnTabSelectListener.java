/*
 * Stand-in for the unserved com.roughike:bottom-bar library: told the id of the tab that
 * BottomBar has just selected.
 */
package com.roughike.bottombar;

public interface OnTabSelectListener {

    void onTabSelected(int tabId);
}
