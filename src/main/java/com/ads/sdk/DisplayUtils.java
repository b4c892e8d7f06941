/*
 * Converts between pixels and density-independent pixels and reads the screen width.
 */
package com.ads.sdk;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtils {
    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Uses the system resources, so no context is needed; 8 dp at density 2.75 gives 22 px.
     */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * A screen 1080 px wide at density 2.75 gives round(392.7) = 393 dp.
     */
    public static int getScreenWidthDp(Context context) {
        return Math.round(px2dp(context, getScreenWidth(context)));
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
