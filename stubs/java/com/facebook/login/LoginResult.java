/*
 * Stand-in for the Facebook SDK (sign-in service): a finished sign-in, with the permissions the
 * account declined.
 */
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Set;

public final class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Set<String> getRecentlyDeniedPermissions() {
        return accessToken.getDeclinedPermissions();
    }
}
