/*
 * Two mutable static strings that stay empty until a splash request copies its policy's ids into
 * them.
 */
package com.ads.sdk;

/**
 * The ids of the splash request under way, copied from its policy.
 */
public class SplashAdIds {
    public static String ttCodeId = "";
    public static String gdtPosId = "";
}
