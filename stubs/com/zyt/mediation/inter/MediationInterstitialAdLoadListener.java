/* Stand-in for the zyt mediation SDK's interstitial load listener (the SDK is not served). */
package com.zyt.mediation.inter;

public interface MediationInterstitialAdLoadListener {
    void onAdLoaded(String adUnitId, MediationInterstitialAdResponse response);

    void onError(String adUnitId, String error);
}
