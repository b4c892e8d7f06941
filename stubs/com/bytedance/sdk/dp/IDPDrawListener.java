/* Stand-in for the DP content SDK's draw-feed listener (the SDK is not served). */
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRefreshFinish() {
    }

    public void onDPVideoOver(Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPPageChange(int position) {
    }

    public void onDPClose() {
    }
}
