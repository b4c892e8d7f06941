package com.ads.sdk;

import java.util.Locale;

public class MoneyUtils {
    /** Yuan with two decimals. */
    public static String format(double yuan) {
        return String.format(Locale.ROOT, "%.2f", yuan);
    }
}
