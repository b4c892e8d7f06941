/*
 * Reads a whole asset file through the application context into a UTF-8 string.
 */
package com.ads.sdk;

import com.cyrelor.word.MyApp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetReader {
    public static String readAsset(String name) throws IOException {
        try (InputStream in = MyApp.appContext.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4 KB chunks until read signals the end of the stream; try-with-resources
            // closes the asset stream even when a read throws.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
