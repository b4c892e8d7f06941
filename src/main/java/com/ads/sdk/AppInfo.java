/*
 * Immutable holder of one installed app's package name, label and icon, filled in by the speed-up
 * listing and read back through its getters.
 */
package com.ads.sdk;

import android.graphics.drawable.Drawable;

/** An installed app: its package, name and icon. */
public class AppInfo {
    /**
     * Stopping an app's background processes is keyed on this package name.
     */
    private final String packageName;
    private final CharSequence name;
    private final Drawable icon;

    public AppInfo(String packageName, CharSequence name, Drawable icon) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public CharSequence getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
