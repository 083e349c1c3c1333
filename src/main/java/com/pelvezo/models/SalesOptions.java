/*
 * Wraps a single submitForSettlement value, kept as a String rather than a boolean.
 */
package com.pelvezo.models;

public class SalesOptions {


    private String submitForSettlement;

    public String getSubmitForSettlement() {
        return submitForSettlement;
    }

    public void setSubmitForSettlement(String submitForSettlement) {
        this.submitForSettlement = submitForSettlement;
    }
}
