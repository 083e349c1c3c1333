/*
 * Receives Firebase instance ID token refreshes and, after the base class handling, only logs them
 * without reading or forwarding the new token.
 */
package com.pelvezo.services;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {
    private static final String TAG = "FireInstanceService";

    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();
        Log.d(TAG, "onTokenRefresh: token refreshed");
    }

}
