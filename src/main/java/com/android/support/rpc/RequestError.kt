package com.android.support.rpc

/** Why an API request failed: the HTTP status (0 when no answer came) and the message. */
data class RequestError(val code: Int, val message: String?)
