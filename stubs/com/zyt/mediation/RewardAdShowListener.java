/* Stand-in for the zyt mediation SDK's reward ad show listener (the SDK is not served). */
package com.zyt.mediation;

public interface RewardAdShowListener {
    void onADShow(String adUnitId);

    void onADFinish(String adUnitId, boolean completed);

    void onADClick(String adUnitId);
}
