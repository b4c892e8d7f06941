/*
 * Stand-in for the material (top banner) SDK (not served): a load answers no-fill (onFailure)
 * unless a test set AdStandIn.fill, and then hands over a material with an image address.
 */
package com.bx.adsdk.util;

import com.ads.stub.AdStandIn;

public class MaterialTm {
    public void loadMaterialData(String mediaId, String placeId, Callback callback) {
        AdStandIn.request("material", mediaId + "/" + placeId);
        boolean fill = AdStandIn.fill;
        AdStandIn.main.post(() -> {
            if (fill) {
                callback.onSuccess("file:///android_asset/material.png", placeId + "_mate", placeId + "_material");
            } else {
                callback.onFailure("204", "no fill");
            }
        });
    }

    public interface Callback {
        void onFailure(String code, String errMsg);

        void onSuccess(String imgUrl, String placeMateId, String materialId);
    }
}
