/* Stand-in for the zyt mediation SDK's show listener (the SDK is not served). */
package com.zyt.mediation;

public interface MediationAdShowListener {
    void onAdShow(String adUnitId);

    void onAdClicked(String adUnitId);

    void onClose(String adUnitId);
}
