/*
 * Holds the central-control daily limit and show interval. A nested accessor object reads a cached
 * instance and supplies a fallback limit when none exists.
 */
package com.fentalix.core.config.scene

import com.android.support.rpc.ConfigCenter
import com.android.support.rpc.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 中控配置
 */
class CenterControlConfig {
    @SerializedName("center_daily_limit")
    var centerDailyLimit = 10//默认每日次数

    @SerializedName("center_show_interval")
    var centerShowInterval: Long = 0//默认时间间隔

    object CenterControlAccessor {
        @JvmField
        val cacheKey: String = StringDecoder.decode("")

        /**
         * Returns the config's limit, or 10 when the config is null, which matches the field's
         * default.
         */
        fun resolveDailyLimit(config: CenterControlConfig?): Int {
            if (config != null) {
                return config.centerDailyLimit
            }
            return 10
        }

        /**
         * Nullable cast: a missing entry yields null, but a cached value of another type throws
         * ClassCastException.
         */
        fun loadCachedConfig(): CenterControlConfig? =
            ConfigCenter.provider.instance().configCache.getConfig(cacheKey) as CenterControlConfig?
    }

    override fun toString(): String {
        return (StringDecoder.decode("") + centerShowInterval
                + StringDecoder.decode("") + centerDailyLimit + ")")
    }


}
