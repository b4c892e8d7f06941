/*
 * A single shared instance reports whether the junk-clean service is up by reading the static flag
 * the service raises in onCreate and clears in onDestroy. It stops the service through the given
 * context.
 */
package com.ads.sdk;

import android.content.Context;
import android.content.Intent;

import com.cyrelor.word.junkclean.LeritasService;

/**
 * Watches and stops the app's junk service.
 */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public boolean isRunning(Context context) {
        return LeritasService.running;
    }

    /**
     * Stopping a service that is not running has no effect.
     */
    public void stop(Context context) {
        context.stopService(new Intent(context, LeritasService.class));
    }
}
