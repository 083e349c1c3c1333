/*
 * Declares what a product listing view asks for: a list fetched with a filter map and a
 * caller-supplied Dialog, details opened by id, offers on a DetailedProduct, and member profiles.
 */
package com.pelvezo.presenters.opts;

import android.app.Dialog;

import com.pelvezo.models.DetailedProduct;

import java.util.Map;

public interface IAllProductsFragmentPresenterOpts {

    void onSearchPressed();

    void getRequestList(Map<String, String> params, Dialog progressDialog);

    void onDetailedProductViewAction(long requestId);

    void onAddYourItem();

    void showLoginScreen();

    void onVerifyMobileNumberAction();

    void onMakeOfferAction(DetailedProduct product);

    void showMemberProfile(long memberId);
}
