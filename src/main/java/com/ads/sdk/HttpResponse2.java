/*
 * Holds one HTTP response that cannot be reassigned: status code, body bytes, a header map, the
 * ordered header list, a cached flag and the network time in milliseconds. Each constructor fills
 * in whichever header form it was not given by converting the other, so both are null only when
 * null headers were passed.
 */
package com.ads.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * HTTP网络响应数据的封装.
 */
public class HttpResponse2 {
    /**
     * 网络响应的状态码
     **/
    public final int statusCode;

    /**
     * 返回的响应体.
     **/
    public final byte[] data;

    /**
     * 响应头
     **/
    public final Map<String, String> responseHeaders;

    /**
     * The first two constructors pass their notModified argument into this field.
     */
    public final boolean cached;

    /**
     * 网络请求耗时.
     */
    public final long networkTimeMs;

    /**
     * 原始的 header 列表.
     */
    public final List<Header> allHeaders;

    @Deprecated
    public HttpResponse2(int statusCode, byte[] data, Map<String, String> headers,
                         boolean notModified, long networkTimeMs) {
        this(statusCode, data, headers, toHeaderList(headers),
                notModified, networkTimeMs);
    }

    public HttpResponse2(int statusCode, byte[] data, boolean notModified,
                         long networkTimeMs, List<Header> headers) {
        this(statusCode, data, toHeaderMap(headers),
                headers, notModified, networkTimeMs);
    }

    @Deprecated
    public HttpResponse2(byte[] data, Map<String, String> headers) {
        // These defaults give status 200, not cached and zero network time. The header list is
        // derived from the map.
        this(200, data, headers, false, 0);
    }

    public HttpResponse2(int statusCode, byte[] data,
                         Map<String, String> headers,
                         List<Header> allHeaders,
                         boolean cached, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.responseHeaders = headers;
        // The list is wrapped read-only, but the wrapper is a view, so later changes to the
        // caller's list still show through. The map and the body array are stored as given.
        this.allHeaders = allHeaders == null ? null
                : Collections.unmodifiableList(allHeaders);
        this.cached = cached;
        this.networkTimeMs = networkTimeMs;
    }

    public static Map<String, String> toHeaderMap(List<Header> allHeaders) {
        if (allHeaders == null) {
            return null;
        }
        if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        }
        // Case-insensitive keys merge names that differ only in case. For example, X: a followed
        // by x: b leaves one entry whose value is b.
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        // 后面相同的覆盖.
        for (Header header : allHeaders) {
            headers.put(header.getName(), header.getValue());
        }
        return headers;
    }

    public static List<Header> toHeaderList(Map<String, String> headers) {
        if (headers == null) {
            return null;
        }
        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        // One Header is made per map entry, in the map's iteration order, so any duplicates were
        // already merged in the map.
        List<Header> allHeaders = new ArrayList<>(headers.size());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            allHeaders.add(new Header(header.getKey(), header.getValue()));
        }
        return allHeaders;
    }
}
