/*
 * Declares the search, list, detail, add, verify, offer and profile operations for a product
 * listing. Details and offers both take Product objects here, where
 * IAllProductsFragmentPresenterOpts takes an id and a DetailedProduct.
 */
package com.pelvezo.presenters.opts;

import android.app.Dialog;

import com.pelvezo.models.Product;

import java.util.Map;

public interface IBuyForMeProductsFragmentPresenterOpts {

    void onSearchPressed();

    void getBuyForMeItemsList(Map<String, String> params, Dialog progressDialog);

    void onDetailedProductViewAction(Product product);

    void onAddYourItem();

    /**
     * Receives a raw URL string; the signature states no check on its form.
     */
    void openLinkInBrowser(String url);

    void onVerifyMobileNumberAction();

    void onMakeOfferAction(Product product);

    void showMemberProfile(long memberId);
}
