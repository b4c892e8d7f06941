package com.ads.sdk;

/** Counts the wallet's red-packet popups of the day, so that they stay under a limit. */
public class PopupLimiter {
    private static String key() {
        return SpUtil.todayKey("popup_shows");
    }

    public static void recordShow() {
        SpUtil.putLong(key(), SpUtil.getLong(key(), 0) + 1);
    }

    /** True while fewer than max popups were shown today. */
    public static boolean canShow(int max) {
        return SpUtil.getLong(key(), 0) < max;
    }
}
