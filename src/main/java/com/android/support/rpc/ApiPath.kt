/*
 * Constant paths; HttpClient joins each one to the default base.
 */
package com.android.support.rpc

/** Paths of the API, under the API setting's base. */
object ApiPath {
    const val WEATHER = "/api/weather.json"
    const val HISTORY_TODAY = "/api/history_today.json"
}
