/*
 * Stand-in for the Facebook SDK (sign-in service): needs no initialisation. The application
 * context is the running process's Application, and the signed-in account is the one in
 * account.properties beside this class on the class path.
 */
package com.facebook;

import android.content.Context;

import java.io.InputStream;
import java.util.Properties;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }

    /** The account's id, first_name, last_name, email and picture. */
    static Properties account() {
        Properties account = new Properties();
        try (InputStream in = FacebookSdk.class.getResourceAsStream("account.properties")) {
            account.load(in);
        } catch (Exception e) {
            throw new FacebookException("account.properties can't be read: " + e);
        }
        return account;
    }
}
