/*
 * Loads an interstitial for the given unit and shows it straight from the load callback; the show
 * listener does nothing on show, click or close, and a load error is only logged. Nothing is
 * cached, so each call makes a new request.
 */
package com.ads.sdk;

import com.zyt.mediation.MediationAdShowListener;
import com.zyt.mediation.inter.MediationInterstitialAdLoadListener;
import com.zyt.mediation.inter.MediationInterstitialAdResponse;

import mobi.android.mediation.ZytInterstitialAd;

/**
 * Requests an interstitial and shows it as soon as it loads.
 */
public class InterstitialHelper {
    public static void show(String adUnitId) {
        ZytInterstitialAd.loadAd(adUnitId, new MediationInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(String adUnitId, MediationInterstitialAdResponse response) {
                // A load that reports success without a response shows nothing.
                if (response != null) {
                    response.show(new MediationAdShowListener() {
                        @Override
                        public void onAdShow(String adUnitId) {
                        }

                        @Override
                        public void onAdClicked(String adUnitId) {
                        }

                        @Override
                        public void onClose(String adUnitId) {
                        }
                    });
                }
            }

            @Override
            public void onError(String adUnitId, String error) {
                // Written at debug level under the AdLogger tag, with the unit id.
                AdLogger.log("interstitial " + adUnitId + ": " + error);
            }
        });
    }
}
