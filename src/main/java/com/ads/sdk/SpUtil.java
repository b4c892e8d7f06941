/*
 * Reads and writes one private SharedPreferences file, choosing the typed getter or putter from
 * the runtime class of the default or the value. Any other type, a Double for example, is stored
 * and read as its toString. The short typed helpers route through get and put with
 * MyApp.appContext, so that context must be set before they are called. todayKey builds per-day
 * keys by adding the local date to a prefix.
 */
package com.ads.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.cyrelor.word.MyApp;

/**
 * The app's one preferences store. get and put take the value's type from the value given.
 */
public class SpUtil {
    public static final String FILE = "app_prefs";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * The default's class alone picks the branch. If the key was stored as a different type,
     * SharedPreferences throws ClassCastException instead of returning the default.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = prefs(context);
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        // A null default reads the key as a string with a null fallback, so an absent key gives
        // null.
        return prefs.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Putting a null string makes SharedPreferences remove the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply returns at once and writes to disk in the background; reads through the same store
        // see the new value straight away.
        editor.apply();
    }

    /** The key of today's value of a per-day count. */
    public static String todayKey(String prefix) {
        // Prefix "clean" gives "clean_" plus the eight-digit local date, so each key changes at
        // local midnight.
        return prefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // The boolean default autoboxes to Boolean, so get takes the getBoolean branch and the
        // cast unboxes its result.
        return (boolean) get(MyApp.appContext, key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        put(MyApp.appContext, key, value);
    }

    public static String getString(String key, String defaultValue) {
        return (String) get(MyApp.appContext, key, defaultValue);
    }

    public static void putString(String key, String value) {
        put(MyApp.appContext, key, value);
    }

    public static long getLong(String key, long defaultValue) {
        // The long default boxes to Long and selects getLong; a value stored there as an int is
        // not widened and makes the read throw.
        return (long) get(MyApp.appContext, key, defaultValue);
    }

    public static void putLong(String key, long value) {
        put(MyApp.appContext, key, value);
    }
}
