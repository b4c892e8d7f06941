/*
 * Parses a JSON array of strings through GsonUtil into a String array.
 */
package com.ads.sdk;

public class JsonParser {
    public static String[] parseStringArray(String json) {
        return GsonUtil.fromJson(json, String[].class);
    }
}
