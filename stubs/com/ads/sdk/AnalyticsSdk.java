/* Stand-in for a third-party SDK's start (not served): records that it ran, see SdkInits. */
package com.ads.sdk;

import com.ads.stub.SdkInits;

public class AnalyticsSdk {
    public static void init(android.content.Context context) {
        SdkInits.record("AnalyticsSdk");
    }
}
