/*
 * Holds a Braintree sale response as a plain mutable bean: a SalesError, a ParamsModelSales and
 * six string fields. Each field has a getter and setter that read or replace it directly. No
 * method validates, copies or combines values. Any field not set through its setter stays null.
 */
package com.pelvezo.models;

/**
 * BrainTreeSalesData
 * <pre>
 * Braintree sales response data
 * </pre>
 */

public class BrainTreeSalesData {

    /**********************************************
     * Variables
     **********************************************/
    private SalesError errors;
    private ParamsModelSales params;
    private String message;
    private String creditCardVerification;
    private String transaction;
    private String subscription;
    private String merchantAccount;
    private String verification;


    /**
     * Returns null unless setErrors has been called, since the field has no initializer.
     */
    public SalesError getErrors() {
        return errors;
    }

    /**
     * Setters accept null and overwrite without checks, so passing null clears the field.
     */
    public void setErrors(SalesError errors) {
        this.errors = errors;
    }

    /**
     * Returns the stored ParamsModelSales reference itself, so changes made to it through this
     * getter show up in this object.
     */
    public ParamsModelSales getParams() {
        return params;
    }

    public void setParams(ParamsModelSales params) {
        this.params = params;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreditCardVerification() {
        return creditCardVerification;
    }

    public void setCreditCardVerification(String creditCardVerification) {
        this.creditCardVerification = creditCardVerification;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public String getMerchantAccount() {
        return merchantAccount;
    }

    public void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
