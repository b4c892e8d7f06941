/*
 * Writes debug and error lines to logcat under the tag "rpc". The companion's functions forward to
 * one shared instance, so Kotlin callers need no instance.
 */
package com.android.support.rpc

import android.util.Log

class Logger {
    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }

    companion object {
        const val TAG = "rpc"

        @JvmStatic
        val instance = Logger()

        fun log(message: String) = instance.log(message)

        fun logError(message: String) = instance.logError(message)
    }
}
