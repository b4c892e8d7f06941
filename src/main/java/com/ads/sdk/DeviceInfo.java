/*
 * Gives Build.BRAND, lower-cased under the root locale when asked, so the result doesn't depend on
 * the user's language.
 */
package com.ads.sdk;

import android.os.Build;

import java.util.Locale;

public class DeviceInfo {
    public static String getBrand(boolean lowerCase) {
        return lowerCase ? Build.BRAND.toLowerCase(Locale.ROOT) : Build.BRAND;
    }
}
