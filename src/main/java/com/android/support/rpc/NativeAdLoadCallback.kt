/*
 * Maps the SDK's loaded, error and click events onto the request's listener, wrapping each loaded
 * response in a NativeAdItem; the ad unit id is dropped.
 */
package com.android.support.rpc

import com.zyt.mediation.NativerAdListener
import com.zyt.mediation.NativerAdResponse

/** Hands the mediation SDK's native ad answers on to the request's listener. */
class NativeAdLoadCallback(private val request: NativeAdRequest) : NativerAdListener {
    /**
     * The listener is read when the event arrives, so one set after loading began is still called.
     * A null listener drops the event.
     */
    override fun onAdLoaded(adUnitId: String, response: NativerAdResponse) {
        request.listener?.onAdLoaded(NativeAdItem(response))
    }

    override fun onError(adUnitId: String, message: String) {
        request.listener?.onError(message)
    }

    override fun onAdClicked(adUnitId: String) {
        request.listener?.onAdClicked()
    }

    override fun onAdClosed(adUnitId: String) {
    }
}
