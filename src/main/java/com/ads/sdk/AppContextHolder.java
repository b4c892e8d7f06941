package com.ads.sdk;

import android.content.Context;

import com.cyrelor.word.MyApp;

/** The application context, for code that has none at hand. */
public class AppContextHolder {
    public static Context getContext() {
        return MyApp.appContext;
    }
}
