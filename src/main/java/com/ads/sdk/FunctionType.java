package com.ads.sdk;

/** The entries of the function page, each with its label. */
public enum FunctionType {
    JUNK("垃圾清理"),
    WECHAT_CLEAR("微信清理"),
    PHOTO_CLEANER("深度清理"),
    PHONE_BOOST("手机加速"),
    CPU("手机降温"),
    VIRUS_CLEAN("病毒查杀"),
    BATTERY("超级省电"),
    START_ZOOM("放大镜"),
    OPEN_FLASH("手电筒"),
    OPEN_TEST("视力测试"),
    CALENDAR("万年历");

    public final String label;

    FunctionType(String label) {
        this.label = label;
    }
}
