/*
 * Declares loading one product by id and the actions on it: making offers, accepting an Offer,
 * updating, mobile verification, profile display and an image preview.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.custom.BetterImageView;
import com.pelvezo.models.DetailedProduct;
import com.pelvezo.models.Offer;

public interface IDetailedProductFragmentPresenterOpts {
    void getDetailedProduct(long productId);

    void onMakeOfferAction(DetailedProduct product);

    void onAcceptOfferAction(Offer offer);

    void onUpdateAction(DetailedProduct product);

    void onVerifyMobileNumberAction();

    void showMemberProfile(long memberId);

    /**
     * Takes the tapped BetterImageView along with the URL, so the preview can be tied to that
     * view.
     */
    void showPreview(BetterImageView betterImageView, String url);
}
