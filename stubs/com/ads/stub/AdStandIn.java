/*
 * Stand-in for the ad networks (no SDK of theirs can be had here): shared by the ad SDK stand-ins
 * in stubs/. Every load answers no-fill, unless a test's own call sets fill, and then a load
 * delivers a plain ad view. Each request is written to the log.
 */
package com.ads.stub;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class AdStandIn {
    public static final String TAG = "AdStandIn";
    /** Set only by a test: loads then deliver a plain ad view. */
    public static boolean fill;
    public static final Handler main = new Handler(Looper.getMainLooper());

    private AdStandIn() {
    }

    public static void request(String sdk, String id) {
        Log.i(TAG, sdk + " request " + id + (fill ? ": filled" : ": no fill"));
    }

    /** A plain ad: a solid block with the word AD. */
    public static View adView(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x30, 0x60, 0xa0));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(32);
        return view;
    }
}
