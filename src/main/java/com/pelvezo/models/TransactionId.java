/*
 * Holds a single numeric transaction id, read-only, defaulting to 0.
 */
package com.pelvezo.models;

public class TransactionId {
    private long transactionId;

    public long getTransactionId() {
        return transactionId;
    }
}
