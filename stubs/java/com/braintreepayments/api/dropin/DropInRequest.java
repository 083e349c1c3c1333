/*
 * Stand-in for the Braintree drop-in (billing service): nothing is paid here. Its intent already
 * holds the drop-in's answer under EXTRA_DROP_IN_RESULT, a DropInResult with no nonce (unpaid),
 * unless a test has set paidForTests; no drop-in screen exists, so a test hands that intent back
 * as the activity result.
 */
package com.braintreepayments.api.dropin;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class DropInRequest {

    /** Tests only: true makes the intent's result carry a new nonce. The app never sets it. */
    public static boolean paidForTests = false;

    private String clientToken;

    public DropInRequest clientToken(String clientToken) {
        this.clientToken = clientToken;
        return this;
    }

    public Intent getIntent(Context context) {
        String nonce = paidForTests ? UUID.randomUUID().toString() : null;
        return new Intent("com.braintreepayments.api.dropin.DROP_IN")
                .putExtra("com.braintreepayments.api.dropin.EXTRA_CLIENT_TOKEN", clientToken)
                .putExtra("com.braintreepayments.api.dropin.EXTRA_DROP_IN_RESULT", new DropInResult(nonce));
    }
}
