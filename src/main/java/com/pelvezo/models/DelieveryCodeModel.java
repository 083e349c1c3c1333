/*
 * Carries one delivery code string. The @SerializedName annotation makes Gson map the JSON key
 * delivery_code onto deliveryCode, so the Java field can be renamed without changing that key.
 */
package com.pelvezo.models;

import com.google.gson.annotations.SerializedName;

/**
 * DelieveryCodeModel
 * <pre>
 *      Delivery code data
 * </pre>
 */

public class DelieveryCodeModel {

    /**********************************************
     * Variables
     **********************************************/
    @SerializedName("delivery_code")
    private String deliveryCode;

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }
}
