/*
 * Stand-in for the unserved com.github.aakira:expandable-layout library: the listener that
 * ExpandableLinearLayout tells before it opens or closes. Both calls do nothing unless overridden.
 */
package com.github.aakira.expandablelayout;

public abstract class ExpandableLayoutListenerAdapter {

    /** Called when toggle starts to open the layout. */
    public void onPreOpen() {
    }

    /** Called when toggle starts to close the layout. */
    public void onPreClose() {
    }
}
