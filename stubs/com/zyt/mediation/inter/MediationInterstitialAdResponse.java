/* Stand-in for the zyt mediation SDK's loaded interstitial (the SDK is not served): show tells
 * the listener it showed; close() stands for the user closing it. */
package com.zyt.mediation.inter;

import com.zyt.mediation.MediationAdShowListener;

public class MediationInterstitialAdResponse {
    private final String adUnitId;
    private MediationAdShowListener listener;

    public MediationInterstitialAdResponse(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(MediationAdShowListener listener) {
        this.listener = listener;
        listener.onAdShow(adUnitId);
    }

    public void close() {
        listener.onClose(adUnitId);
    }
}
