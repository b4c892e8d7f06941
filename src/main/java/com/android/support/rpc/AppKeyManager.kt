/*
 * Static helpers. Readiness means a non-null slotIdConfig on the shared config manager. The
 * context is MyApp's. The one shared tracker forwards each event name and key-value pair to
 * AdReporter.recordEvent.
 */
package com.android.support.rpc

import android.content.Context
import android.util.Pair
import com.ads.sdk.AdReporter
import com.cyrelor.word.MyApp

/**
 * The app's context, its event tracker, and whether the ad backend's config has arrived (it
 * carries the ad slot ids).
 */
class AppKeyManager {
    class Tracker {
        fun track(event: String, value: Pair<String, String>) {
            AdReporter.recordEvent(event, value)
        }
    }

    companion object {
        private val tracker = Tracker()

        fun isReady(): Boolean = AdConfigManager.getInstance().functionAdConfig.slotIdConfig != null

        fun appContext(): Context = MyApp.appContext

        fun tracker(): Tracker = tracker
    }
}
