/*
 * Declares a parameterless load of paid products and a handler for a chosen Product.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.Product;

public interface IPaidFragmentPresenterOpts {
    void getPaidProducts();

    void onItemClick(Product product);
}
