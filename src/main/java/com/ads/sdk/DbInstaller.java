/*
 * Copies the named asset to the database path of the same name unless a file is already there, so
 * an existing database is never overwritten.
 */
package com.ads.sdk;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a database shipped in the assets into the databases folder, once.
 */
public class DbInstaller {
    public static void install(Context context, String name) {
        File target = context.getDatabasePath(name);
        if (target.exists()) {
            return;
        }
        // The databases folder may not exist yet on a fresh install.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Deleting the partial file lets the next call try again, instead of taking it as
            // already installed.
            target.delete();
            AdLogger.info("DbInstaller", "copy of " + name + " failed: " + e);
        }
    }
}
