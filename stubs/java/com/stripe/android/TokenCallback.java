/*
 * Stand-in for the Stripe SDK (billing service): told how turning a card into a token ended.
 */
package com.stripe.android;

import com.stripe.android.model.Token;

public interface TokenCallback {

    void onSuccess(Token token);

    void onError(Exception error);
}
