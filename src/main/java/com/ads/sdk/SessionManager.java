/*
 * A process-wide volatile flag that any thread can read. clearSession only ever sets it false, and
 * code sets it true by writing the field directly.
 */
package com.ads.sdk;

/**
 * Whether an ad session is open; the splash closes it on its way to the main screen.
 */
public class SessionManager {
    public static volatile boolean active;

    public static boolean isSessionActive() {
        return active;
    }

    public static void clearSession() {
        active = false;
    }
}
