/*
 * Stand-in for firebase-iid's FirebaseInstanceId. The real one needs the Firebase project's
 * configuration (made by the Google services build plugin from a google-services.json the
 * repository lacks) and the library manifests, which aapt v1 doesn't merge; without them
 * getInstance() throws. There is no push service here, so no token is ever issued.
 */
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The push token of this install; null while the push service has issued none. */
    public String getToken() {
        return null;
    }
}
