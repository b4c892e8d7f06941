/*
 * Success carries a TaskResult; failure carries an integer code and a message.
 */
package com.ads.sdk;

/** Told how a coin task went. */
public interface TaskCallback {
    void onSuccess(TaskResult result);

    void onError(int code, String msg);
}
