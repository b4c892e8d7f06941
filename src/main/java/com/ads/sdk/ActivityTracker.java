package com.ads.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.cyrelor.word.modules.main.SplashActivity;
import com.cyrelor.word.modules.main.activity.AdActivity;

import java.util.Arrays;

/**
 * Follows the activity lifecycle: keeps the class name of the activity on top, and when the app
 * comes back to the foreground from the background over a screen that is not excluded, opens the
 * hot-start splash (AdActivity).
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static volatile String topActivity;
    private int started;
    private boolean inBackground;

    public static String getTopActivity() {
        return topActivity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && inBackground) {
            inBackground = false;
            if (!Arrays.asList(SplashActivity.excludedActivities).contains(activity.getClass().getName())) {
                activity.startActivity(new Intent(activity, AdActivity.class));
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity.getClass().getName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
