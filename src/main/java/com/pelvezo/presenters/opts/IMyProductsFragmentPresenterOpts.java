/*
 * Declares a parameterless list load, a Product tap handler and profile display by member id.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.Product;

public interface IMyProductsFragmentPresenterOpts {

    void getMyItemsList();

    void onItemPressed(Product product);

    void showMemberProfile(long memberId);
}
