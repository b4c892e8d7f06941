/* Stand-in for the zyt mediation SDK's loaded reward ad (the SDK is not served): showAd tells the
 * listener it showed; finish() stands for the video's end. */
package com.zyt.mediation;

public class RewardAdResponse {
    /** The reward ad shown last, for a test to act on. */
    public static RewardAdResponse shown;
    private final String adUnitId;
    private RewardAdShowListener listener;

    public RewardAdResponse(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void showAd(RewardAdShowListener listener) {
        this.listener = listener;
        shown = this;
        listener.onADShow(adUnitId);
    }

    public void finish() {
        listener.onADFinish(adUnitId, true);
    }
}
