/*
 * The switch reads as on exactly when the shared manager's switchConfig is non-null.
 */
package com.android.support.rpc

object AdConfig {
    /** The detail pages' ads run once the backend has sent its switches. */
    object Switch {
        fun isEnabled(): Boolean = AdConfigManager.getInstance().switchConfig != null
    }
}
