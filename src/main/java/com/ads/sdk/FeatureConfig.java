package com.ads.sdk;

/**
 * Feature switches: the full feature set runs unless the app is in a store's review (see
 * AppConfig).
 */
public class FeatureConfig {
    public static boolean isFullFeatureEnabled() {
        return AppConfig.isEnabled();
    }

    public static class PlacementIds {
        public static String functionPageNative = "function_native";
    }
}
