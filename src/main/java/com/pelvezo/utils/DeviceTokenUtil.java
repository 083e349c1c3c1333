/*
 * Reports the device's Firebase instance ID token and an OS description such as "android 13",
 * built from the platform release string.
 */
package com.pelvezo.utils;

import android.os.Build;

import com.google.firebase.iid.FirebaseInstanceId;

public class DeviceTokenUtil {
    public static String getDeviceToken(){
        return FirebaseInstanceId.getInstance().getToken();
    }
    public static String getDeviceVersion(){
        String deviceVersion = "android";
        deviceVersion+=" "+ Build.VERSION.RELEASE;
        return deviceVersion;
    }
}
