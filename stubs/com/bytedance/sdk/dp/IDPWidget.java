/* Stand-in for the DP content SDK's widget (the SDK is not served). */
package com.bytedance.sdk.dp;

import android.support.v4.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
