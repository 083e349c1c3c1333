/*
 * Holds one labelled payment line with a description and a float amount, exposed through getters
 * only.
 */
package com.pelvezo.models;

public class PaymentInfo {
    private String label;
    private String description;
    private float amount;

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public float getAmount() {
        return amount;
    }
}
