/*
 * Stand-in for the Stripe SDK (billing service): the card typed into a CardInputWidget.
 */
package com.stripe.android.model;

public final class Card {

    private final String number;
    private final int expMonth;
    private final int expYear;
    private final String cvc;

    /** Made by CardInputWidget. */
    public Card(String number, int expMonth, int expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }
}
