/*
 * A started service that raises a static running flag in onCreate and clears it in onDestroy. The
 * context start only brings the service up. The callback start first stores its callback in a
 * static slot and then sends the clean action. onStartCommand takes that callback, clears the
 * slot, and cleans on the shared pool. It sums the bytes freed under every junk path and posts the
 * total as a decimal string to the main thread.
 */
package com.cyrelor.word.junkclean;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.ads.sdk.FileSizer;
import com.ads.sdk.JunkPaths;
import com.ads.sdk.ServiceCallback;
import com.ads.sdk.TaskExecutor;
import com.cyrelor.word.MyApp;

/**
 * The junk-clean service, started with the app. Asked to clean, it deletes what lies under the
 * junk paths and tells the caller, on the main thread, how many bytes it freed.
 */
public class LeritasService extends Service {
    public static final String ACTION_CLEAN = "com.cyrelor.word.junkclean.CLEAN";
    public static volatile boolean running;
    /**
     * Holds at most one callback. A second clean start that arrives before the first command runs
     * replaces it, so only the latest caller hears back.
     */
    private static volatile ServiceCallback pending;

    public static void start(Context context) {
        context.startService(new Intent(context, LeritasService.class));
    }

    /**
     * Uses the application context, so MyApp.appContext must be set before this is called.
     */
    public static void start(ServiceCallback callback) {
        pending = callback;
        MyApp.appContext.startService(new Intent(MyApp.appContext, LeritasService.class).setAction(ACTION_CLEAN));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CLEAN.equals(intent.getAction())) {
            // Taking and clearing the slot on the main thread ties the callback to this command
            // alone, so a later start cannot receive this run's result.
            ServiceCallback callback = pending;
            pending = null;
            TaskExecutor.getInstance().execute(() -> {
                long freed = 0;
                // For example, paths that free 1,000 and 2,500 bytes report "3500".
                for (String path : JunkPaths.getPaths()) {
                    freed += FileSizer.clean(path);
                }
                String result = String.valueOf(freed);
                // With no callback, the cleaning still runs but nothing is reported.
                if (callback != null) {
                    new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
                }
            });
        }
        // START_NOT_STICKY means the system does not restart the service after the process is
        // killed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
