package com.ads.sdk;

/**
 * The figures a cleaning flow shows, from the apps it stops: each running app is worth 3 % of
 * speed (5 % at least, 60 % at most) and half a degree of cooling (1 at least, 8 at most).
 */
public class CleanResultUtils {
    public static int runningApps() {
        return CleanManager.Holder.getInstance().getAppList().size();
    }

    public static int getSpeedUpPercent() {
        return Math.min(60, Math.max(5, 3 * runningApps()));
    }

    public static int getCoolDownDegree() {
        return Math.min(8, Math.max(1, runningApps() / 2));
    }
}
