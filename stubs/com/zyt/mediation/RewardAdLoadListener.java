/* Stand-in for the zyt mediation SDK's reward ad load listener (the SDK is not served). */
package com.zyt.mediation;

public interface RewardAdLoadListener {
    void onError(String adUnitId, String message);

    void onLoaded(String adUnitId, RewardAdResponse response);
}
