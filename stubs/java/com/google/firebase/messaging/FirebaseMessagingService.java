/*
 * Stand-in for firebase-messaging's FirebaseMessagingService (see
 * com.google.firebase.iid.FirebaseInstanceId for why): the service the push service hands each
 * incoming message to.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
