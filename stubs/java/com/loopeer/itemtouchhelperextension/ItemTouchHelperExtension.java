/*
 * Stand-in for the unserved com.loopeer.library:itemtouchhelper-extension library: its Callback
 * is AndroidX's ItemTouchHelper.Callback, so a subclass swipes and drags RecyclerView rows when
 * handed to an androidx.recyclerview.widget.ItemTouchHelper attached to the list.
 */
package com.loopeer.itemtouchhelperextension;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class ItemTouchHelperExtension {

    private ItemTouchHelperExtension() {
    }

    public abstract static class Callback extends ItemTouchHelper.Callback {
    }
}
