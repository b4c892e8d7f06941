package com.ads.sdk;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class DeviceIdProvider {
    /** A stable id made from the device's build, with no context needed. */
    public static String getDeviceId() {
        String build = Build.BRAND + Build.MODEL + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(build.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
