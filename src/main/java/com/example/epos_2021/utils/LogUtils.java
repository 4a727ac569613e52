/*
 * Writes error-level lines to the Android log under the tag EPOS, or under a tag the caller gives;
 * a null message is written as the text null, and a throwable as its stack trace.
 */
package com.example.epos_2021.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "EPOS";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }
}
