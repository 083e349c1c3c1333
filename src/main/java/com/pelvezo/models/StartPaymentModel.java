/*
 * Carries one transaction_id as a long, which reads 0 until setTransaction_id is called.
 */
package com.pelvezo.models;

public class StartPaymentModel {
    private long transaction_id;

    public long getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(long transaction_id) {
        this.transaction_id = transaction_id;
    }
}
