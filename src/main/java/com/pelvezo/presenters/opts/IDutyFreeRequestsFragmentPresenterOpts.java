/*
 * Declares the search, list, detail, add, verify, offer and profile set shared with the other
 * listing interfaces. Opening details takes a Product, but making an offer takes a
 * DetailedProduct.
 */
package com.pelvezo.presenters.opts;

import android.app.Dialog;

import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Product;

import java.util.Map;

public interface IDutyFreeRequestsFragmentPresenterOpts {
    void onSearchPressed();

    void getDutyFreeProductList(Map<String, String> params, Dialog progressDialog);

    void onDetailedProductViewAction(Product product);

    void onAddYourItem();

    void onVerifyMobileNumberAction();

    void onMakeOfferAction(DetailedProduct product);

    void showMemberProfile(long memberId);
}
