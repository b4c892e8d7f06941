/*
 * execute runs doInBackground on the shared pool, then posts either onSuccess with the value or
 * onError with whatever was thrown to the main looper. Both callbacks therefore run on the main
 * thread, and exactly one fires per call. This nested generic TaskCallback is a different type
 * from the coin-task TaskCallback.
 */
package com.ads.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task in the background and hands its result or error to the main thread.
 */
public class TaskRunner {
    /**
     * Bound to the main looper at class load, so the handler can be created from any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T> void execute(TaskCallback<T> callback) {
        TaskExecutor.getInstance().execute(() -> {
            try {
                T result = callback.doInBackground();
                MAIN.post(() -> callback.onSuccess(result));
            } catch (Throwable t) {
                // Catching Throwable sends Errors as well as exceptions to onError.
                MAIN.post(() -> callback.onError(t));
            }
        });
    }

    public interface TaskCallback<T> {
        T doInBackground() throws Throwable;

        void onSuccess(T result);

        void onError(Throwable t);
    }
}
