/*
 * Declares loading a store list, reacting to a chosen Store, and a manual item-entry path.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.Store;

public interface IBuyFromStoreFragmentPresenterOpts {
    void getStoresList();

    void onStoreClicked(Store store);

    void addItemManually();
}
