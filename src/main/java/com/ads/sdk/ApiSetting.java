package com.ads.sdk;

/**
 * The one setting for the app's API servers: the preference "api_base" (scheme, host and port,
 * e.g. http://127.0.0.1:8080) takes the place of the scheme and host of each URL the code names.
 * Unset, the named URL is used as it is.
 */
public class ApiSetting {
    public static final String KEY = "api_base";
    /** The API servers' base the code names. */
    public static final String DEFAULT_BASE = "https://basefile.example";

    public static String url(String named) {
        String base = SpUtil.getString(KEY, "");
        if (base.isEmpty()) {
            return named;
        }
        int path = named.indexOf('/', named.indexOf("://") + 3);
        return base + (path < 0 ? "" : named.substring(path));
    }
}
