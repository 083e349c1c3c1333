/*
 * Holds one secret string, read-only; nothing here sets it.
 */
package com.pelvezo.models;

public class StripeTokenModel {
    private String secret;

    public String getSecret() {
        return secret;
    }
}
