package com.ads.sdk;

import android.app.Application;

/**
 * Base of the application class: tracks the activities from the start.
 */
public class BaseApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityTracker());
    }
}
