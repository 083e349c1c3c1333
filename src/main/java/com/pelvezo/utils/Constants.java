/*
 * Holds app-wide constant values: delivery direction codes, the API token key name, screen index
 * codes, and the key names under which SharedPrefs stores user fields and cached server JSON.
 * Renaming any preference key string makes values saved under the old key unreachable, because
 * SharedPrefs reads and writes only by these names.
 */
package com.pelvezo.utils;

public class Constants {
    public static final int DELIVER_FROM=0, DELIVER_TO=1;
    public static final String API_TOKEN = "x-authorization";

    // Screen indexes Ex.
    public static final int HOME = 0, ACTIVITY = 1, MESSAGES = 2, PROFILE = 3, ALERTS = 4;

    // Shared Preferences Constants
    public static final String
    SHARED_USER_TOKEN = "sharedUserToken",
    SHARED_TMP_EMAIL = "shared_tmp_email",
    SHARED_USERNAME = "sharedUsername",
    SHARED_EMAIL = "sharedEmail",
    SHARED_FACEBOOK_ID = "sharedFacebookId",
    SHARED_PROFILE_PICTURE = "sharedProfilePicture",
    SHARED_USER_NUMBER = "sharedUserNumber",
    SHARED_FIRST_NAME = "sharedFirstName",
    SHARED_LAST_NAME = "sharedLastName",
    SHARED_USER_EMAIL_ACTIVATED = "sharedEmailActivated",
    SHARED_USER_MOBILE_ACTIVATED = "sharedMobileActivated",
    SHARED_USER_ID = "sharedUserId",
    SHARED_USER_DOB = "sharedUserDob",
    USER_SETTINGS = "userSettings",
    COUNTRIES = "countries",
    CATEGORIES = "categories",
    FAQ = "faq";

}
