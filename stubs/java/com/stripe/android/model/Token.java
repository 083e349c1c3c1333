/*
 * Stand-in for the Stripe SDK (billing service): a card token, which the backend charges.
 */
package com.stripe.android.model;

public final class Token {

    private final String id;

    /** Made by Stripe.createToken. */
    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
