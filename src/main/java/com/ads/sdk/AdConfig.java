package com.ads.sdk;

/**
 * Ad state and unit ids of the app's own screens.
 */
public class AdConfig {
    /** Set once a hot-start splash screen met its conditions; the next hot start may show an ad. */
    public static volatile boolean adReady;

    public static boolean isAdReady() {
        return adReady;
    }

    /** Hot-start splash units: the usual one, and the one used when going on to the main screen. */
    public static class UnitIds {
        public static String defaultUnitId = "hot_splash";
        public static String skipUnitId = "hot_splash_skip";
    }
}
