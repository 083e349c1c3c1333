/*
 * Declares the same members as IBuyForMeProductsFragmentPresenterOpts, including the list loader's
 * name. The one difference is that making an offer takes a DetailedProduct rather than a Product.
 */
package com.pelvezo.presenters.opts;

import android.app.Dialog;

import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Product;

import java.util.Map;

public interface ISendItemOverseasFragmentPresenterOpts {
    void onSearchPressed();

    void getBuyForMeItemsList(Map<String, String> params, Dialog progressDialog);

    void onDetailedProductViewAction(Product product);

    void onAddYourItem();

    void openLinkInBrowser(String url);

    void onVerifyMobileNumberAction();

    void onMakeOfferAction(DetailedProduct product);

    void showMemberProfile(long memberId);
}
