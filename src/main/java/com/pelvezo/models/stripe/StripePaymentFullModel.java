package com.pelvezo.models.stripe;

/**
 * The server's record of a Stripe sale; the app only waits for it.
 */
public class StripePaymentFullModel {
}
