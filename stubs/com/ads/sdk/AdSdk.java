/* Stand-in for the material SDK's reporting (not served): exposures and clicks go to the log. */
package com.ads.sdk;

import com.ads.stub.AdStandIn;

public class AdSdk {
    public static void exposure(String mediaId, String placeId, String placeMateId, String materialId) {
        AdStandIn.request("material exposure", placeId + " " + materialId);
    }

    public static void click(String mediaId, String placeId, String placeMateId, String materialId) {
        AdStandIn.request("material click", placeId + " " + materialId);
    }
}
