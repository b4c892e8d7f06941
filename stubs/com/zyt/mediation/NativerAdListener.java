/* Stand-in for the zyt mediation SDK's native ad listener (the SDK is not served). */
package com.zyt.mediation;

public interface NativerAdListener {
    void onAdLoaded(String adUnitId, NativerAdResponse response);

    void onError(String adUnitId, String message);

    void onAdClicked(String adUnitId);

    void onAdClosed(String adUnitId);
}
