/*
 * Thin wrappers over android.util.Log: info and logTagged write under a tag the caller gives,
 * while both log overloads write at debug level under the fixed tag AdLogger.
 */
package com.ads.sdk;

import android.util.Log;

import java.util.Arrays;

public class AdLogger {
    public static final String TAG = "AdLogger";

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * Arrays.toString joins the parts in brackets, so log("a", 1) writes "[a, 1]".
     */
    public static void log(Object... parts) {
        Log.d(TAG, Arrays.toString(parts));
    }

    public static void logTagged(String tag, String message) {
        Log.d(tag, message);
    }
}
