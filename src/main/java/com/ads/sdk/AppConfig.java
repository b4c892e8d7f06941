package com.ads.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad settings: ads run unless the version control fetched at the start says the app is in a
 * store's review ("is_in_shop_shenhe": 1).
 */
public class AppConfig {
    public static final String KEY_VERSION_CONTROL = "key_version_control";

    public static boolean isEnabled() {
        try {
            JSONObject control = new JSONObject(SpUtil.getString(KEY_VERSION_CONTROL, "{}"));
            return control.optInt("is_in_shop_shenhe") != 1;
        } catch (JSONException e) {
            return true;
        }
    }

    /** Splash ad unit ids: for the first start and for every later one. */
    public static class AdIds {
        public static String firstAdId = "splash_first";
        public static String repeatAdId = "splash_repeat";
    }
}
