/*
 * Declares filtering, loading a collection with a parameter map and a caller-supplied Dialog, and
 * reacting to a tapped Product.
 */
package com.pelvezo.presenters.opts;

import android.app.Dialog;

import com.pelvezo.models.Product;

import java.util.Map;

public interface IMyCollectionsFragmentPresenterOpts {

    void onFilterAction();

    void getCollectionsList(Map<String, String> params, Dialog progressDialog);

    void onItemClick(Product product);
}
