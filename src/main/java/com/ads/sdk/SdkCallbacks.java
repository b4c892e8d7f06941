/*
 * Callback type that adds no members to BaseSdkCallbacks.
 */
package com.ads.sdk;

public interface SdkCallbacks extends BaseSdkCallbacks {
}
