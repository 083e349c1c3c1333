/*
 * Stand-in for the unserved com.wonshinhyo:dragrecyclerview library: told by a DragAdapter when a
 * dragged row is dropped. Rows here cannot be swiped, so onSwiped is never called. Both calls do
 * nothing unless overridden.
 */
package com.wonshinhyo.dragrecyclerview;

public abstract class SimpleDragListener {

    /** The row that started at from was dropped at to; the list already holds the new order. */
    public void onDrop(int from, int to) {
    }

    public void onSwiped(int position) {
    }
}
