/*
 * Declares key retrieval for two payment providers, payment info for an Offer, and a sale that
 * takes a float price and a nonce.
 */
package com.pelvezo.presenters.opts;

import com.pelvezo.models.Offer;

public interface IPaymentMethodFragmentPresenterOpts {
    void getStripeKey();

    void fetchPaymentInfo(Offer offer);

    void getBrainTreeKey();

    void getBrainTreePaymentSales(float formattedPrice, String nonce);
}
