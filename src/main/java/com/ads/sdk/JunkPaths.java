package com.ads.sdk;

import android.os.Environment;

import com.cyrelor.word.MyApp;

import java.util.Arrays;
import java.util.List;

/**
 * Where junk lies: the app's caches, and the thumbnail, temp and log folders of the shared
 * storage.
 */
public class JunkPaths {
    public static List<String> getPaths() {
        String storage = Environment.getExternalStorageDirectory().getPath();
        return Arrays.asList(
                MyApp.appContext.getCacheDir().getPath(),
                MyApp.appContext.getExternalCacheDir().getPath(),
                storage + "/DCIM/.thumbnails",
                storage + "/tmp",
                storage + "/log");
    }
}
