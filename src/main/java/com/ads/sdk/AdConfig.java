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

    /** Ads are off while the app is in a store's review (see AppConfig). */
    public static boolean isAdClosed() {
        return !AppConfig.isEnabled();
    }

    /** Units of the cleaning flows. */
    public static class Ids {
        public static String rewardVideoId = "clean_reward";
        public static String rewardAdId = "junk_reward";
        public static String interstitialId = "clean_interstitial";
    }

    /** Hot-start splash units: the usual one, and the one used when going on to the main screen. */
    public static class UnitIds {
        public static String defaultUnitId = "hot_splash";
        public static String skipUnitId = "hot_splash_skip";
    }
}
