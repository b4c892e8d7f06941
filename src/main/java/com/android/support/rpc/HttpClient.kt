/*
 * request builds the URL from the default base plus the path, runs it through ApiSetting.url, adds
 * each param as a query pair, and enqueues a GET on one OkHttp client. Every outcome is posted to
 * a main-thread Handler. A failed connection reports code 0. A non-2xx status reports that code
 * with the raw body. A body that cannot be parsed reports the status code with the parse message.
 * post sends form fields and only logs what comes back.
 */
package com.android.support.rpc

import android.os.Handler
import android.os.Looper
import com.ads.sdk.ApiSetting
import com.ads.sdk.GsonUtil
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * The API client: a GET of the API setting's base plus the path (with the params as query),
 * the JSON answer read into the given class; the callback runs on the main thread.
 */
class HttpClient {
    /**
     * One client for every call, so all requests share its connection pool and dispatcher.
     */
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())

    fun <T> request(path: String, params: Map<String, String>?, callback: RequestCallback<T>, clazz: Class<out T>) {
        // HttpUrl.get throws IllegalArgumentException on the caller's thread for a malformed URL,
        // before anything is enqueued.
        val url = HttpUrl.get(url(path)).newBuilder()
        params?.forEach { (name, value) -> url.addQueryParameter(name, value) }
        client.newCall(Request.Builder().url(url.build()).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onFailure(RequestError(0, e.message)) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read once, before the status check, so the error path can carry it.
                // string() also closes the body.
                val body = response.body()?.string()
                if (!response.isSuccessful) {
                    main.post { callback.onFailure(RequestError(response.code(), body)) }
                    return
                }
                try {
                    // Parsing runs on OkHttp's callback thread; only the finished result crosses
                    // to the main thread.
                    val result = GsonUtil.fromJson<T>(body, clazz)
                    main.post { callback.onSuccess(result) }
                } catch (e: RuntimeException) {
                    // Catching RuntimeException turns an unparsable body into a failure that keeps
                    // the real status code, for example 200 with the parse message.
                    main.post { callback.onFailure(RequestError(response.code(), e.message)) }
                }
            }
        })
    }

    /** Posts the params as a form; the answer is only logged. */
    fun post(path: String, params: Map<String, String>) {
        val form = FormBody.Builder()
        params.forEach { (name, value) -> form.add(name, value) }
        val url = url(path)
        client.newCall(Request.Builder().url(url).post(form.build()).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Logger.logError("post $url failed: $e")
            }

            override fun onResponse(call: Call, response: Response) {
                Logger.log("post $url -> ${response.code()}")
                // The body is never read here, so closing the response is what frees the
                // connection.
                response.close()
            }
        })
    }

    /**
     * For example, "/api/weather.json" is appended to DEFAULT_BASE, and ApiSetting.url receives
     * the whole string.
     */
    private fun url(path: String) = ApiSetting.url(ApiSetting.DEFAULT_BASE + path)

    companion object {
        // One shared instance for the app, exposed to Java as a static field.
        @JvmStatic
        val instance = HttpClient()
    }
}
