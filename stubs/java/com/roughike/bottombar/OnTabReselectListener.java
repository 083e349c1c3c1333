/*
 * Stand-in for the unserved com.roughike:bottom-bar library: told the id of the tab that was
 * selected again while already current.
 */
package com.roughike.bottombar;

public interface OnTabReselectListener {

    void onTabReSelected(int tabId);
}
