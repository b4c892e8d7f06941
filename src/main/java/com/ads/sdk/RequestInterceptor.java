/*
 * OkHttp interceptor that passes each request on unchanged, then logs its URL and the response
 * status code before returning the response.
 */
package com.ads.sdk;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs each API request and the answer's status.
 */
public class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Logged only after proceed returns, so a request that throws is not logged.
        AdLogger.log("request " + chain.request().url() + " -> " + response.code());
        return response;
    }
}
