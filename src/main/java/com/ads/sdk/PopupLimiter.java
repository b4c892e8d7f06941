package com.ads.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Counts the wallet's red-packet popups of the day, so that they stay under a limit. */
public class PopupLimiter {
    private static String key() {
        return "popup_shows_" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
    }

    public static void recordShow() {
        SpUtil.putLong(key(), SpUtil.getLong(key(), 0) + 1);
    }

    /** True while fewer than max popups were shown today. */
    public static boolean canShow(int max) {
        return SpUtil.getLong(key(), 0) < max;
    }
}
