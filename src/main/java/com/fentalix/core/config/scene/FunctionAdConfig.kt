/*
 * Describes ad slot assignments parsed by Gson. An optional AdSlotIdConfig maps numeric string
 * keys to AdSlotInfo entries, each holding a slot id and a name, and both nested classes override
 * toString to print their contents.
 */
package com.fentalix.core.config.scene

import com.android.support.rpc.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * 功能页广告，配置列表
 */
open class FunctionAdConfig {
    var slotIdConfig: AdSlotIdConfig? = null

    //slot id 下发
    data class AdSlotIdConfig(
        @SerializedName("1")
        var lockScreenBigNative: AdSlotInfo,//锁屏前插屏信息流

        @SerializedName("2")
        var functionNative: AdSlotInfo,//功能页信息流

        @SerializedName("3")
        var lockScreenInter: AdSlotInfo,//锁屏插屏

        @SerializedName("10")
        var outVideoAd: AdSlotInfo,//激励视频
        @SerializedName("11")
        var outVideoQuan: AdSlotInfo,//激励视频-完整版
        @SerializedName("12")
        var outInstallInAd: AdSlotInfo,//应用内安装
        @SerializedName("13")
        var youDaoBanner: AdSlotInfo,//有道的banner广告
        @SerializedName("14")
        var outSplash: AdSlotInfo,//开机闪屏
        @SerializedName("15")
        var outKsReward: AdSlotInfo//快手激励视频
    ) {
        /**
         * Prints the first seven slots in declaration order; outSplash and outKsReward are not
         * included.
         */
        override fun toString(): String {
            return (StringDecoder.decode("") + lockScreenBigNative.toString() + StringDecoder.decode("") + functionNative
                    .toString()
                    + StringDecoder.decode("") + lockScreenInter.toString() + StringDecoder.decode("") + outVideoAd.toString() + StringDecoder.decode("")
                    + outVideoQuan.toString() + StringDecoder.decode("") + outInstallInAd.toString() + StringDecoder.decode("") + youDaoBanner
                    .toString()
                    + ")")
        }
    }

    /*广告平台信息*/
    data class AdSlotInfo(
        @SerializedName("slot_id")
        var slotId: String, //广告位 id
        @SerializedName("slot_name")
        var slotName: String //广告位名字
    ) {
        /**
         * Yields a decoded label, the slot id, another decoded label, the slot name, then a
         * closing parenthesis.
         */
        override fun toString(): String {
            return StringDecoder.decode("") + slotId + StringDecoder.decode("") + slotName + ")"
        }
    }
}
