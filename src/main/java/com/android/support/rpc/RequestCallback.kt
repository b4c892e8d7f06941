/*
 * onSuccess may receive null, since its response type is nullable.
 */
package com.android.support.rpc

/** Told the answer of an API request, on the main thread. */
interface RequestCallback<T> {
    fun onSuccess(response: T?)

    fun onFailure(error: RequestError)
}
