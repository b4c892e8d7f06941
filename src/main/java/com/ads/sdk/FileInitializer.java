package com.ads.sdk;

import android.content.Context;

/**
 * Makes the app's own folder on external storage.
 */
public class FileInitializer {
    private static final FileInitializer INSTANCE = new FileInitializer();

    public static FileInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        context.getExternalFilesDir(null);
    }
}
