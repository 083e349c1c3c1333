/*
 * Holds a float total together with a list of PaymentInfo entries, and offers getters only.
 */
package com.pelvezo.models;

import java.util.List;

public class ProductPriceDescription {

    private float total;

    private List<PaymentInfo> display;

    public float getTotal() {
        return total;
    }

    public List<PaymentInfo> getDisplay() {
        return display;
    }
}
