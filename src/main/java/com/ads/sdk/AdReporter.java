/*
 * Builds one log line for each event, made of the app name, the event name, then key=value for
 * each pair, and writes it at info level under the tag AdReporter; each report helper wraps a
 * single pair.
 */
package com.ads.sdk;

import android.util.Pair;

/**
 * Reports ad and funnel events, each with its named values, to the log.
 */
public class AdReporter {
    public static String appName;

    @SafeVarargs
    public static void recordEvent(String event, Pair<String, String>... values) {
        // appName is joined as it stands, so an unset name prints as "null"; with appName "App",
        // reportPageShow("home") logs "App page_show page=home".
        StringBuilder line = new StringBuilder(appName + " " + event);
        for (Pair<String, String> value : values) {
            line.append(' ').append(value.first).append('=').append(value.second);
        }
        AdLogger.info("AdReporter", line.toString());
    }

    public static void reportPageShow(String page) {
        recordEvent("page_show", Pair.create("page", page));
    }

    public static void reportPageClose(String page) {
        recordEvent("page_close", Pair.create("page", page));
    }

    public static void reportExit(String page) {
        recordEvent("page_exit", Pair.create("page", page));
    }

    public static void reportValue(String name, String value) {
        recordEvent(name, Pair.create("value", value));
    }

    public static void report(String event, String key, String value) {
        recordEvent(event, Pair.create(key, value));
    }
}
