package com.ads.sdk;

/** Loads the ads of a page; a page without ads has none. */
public interface AdLoader {
}
