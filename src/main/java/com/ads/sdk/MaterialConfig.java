package com.ads.sdk;

/** Ids of the function page's top material slot. */
public class MaterialConfig {
    public static String mediaId = "function_media";
    public static String placeId = "function_top";
}
