/*
 * Stand-in for the mediation SDK's native ad (the SDK is not served): a load answers no-fill
 * (onError) unless a test set AdStandIn.fill, and then hands over a response that shows a plain
 * ad view.
 */
package mobi.android;

import com.ads.stub.AdStandIn;
import com.zyt.mediation.AdParam;
import com.zyt.mediation.NativerAdListener;
import com.zyt.mediation.NativerAdResponse;

public class NativeAd {
    public static void loadAd(String adUnitId, AdParam param, NativerAdListener listener) {
        AdStandIn.request("native", adUnitId);
        boolean fill = AdStandIn.fill;
        AdStandIn.main.post(() -> {
            if (fill) {
                listener.onAdLoaded(adUnitId, new NativerAdResponse());
            } else {
                listener.onError(adUnitId, "no fill");
            }
        });
    }
}
