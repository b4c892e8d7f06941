/*
 * Stand-in for the TT ad SDK's loader (the SDK is not served): a splash load answers no-fill
 * (onError) unless a test set AdStandIn.fill, and then it hands over a TTSplashAd.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.ads.stub.AdStandIn;

public class TTAdNative {
    public static final int NO_FILL = 20001;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * The timeout is ignored, so onTimeout never fires, unlike the TT SDK on a slow load.
     */
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        AdStandIn.request("TT splash", slot.getCodeId());
        boolean fill = AdStandIn.fill;
        AdStandIn.main.post(() -> {
            if (fill) {
                listener.onSplashAdLoad(new TTSplashAd(AdStandIn.adView(context)));
            } else {
                listener.onError(NO_FILL, "no fill");
            }
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
