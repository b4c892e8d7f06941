/* Stand-in for the core third-party SDK's start (not served): records each stage, see SdkInits. */
package com.ads.sdk;

import android.content.Context;

import com.ads.stub.SdkInits;

public class CoreSdk {
    private static final AppConfig CONFIG = new AppConfig();

    public static void preInit(Context context) {
        SdkInits.record("CoreSdk.preInit");
    }

    public static void initMainProcess(Context context) {
        SdkInits.record("CoreSdk.initMainProcess");
    }

    public static void initBattery(Context context) {
        SdkInits.record("CoreSdk.initBattery");
    }

    public static AppConfig getConfig() {
        return CONFIG;
    }
}
