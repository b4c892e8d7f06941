/*
 * Reports analytics events for a feature's lifecycle: start, filter failure, ready to show, show
 * success, window click, external link show and click, and page show. Event names and attribute
 * keys are held as constants that StringCodec.decode produces once, when the object is first used.
 * Each method sends one event through AppKeyManager.tracker() with a single key/value Pair. The
 * start, filter-fail, click, ready-show and show-success methods also write a Logger line first.
 * No mutable state is kept, so calls can come in any order.
 */
package com.fentalix.core.utils

import android.util.Pair
import com.android.support.rpc.AppKeyManager
import com.android.support.rpc.Logger
import com.android.support.rpc.StringCodec
import com.fentalix.core.log.LocalLogAnnoTag

@LocalLogAnnoTag("FunctionReporter")
object FunctionReporter {

    @JvmField val START = StringCodec.decode("")

    @JvmField val START_CUSTOM = StringCodec.decode("")

    @JvmField val SHOW_SUCCESS = StringCodec.decode("")

    @JvmField val READY_SHOW = StringCodec.decode("")

    @JvmField val FILTER_FAIL = StringCodec.decode("")

    @JvmField val WINDOW_CLICK = StringCodec.decode("")

    @JvmField val EXTERNAL_SHOW = StringCodec.decode("")
    @JvmField val EXTERNAL_CLICK = StringCodec.decode("")

    @JvmField val PAGE_SHOW = StringCodec.decode("")

    @JvmField val ROUTE_ATTR_START = StringCodec.decode("")
    @JvmField val ROUTE_ATTR_READY_SHOW = StringCodec.decode("")

    @JvmField val ROUTE_ATTR_SHOW_SUCCESS = StringCodec.decode("")

    fun trackCustomEvent(functionName: String) {
        // Custom starts reuse the same attribute key as ordinary starts, so only the event name
        // tells the two apart.
        AppKeyManager.tracker().track(START_CUSTOM, Pair(ROUTE_ATTR_START, functionName))
    }

    /**
     * 上报外链点击
     */
    fun trackExternalClick(scene: String, functionName: String) {
        // The caller's scene string becomes the attribute key and the function name its value,
        // unlike the fixed-key methods.
        AppKeyManager.tracker().track(EXTERNAL_CLICK, Pair(scene, functionName))
    }

    /**
     * 上报外链展示
     */
    fun trackExternalShow(scene: String, functionName: String) {
        AppKeyManager.tracker().track(EXTERNAL_SHOW, Pair(scene, functionName))
    }

    fun trackFilterFailEvent(functionName: String, failReason: String) {
        Logger.log("${StringCodec.decode("")}$functionName${StringCodec.decode("")}$failReason")
        // The function name is the key and the fail reason the value, so each function reports
        // under its own key.
        AppKeyManager.tracker().track(FILTER_FAIL, Pair(functionName, failReason))
    }


    fun trackFilterStartEvent(functionName: String) {
        Logger.log("${StringCodec.decode("")}$functionName")
        AppKeyManager.tracker().track(START, Pair(ROUTE_ATTR_START, functionName))
    }

    fun trackOnclickEvent(functionName: String) {
        Logger.log("${StringCodec.decode("")}$functionName")
        // Clicks reuse the show-success attribute key rather than a key of their own.
        AppKeyManager.tracker().track(WINDOW_CLICK, Pair(ROUTE_ATTR_SHOW_SUCCESS, functionName))
    }

    fun trackPageShow(scene: String) {
        // PAGE_SHOW is used as both the event name and the attribute key.
        AppKeyManager.tracker().track(PAGE_SHOW, Pair(PAGE_SHOW, scene))
    }

    fun trackReadyShowEvent(functionName: String) {
        Logger.log("${StringCodec.decode("")}$functionName")
        AppKeyManager.tracker().track(READY_SHOW, Pair(ROUTE_ATTR_READY_SHOW, functionName))
    }

    fun trackShowSuccessEvent(functionName: String) {
        Logger.log("${StringCodec.decode("")}$functionName")
        AppKeyManager.tracker().track(SHOW_SUCCESS, Pair(ROUTE_ATTR_SHOW_SUCCESS, functionName))
    }
}
