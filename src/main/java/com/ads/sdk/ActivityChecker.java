package com.ads.sdk;

import android.app.Activity;

public class ActivityChecker {
    /** True when the activity is missing, finishing or destroyed. */
    public static boolean isClosed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isDestroyed(Activity activity) {
        return isClosed(activity);
    }

    public static boolean isInvalid(Activity activity) {
        return isClosed(activity);
    }

    public static boolean isActivityGone(Activity activity) {
        return isClosed(activity);
    }
}
