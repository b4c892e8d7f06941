/*
 * Returns total device memory from an ActivityManager.MemoryInfo through a reader picked once at
 * class load. On Jelly Bean (API 16) and later it reads info.totalMem, a field that exists only
 * from that level; on older releases it returns 0.
 */
package com.ads.sdk;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

public class DeviceMemory {
    public static DefaultMemoryReader reader;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            reader = new JellyBeanMemoryReader();
        } else {
            reader = new DefaultMemoryReader();
        }
    }

    public static long getTotalMemory(ActivityManager.MemoryInfo info) {
        return reader.getTotalMemory(info);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static class JellyBeanMemoryReader extends DefaultMemoryReader {
        public JellyBeanMemoryReader() {
        }

        @Override
        public long getTotalMemory(ActivityManager.MemoryInfo info) {
            return info.totalMem;
        }
    }

    public static class DefaultMemoryReader {
        public DefaultMemoryReader() {
        }

        public long getTotalMemory(ActivityManager.MemoryInfo info) {
            // Older releases report 0 rather than a size.
            return 0L;
        }
    }
}
