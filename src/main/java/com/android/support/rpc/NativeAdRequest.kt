/*
 * The fields start empty, with no listener, width 0f and height 0, until the caller sets them
 * before loading.
 */
package com.android.support.rpc

/** A native ad request of a detail page: its key, size (dp) and listener. */
class NativeAdRequest(val adKey: String?) {
    var listener: Listener? = null
    var width = 0f
    var height = 0

    interface Listener {
        fun onAdLoaded(nativeAd: NativeAdItem)

        fun onAdClicked()

        fun onError(err: String)
    }
}
