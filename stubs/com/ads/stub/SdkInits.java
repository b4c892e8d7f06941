/*
 * Stand-in for the third-party SDKs the app starts (analytics, mediation, push, battery,
 * net-earn; none is served): each stand-in's init is recorded here by name, nothing else is done.
 */
package com.ads.stub;

import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SdkInits {
    public static final Set<String> started = Collections.synchronizedSet(new LinkedHashSet<>());

    private SdkInits() {
    }

    public static void record(String name) {
        started.add(name);
        Log.i("SdkInits", name + " started");
    }
}
