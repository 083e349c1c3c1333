/*
 * Stand-in for the Stripe SDK (billing service): nothing is paid here. createToken answers on the
 * main thread with a declined-card error, unless a test has set paidForTests.
 */
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.UUID;

public class Stripe {

    /** Tests only: true makes createToken succeed with a new token. The app never sets it. */
    public static boolean paidForTests = false;

    public Stripe(Context context, String publishableKey) {
    }

    public void createToken(Card card, TokenCallback callback) {
        boolean paid = paidForTests;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.onSuccess(new Token("tok_" + UUID.randomUUID().toString().replace("-", "")));
            } else {
                callback.onError(new Exception("Your card was declined."));
            }
        });
    }
}
