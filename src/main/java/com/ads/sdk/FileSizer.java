package com.ads.sdk;

import java.io.File;

/** Sizes and deletes what lies under a path. */
public class FileSizer {
    public static long sizeOf(String path) {
        return sizeOf(new File(path));
    }

    public static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /** Deletes what lies under the path, keeping the folder itself; returns the bytes freed. */
    public static long clean(String path) {
        long freed = 0;
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                long size = sizeOf(child);
                clean(child.getPath());
                if (child.delete()) {
                    freed += size;
                }
            }
        }
        return freed;
    }
}
