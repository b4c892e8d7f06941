/* Stand-in for the DP content SDK's draw-feed parameters (the SDK is not served). */
package com.bytedance.sdk.dp;

import android.view.View;

public class DPWidgetDrawParams {
    public String adCodeId;
    public boolean hideClose;
    public IDPDrawListener listener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
        return this;
    }

    /**
     * onClose is dropped here, so closing the feed never calls it.
     */
    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) {
        this.hideClose = hide;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }
}
