/*
 * Wraps the SDK response so a page can show the ad by passing in the container view.
 */
package com.android.support.rpc

import android.view.ViewGroup
import com.zyt.mediation.NativerAdResponse

/** A loaded native ad of a detail page. */
class NativeAdItem(private val response: NativerAdResponse) {
    fun show(container: ViewGroup) = response.show(container)
}
