/*
 * Stand-in for firebase-iid's FirebaseInstanceIdService (see FirebaseInstanceId): the service the
 * push service tells when it issues a new token.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
