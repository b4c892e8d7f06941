/*
 * Stand-in for the mediation SDK's interstitial (the SDK is not served): a load answers no-fill
 * unless a test set AdStandIn.fill; every request is logged and counted.
 */
package mobi.android.mediation;

import com.ads.stub.AdStandIn;
import com.zyt.mediation.inter.MediationInterstitialAdLoadListener;
import com.zyt.mediation.inter.MediationInterstitialAdResponse;

public class ZytInterstitialAd {
    public static int requests;

    public static void loadAd(String adUnitId, MediationInterstitialAdLoadListener listener) {
        requests++;
        AdStandIn.request("interstitial", adUnitId);
        boolean fill = AdStandIn.fill;
        AdStandIn.main.post(() -> {
            if (fill) {
                listener.onAdLoaded(adUnitId, new MediationInterstitialAdResponse(adUnitId));
            } else {
                listener.onError(adUnitId, "no fill");
            }
        });
    }
}
