/*
 * Stand-in for the Facebook SDK (sign-in service): the proof of a sign-in of the account in
 * account.properties. The account declines the email permission when it has no email.
 */
package com.facebook;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class AccessToken {

    private static AccessToken current;

    private final Set<String> declinedPermissions = new HashSet<>();

    /** Made by LoginManager for the permissions it asked for. */
    public AccessToken(Collection<String> permissions) {
        if (permissions.contains("email") && FacebookSdk.account().getProperty("email", "").isEmpty()) {
            declinedPermissions.add("email");
        }
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /** Set by LoginManager on sign-in, and to null on logOut. */
    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public Set<String> getDeclinedPermissions() {
        return Collections.unmodifiableSet(declinedPermissions);
    }
}
