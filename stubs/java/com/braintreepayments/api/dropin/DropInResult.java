/*
 * Stand-in for the Braintree drop-in (billing service): what the drop-in gives back, with the
 * nonce of the paying method, or none when nothing was paid.
 */
package com.braintreepayments.api.dropin;

import android.os.Parcel;
import android.os.Parcelable;

public class DropInResult implements Parcelable {

    public static final Creator<DropInResult> CREATOR = new Creator<DropInResult>() {
        @Override
        public DropInResult createFromParcel(Parcel in) {
            return new DropInResult(in.readString());
        }

        @Override
        public DropInResult[] newArray(int size) {
            return new DropInResult[size];
        }
    };

    private final String nonce;

    DropInResult(String nonce) {
        this.nonce = nonce;
    }

    /** null when nothing was paid. */
    public PaymentMethodNonce getPaymentMethodNonce() {
        return nonce != null ? new PaymentMethodNonce(nonce) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nonce);
    }

    public static final class PaymentMethodNonce {

        private final String nonce;

        PaymentMethodNonce(String nonce) {
            this.nonce = nonce;
        }

        public String getNonce() {
            return nonce;
        }
    }
}
