/*
 * Stand-in for firebase-messaging's RemoteMessage (see
 * com.google.firebase.iid.FirebaseInstanceId for why): one push message, as the extras the push
 * service delivers it with ("gcm.notification.title", "gcm.notification.body", ...).
 */
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Intent toIntent() {
        return new Intent().putExtras(bundle);
    }
}
