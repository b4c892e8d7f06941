/*
 * A shared tracer that logs each stage name with the milliseconds elapsed since the last start
 * call, or since class load if start was never called.
 */
package com.ads.sdk;

import android.content.Context;
import android.os.SystemClock;

/**
 * Logs the stages of the start with the time since the trace began.
 */
public class StartupTrace {
    public static final StartupTrace instance = new StartupTrace();
    private long startedAt = SystemClock.elapsedRealtime();

    public void start(Context context, String stage) {
        // elapsedRealtime keeps counting through deep sleep and ignores changes to the wall clock,
        // so the offsets stay monotonic.
        startedAt = SystemClock.elapsedRealtime();
        mark(context, stage);
    }

    public void mark(Context context, String stage) {
        AdLogger.info("StartupTrace", stage + " +" + (SystemClock.elapsedRealtime() - startedAt) + "ms");
    }
}
