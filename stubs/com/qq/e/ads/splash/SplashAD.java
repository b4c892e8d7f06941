/*
 * Stand-in for the GDT ad SDK's splash ad (the SDK is not served): fetchAndShowIn answers no-fill
 * (onNoAD) unless a test set AdStandIn.fill, and then shows a plain view; dismiss() stands for the
 * ad's end.
 */
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.ads.stub.AdStandIn;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    public static final int NO_FILL = 5004;
    /** The ad requested last, for a test to act on. */
    public static SplashAD last;
    private final Activity activity;
    private final String posId;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        last = this;
    }

    /**
     * Never calls onADTick or onADClicked, which the GDT SDK sends as the countdown runs and on a
     * tap.
     */
    public void fetchAndShowIn(ViewGroup container) {
        AdStandIn.request("GDT splash", posId);
        boolean fill = AdStandIn.fill;
        AdStandIn.main.post(() -> {
            if (!fill) {
                listener.onNoAD(new AdError(NO_FILL, "no fill"));
                return;
            }
            listener.onADLoaded(System.currentTimeMillis() + 60_000);
            container.removeAllViews();
            container.addView(AdStandIn.adView(activity));
            listener.onADPresent();
            listener.onADExposure();
        });
    }

    public void dismiss() {
        listener.onADDismissed();
    }
}
