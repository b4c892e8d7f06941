/*
 * Stand-in for the mediation SDK's splash ad (the SDK is not served): a load answers no-fill
 * (onError) unless a test set AdStandIn.fill, and then shows a plain view; dismiss() stands for
 * the ad's end.
 */
package mobi.android;

import android.view.ViewGroup;

import com.ads.stub.AdStandIn;

import mobi.android.base.SplashListener;

public class SplashAd {
    /** The listener of the load that filled last, for a test to act on. */
    public static SplashListener shown;

    public static void loadAdMutSyn(ViewGroup container, String adId, SplashListener listener) {
        AdStandIn.request("splash", adId);
        boolean fill = AdStandIn.fill;
        AdStandIn.main.post(() -> {
            if (!fill) {
                listener.onError("no_fill", "no fill for " + adId);
                return;
            }
            container.removeAllViews();
            container.addView(AdStandIn.adView(container.getContext()));
            shown = listener;
            listener.onAdLoadedAndShow();
        });
    }

    public static void dismiss() {
        shown.onAdDismiss();
    }
}
