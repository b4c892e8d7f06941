package com.ads.sdk;

import android.app.Activity;

public class ActivityChecker {
    /** True when the activity is missing, finishing or destroyed. */
    public static boolean isClosed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
