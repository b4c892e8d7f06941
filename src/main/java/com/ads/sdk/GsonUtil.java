/*
 * Serializes and parses JSON through one shared Gson instance, which Gson allows to be used across
 * threads.
 */
package com.ads.sdk;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {

    public static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
