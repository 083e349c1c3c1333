package com.pelvezo.models;

/**
 * One labelled amount of a paid item's or an income's breakdown.
 */
public class DisplayProducts {
    private String label;
    private double amount;

    public String getLabel() {
        return label;
    }

    public double getAmount() {
        return amount;
    }
}
