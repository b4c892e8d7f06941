/*
 * Stand-in for the mediation SDK's reward video (the SDK is not served): a load answers no-fill
 * (onError) unless a test set AdStandIn.fill, and then hands over a response to show.
 */
package mobi.android;

import com.ads.stub.AdStandIn;
import com.zyt.mediation.RewardAdLoadListener;
import com.zyt.mediation.RewardAdResponse;

public class RewardAd {
    public static void loadAd(String adUnitId, RewardAdLoadListener listener) {
        AdStandIn.request("reward", adUnitId);
        boolean fill = AdStandIn.fill;
        AdStandIn.main.post(() -> {
            if (fill) {
                listener.onLoaded(adUnitId, new RewardAdResponse(adUnitId));
            } else {
                listener.onError(adUnitId, "no fill");
            }
        });
    }
}
