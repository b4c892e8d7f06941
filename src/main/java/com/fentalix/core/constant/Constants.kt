/*
 * Holds app-wide configuration values and ad slot ids. Each @JvmField value and
 * DEFAULT_FUNCTION_CONFIG_PATH is resolved once through EncryptUtils.getString when the object is
 * first initialized. The ad id properties are not stored: each read calls getAdIds with a fixed
 * type number. getAdIds reads the current slotIdConfig from the AdConfigManager singleton, so the
 * ids follow whatever configuration that manager holds at call time.
 */
package com.fentalix.core.constant

import android.util.Log
import com.android.support.rpc.AdConfigManager
import com.android.support.rpc.EncryptUtils

object Constants {

    @JvmField
    val TEST_UNINSTALL_FUNCTION_CONFIG_PATH: String =
        EncryptUtils.getString("")
    @JvmField
    val UNINSTALL_FUNCTION_CONFIG_PATH: String =
        EncryptUtils.getString("")

    // 默认广告配置
    @JvmField
    val DEFAULT_AD_CONFIG_PATH: String =
        EncryptUtils.getString("")

    // 功能配置
    var DEFAULT_FUNCTION_CONFIG_PATH: String =
        EncryptUtils.getString("")

    @JvmField
    val KEY_FROM: String = EncryptUtils.getString("")

    @JvmField
    val VALUE_NET: String = EncryptUtils.getString("")
    @JvmField
    val VALUE_RUBBISH: String = EncryptUtils.getString("")
    @JvmField
    val VALUE_SPEED: String = EncryptUtils.getString("")
    @JvmField
    val VALUE_BATTERY: String = EncryptUtils.getString("")
    @JvmField
    val VALUE_NEWS: String = EncryptUtils.getString("")
    @JvmField
    val VALUE_CHICK: String = EncryptUtils.getString("")

    // 各广告位 id，按类型从广告位配置中读取，见 getAdIds
    val LOCK_AD_ID: String?
        get() {
            // A custom getter rather than a stored value, so the id is looked up again in the ad
            // configuration on every access instead of being fixed at object initialization.
            return getAdIds(1)
        }
    val FUNCTION_AD_ID: String?
        get() {
            return getAdIds(2)
        }

    val INTERSTITIAL_AD: String?
        get() {
            return getAdIds(3)
        }

    val FUNCTION_MONITOR_AD_ID: String?
        get() {
            // Types 4 to 9 have no branch of their own in getAdIds, so this property and the lock
            // float, detail and three news properties all return the same functionNative slot id
            // as FUNCTION_AD_ID.
            return getAdIds(4)
        }

    val LOCK_FLOAT_AD: String?
        get() {
            return getAdIds(5)
        }
    val DETAIL_NATIVE_AD: String?
        get() {
            return getAdIds(6)
        }

    val NEWS_NATIVE_FIRST: String?
        get() {
            return getAdIds(7)
        }
    val NEWS_NATIVE_SECOND: String?
        get() {
            return getAdIds(8)
        }
    val NEWS_NATIVE_THIRD: String?
        get() {
            return getAdIds(9)
        }
    val OUT_VIDEO_AD: String?
        get() {
            return getAdIds(10)
        }
    val OUT_VIDEO_QUAN: String?
        get() {
            return getAdIds(11)
        }
    val INTERSTITIAL_AD_UNINSTALL: String?
        get() {
            return getAdIds(12)
        }
    val OUT_SPLASH: String?
        get() {
            // No property uses type 13, and 14 and 15 are matched directly in the outer when of
            // getAdIds.
            return getAdIds(14)
        }
    val OUT_KS_REWARD: String?
        get() {
            return getAdIds(15)
        }
    


    /**
     * Maps a type number to one slot entry of the current slotIdConfig and returns its slotId. A
     * missing slot entry gives null through the safe calls.
     */
    private fun getAdIds(type: Int): String? {
        // Both Log.e calls run on every lookup, so each read of an ad id property writes two
        // error-level log lines.
        Log.e(
            EncryptUtils.getString(""),
            EncryptUtils.getString(if (AdConfigManager.getInstance().functionAdConfig == null) "" else "")
        )
        Log.e(
            EncryptUtils.getString(""),
            AdConfigManager.getInstance().functionAdConfig.slotIdConfig.toString()
        )
        // The return inside let leaves getAdIds itself, so the final return null is reached only
        // when slotIdConfig is null.
        AdConfigManager.getInstance().functionAdConfig.slotIdConfig?.let {
            return when (type) {
                1 -> {
                    it.lockScreenBigNative?.slotId
                }
                2 -> {
                    it.functionNative?.slotId
                }
                3 -> {
                    it.lockScreenInter?.slotId
                }
                14 -> {
                    it.outSplash?.slotId
                }
                15 -> {
                    it.outKsReward?.slotId
                }
                else -> {
                    // The inner when handles the video and uninstall types. Any other number falls
                    // to functionNative, for example type 7 from NEWS_NATIVE_FIRST.
                    when (type) {
                        10 -> {
                            it.outVideoAd?.slotId
                        }
                        11 -> {
                            it.outVideoQuan?.slotId
                        }
                        12 -> {
                            it.outInstallInAd?.slotId
                        }
                        else -> {
                            it.functionNative?.slotId
                        }
                    }
                }
            }
        }
        return null
    }

}
