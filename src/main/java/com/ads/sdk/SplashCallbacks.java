package com.ads.sdk;

/**
 * Marks the screen that shows the splash ad.
 */
public interface SplashCallbacks {
}
