/*
 * Holds per-scene display settings that Gson fills from the annotated JSON keys. Subclasses
 * inherit every field, and toString joins all six values into one string.
 */
package com.fentalix.core.config.scene

import com.android.support.rpc.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 *场景化配置的基类
 */
open class BaseSceneConfig {
    /**
     * 场景化功能开关
     */
    @SerializedName("function_open")
    var functionOpen = 0
        /**
         * Readable anywhere but settable only inside this class; Gson still writes it by
         * reflection when parsing.
         */
        private set


    /**
     * 每日展示阈值
     */
    @SerializedName("daily_limit")
    var dailyLimit = 5

    /**
     * 展示间隔，默认60
     */
    @SerializedName("show_interval")
    var showInterval: Long = 60

    /**
     * 是否中控过每日阈值
     */
    @SerializedName("is_center_control_daily_limit")
    var centerControlDailyLimit = 0
        /**
         * Like functionOpen, this can change only through this class or Gson's reflective parsing.
         */
        private set

    /**
     * 是否受中控间隔时间
     */
    @SerializedName("is_center_control_show_interval")
    var centerControlShowInterval = 0
        private set

    /**
     * 蒸发时间
     */
    @SerializedName("freeze_show_time")
    var freezeShowTime: Long = 6 * 3600

    /**
     * Each field follows a decoded label in this order: open flag, daily limit, interval, interval
     * control, daily-limit control, freeze time, then a closing parenthesis.
     */
    override fun toString(): String {
        return (StringDecoder.decode("") + functionOpen + StringDecoder.decode("") + dailyLimit + StringDecoder.decode("") + showInterval
                + StringDecoder.decode("") + centerControlShowInterval + StringDecoder.decode("") + centerControlDailyLimit
                + StringDecoder.decode("") + freezeShowTime
                + ")")
    }
}
