package com.pelvezo.presenters.main;

import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Product;

/**
 * Package-private, so only types in com.pelvezo.presenters.main can use it.
 */
interface IActivityFragmentPresenterOpts {

    void fetchActivities(int page);

    void onDetailedProductViewAction(Product product);

    void onVerifyMobileNumberAction();

    void onMakeOfferAction(DetailedProduct detailedProduct);

    void showMemberProfile(long id);
}
