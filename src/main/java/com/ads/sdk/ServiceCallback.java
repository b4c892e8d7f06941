/*
 * Receives a service run's outcome as one string; the junk-clean service sends its freed byte
 * count.
 */
package com.ads.sdk;

/** Told what a service run ended with. */
public interface ServiceCallback {
    void onResult(String result);
}
