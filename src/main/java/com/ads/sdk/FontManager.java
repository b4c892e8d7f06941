package com.ads.sdk;

import android.graphics.Typeface;

/** The typeface of the large result figures. */
public class FontManager {
    public static Typeface getTypeface() {
        return Typeface.DEFAULT_BOLD;
    }
}
