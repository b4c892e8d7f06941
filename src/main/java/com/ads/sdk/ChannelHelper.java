/*
 * Reads the string meta-data CHANNEL of this app's manifest, and gives an empty string when it
 * can't be found.
 */
package com.ads.sdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The channel (market) the build is for: the manifest's meta-data CHANNEL.
 */
public class ChannelHelper {
    public static String getChannel(Context context) {
        // The context's ApplicationInfo may carry no meta-data bundle, so the package manager is
        // asked again with GET_META_DATA.
        Bundle metaData = context.getApplicationInfo().metaData;
        if (metaData == null) {
            try {
                metaData = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                // Not finding its own package gives an empty channel instead of an exception.
                return "";
            }
        }
        return metaData == null ? "" : metaData.getString("CHANNEL", "");
    }
}
