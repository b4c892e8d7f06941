/*
 * Finds the current process name by matching this process id among the running app processes,
 * through the shared instance.
 */
package com.ads.sdk;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

public class ProcessUtils {
    public static final ProcessUtils instance = new ProcessUtils();

    /** The name of the process this code runs in. */
    public String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // Used when the activity service or its process list is missing, or no entry matches this
        // pid.
        return Application.getProcessName();
    }
}
