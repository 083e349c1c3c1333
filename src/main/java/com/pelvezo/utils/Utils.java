package com.pelvezo.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Patterns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * The x-authorization value of a call: the MD5 of its inputs followed by the salt, as 32 hex
     * digits.
     */
    public static String getMD5Hash(String... parts) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((TextUtils.join("", parts) + AppConfing.SALT).getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Rewrites a date from one pattern to another; "" when it can't be read.
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        Date parsed = parseDate(date, fromPattern);
        return parsed == null ? "" : new SimpleDateFormat(toPattern, Locale.US).format(parsed);
    }

    /**
     * How long ago a server date (yyyy-MM-dd'T'HH:mm:ssZ) was, for example "5 minutes ago".
     */
    public static String getAgoTime(String date) {
        Date parsed = parseDate(date, "yyyy-MM-dd'T'HH:mm:ssZ");
        if (parsed == null) {
            return "";
        }
        return DateUtils.getRelativeTimeSpanString(parsed.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    private static Date parseDate(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The two parts joined by a comma, leaving out an empty one.
     */
    public static String getAddressFromProduct(String first, String second) {
        if (TextUtils.isEmpty(first)) {
            return second == null ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + ", " + second;
    }

    public static String optionalS(long count) {
        return count == 1 ? "" : "s";
    }

    public static boolean isEmailValid(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Letters, digits, dots and underscores, 3 to 30 of them.
     */
    public static boolean isUsernameValid(CharSequence username) {
        return username != null && username.toString().matches("[A-Za-z0-9._]{3,30}");
    }

    public static boolean isPasswordValid(CharSequence password) {
        return password != null && password.length() >= 6;
    }

    /**
     * The file path behind a content Uri picked from the gallery, or the Uri's own path when the
     * resolver has no row for it.
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return uri.getPath();
            }
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        }
    }

    /**
     * Writes the bitmap as a JPEG named name in the folder at path, and returns the file.
     */
    public static File createFile(Bitmap bitmap, String name, String path) {
        File file = new File(path, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
