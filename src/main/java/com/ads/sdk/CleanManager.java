/*
 * getAppList walks the installed applications and keeps those that are neither system apps nor in
 * the stopped state, leaving out this app's own package; stop rebuilds that same list and asks the
 * activity manager to kill each app's background processes. The single instance lives in the
 * nested Holder class and is created when Holder is first loaded.
 */
package com.ads.sdk;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.cyrelor.word.MyApp;

import java.util.ArrayList;
import java.util.List;

/**
 * The speed-up helper: lists the user apps that are running (not stopped) with their icons, and
 * stops their background processes.
 */
public class CleanManager {
    public static class Holder {
        private static final CleanManager INSTANCE = new CleanManager();

        public static CleanManager getInstance() {
            return INSTANCE;
        }
    }

    public List<AppInfo> getAppList() {
        Context context = MyApp.appContext;
        PackageManager pm = context.getPackageManager();
        List<AppInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            boolean system = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            // FLAG_STOPPED marks apps that were force-stopped or never launched, so these count as
            // not running and are left out.
            boolean stopped = (info.flags & ApplicationInfo.FLAG_STOPPED) != 0;
            if (!system && !stopped && !info.packageName.equals(context.getPackageName())) {
                apps.add(new AppInfo(info.packageName, pm.getApplicationLabel(info), pm.getApplicationIcon(info)));
            }
        }
        return apps;
    }

    /** Ends the background processes of the listed apps. */
    public void stop() {
        ActivityManager manager = (ActivityManager) MyApp.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (AppInfo app : getAppList()) {
            // The list is rebuilt from the package manager at each call, so apps started since the
            // last listing are included.
            manager.killBackgroundProcesses(app.getPackageName());
        }
    }
}
