/*
 * Keeps display records on top of EncryptSharedPref: shows per function today, last show time,
 * battery shown flag and date, guide and splash style numbers, and lock screen counters. Each
 * record lives in a file named by getSpName from a prefix plus a business string, under a key
 * built from another prefix plus a function string. Daily counts reset by comparing a stored date
 * string with Times.dateNow, and saveFunctionShowInfo updates the per-function and central records
 * for one display.
 */
package com.fentalix.core.utils.sp;

import android.content.Context;
import android.text.TextUtils;

import com.android.support.rpc.DebugLogger;
import com.android.support.rpc.SdkCore;
import com.android.support.rpc.StringDecoder;
import com.fentalix.core.config.scene.BaseSceneConfig;

/**
 * sp工具类
 */

public class SpRule {

    /**
     * Prefixes joined with the caller's string by getSpName and the key builders, so each business
     * gets its own file and each function its own key.
     */
    public static final String SP = StringDecoder.decode("");

    public static final String SP_SHOW_DATE = StringDecoder.decode("");

    public static final String SP_SHOW_INTERVAL = StringDecoder.decode("");

    public static final String SP_CENTER_SHOW_INTERVAL = StringDecoder.decode("");

    public static final String SP_CENTER_COUNT_LIMIT = StringDecoder.decode("");

    public static final String SP_COUNT_LIMIT = StringDecoder.decode("");

    public static final String SP_CENTER_COUNT_LIMIT_NAME = StringDecoder.decode("");

    public static final String SP_CENTER_SHOW_INTERVAL_NAME = StringDecoder.decode("");

    public static final String SP_BATTERY_SHOW_DATE = StringDecoder.decode("");

    /**
     * 引导页 弹出样式
     *
     */
    public static final String SP_GUIDE_SHOW_TYPE = StringDecoder.decode("");

    /**
     * 开屏弹出样式
     *
     */
    public static final String SP_SPLASH_INTER_TYPE = StringDecoder.decode("");

    /**
     * 锁屏界面弹出次数
     *
     */
    public static final String SP_LOCK_SHOW_TIMES = StringDecoder.decode("");

    /**
     * 卸载锁弹出次数
     *
     */
    public static final String SP_LOCK_SHOW_UNINSTALL_TIMES = StringDecoder.decode("");

    /**
     * Throws NullPointerException for a null or empty business, so the bare prefix is never used
     * as a file name.
     */
    public static String getSpName(String business) {
        if (TextUtils.isEmpty(business)) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return SP + business;
    }

    /**
     * Same null or empty check as getSpName; the center variants below pass a constant here
     * instead of a function.
     */
    public static String getShowDateSpKey(String function) {
        if (TextUtils.isEmpty(function)) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return SP_SHOW_DATE + function;
    }

    public static String getCountLimitSpKey(String function) {
        if (TextUtils.isEmpty(function)) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return SP_COUNT_LIMIT + function;
    }

    public static String getCenterCountLimitSpKey(String function) {
        if (TextUtils.isEmpty(function)) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return SP_CENTER_COUNT_LIMIT + function;
    }

    public static String getTimeIntervalSpKey(String function) {
        if (TextUtils.isEmpty(function)) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return SP_SHOW_INTERVAL + function;
    }

    public static String getCenterTimeIntervalSpKey(String function) {
        if (TextUtils.isEmpty(function)) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        return SP_CENTER_SHOW_INTERVAL + function;
    }

    /**
     * Returns today's show count for a function, or 0 when the stored date differs from today, so
     * the count resets on a new day without any write. Example: stored date D1 with count 3 gives
     * 3 on D1 and 0 on D2.
     */
    public static int getDailyLimit(Context context, String business, String function) {
        String date = Times.dateNow();
        String switchSpName = SpRule.getSpName(business);
        // The "" default makes a missing date unequal to today, giving 0.
        String historyDate = EncryptSharedPref.getInstance().get(context,switchSpName
                , SpRule.getShowDateSpKey(function), "");
        DebugLogger.INSTANCE.log(StringDecoder.decode("") + date + StringDecoder.decode("") + historyDate);

        if (!date.equals(historyDate)) {
            return 0;
        }
        int limit = EncryptSharedPref.getInstance().get(context,switchSpName
                , SpRule.getCountLimitSpKey(function), 0);
        return limit;
    }

    /**
     * Same as getDailyLimit for the single central counter, with file and keys fixed by constants.
     */
    public static int getCenterDailyLimit(Context context ) {
        String date = Times.dateNow();
        String switchSpName = SpRule.getSpName(SP_CENTER_COUNT_LIMIT_NAME);
        String historyDate = EncryptSharedPref.getInstance().get(context, switchSpName
                , SpRule.getShowDateSpKey(SpRule.SP_CENTER_COUNT_LIMIT), "");
        DebugLogger.INSTANCE.log(StringDecoder.decode("") +date+StringDecoder.decode("") + historyDate);

        if (!date.equals(historyDate)) {
            return 0;
        }
        int limit = EncryptSharedPref.getInstance().get(context,switchSpName
                , SpRule.getCenterCountLimitSpKey(SP_CENTER_COUNT_LIMIT), 0);
        return limit;
    }

    /**
     * Counts one more show today: on the same day the stored count is read and incremented,
     * otherwise today's date is written and the count starts at 1. Date and count go through one
     * Editor and one apply, so they are written together. Example: count 3 today writes 4; a date
     * from yesterday writes today's date and 1.
     */
    public static void saveDailyLimit(Context context, String business, String function) {
        String switchSpName = SpRule.getSpName(business);
        String showDateSpKey = SpRule.getShowDateSpKey(function);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, switchSpName);

        String date = Times.dateNow();
        String historyDate = EncryptSharedPref.getInstance().get(context,switchSpName
                , showDateSpKey, "");
        boolean sameDay = date.equals(historyDate);

        int count;
        if (sameDay) {
            // Reads the stored value; the editor has no pending writes in this branch.
            count = EncryptSharedPref.getInstance().get(context,switchSpName
                    , SpRule.getCountLimitSpKey(function), 0);
            count++;
        } else {
            editor.put(showDateSpKey, date);
            count = 1;
        }
        editor.put(SpRule.getCountLimitSpKey(function), count);
        editor.apply();
    }

    /**
     * Central version of saveDailyLimit; a same-day call with no stored count reads the default 1
     * and writes 2, while getCenterDailyLimit reads a missing count as 0.
     */
    public static void saveCenterDailyLimit(Context context) {
        String switchSpName = SpRule.getSpName(SP_CENTER_COUNT_LIMIT_NAME);
        String showDateSpKey = SpRule.getShowDateSpKey(SpRule.SP_CENTER_COUNT_LIMIT);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, switchSpName);

        String date = Times.dateNow();
        String historyDate = EncryptSharedPref.getInstance().get(context, switchSpName, showDateSpKey, "");
        boolean sameDay = date.equals(historyDate);
        DebugLogger.INSTANCE.log(StringDecoder.decode("") + date + StringDecoder.decode("") + historyDate
                + StringDecoder.decode("") + "1");


        int count;
        if (sameDay) {
            count = EncryptSharedPref.getInstance().get(context,switchSpName
                    , SpRule.getCenterCountLimitSpKey(SpRule.SP_CENTER_COUNT_LIMIT), 1);
            count++;
        } else {
            editor.put(showDateSpKey, date);
            count = 1;
        }
        editor.put(SpRule.getCenterCountLimitSpKey(SpRule.SP_CENTER_COUNT_LIMIT), count);
        editor.apply();
    }

    /**
     * Returns the millisecond time saveShowInterval last stored, or 0; the 0L default makes get
     * parse it as a Long, where an int 0 would try Integer and fall back to 0 for values past
     * Integer.MAX_VALUE.
     */
    public static long getShowInterval(Context context, String business, String function) {
        String spName = SpRule.getSpName(business);
        EncryptSharedPref pref = EncryptSharedPref.getInstance();
        long interval = pref.get(context,spName, SpRule.getTimeIntervalSpKey(function), 0L);
        return interval;
    }

    /**
     * get returns either a parsed value or the non-null default, so this boxed result is never
     * null.
     */
    public static Long getCenterShowInterval(Context context) {
        String spName = SpRule.getSpName(SP_CENTER_SHOW_INTERVAL_NAME);
        EncryptSharedPref pref = EncryptSharedPref.getInstance();
        Long interval = pref.get(context,spName, SpRule.getCenterTimeIntervalSpKey(SpRule.SP_CENTER_SHOW_INTERVAL), 0L);
        return interval;
    }

    /**
     * Stores System.currentTimeMillis, kept as decimal text like every other value.
     */
    public static void saveShowInterval(Context context, String business, String function) {
        String switchSpName = SpRule.getSpName(business);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, switchSpName);
        editor.put(SpRule.getTimeIntervalSpKey(function), System.currentTimeMillis());
        editor.apply();
    }

    public static void saveCenterShowInterval(Context context) {
        String switchSpName = SpRule.getSpName(SP_CENTER_SHOW_INTERVAL_NAME);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, switchSpName);
        editor.put(SpRule.getCenterTimeIntervalSpKey(SpRule.SP_CENTER_SHOW_INTERVAL), System.currentTimeMillis());
        editor.apply();
    }

    /**
     * Unlike other records, the function string itself is the key, with no prefix; a missing entry
     * reads false.
     */
    public static Boolean getShowBattery(Context context, String business, String function) {
        String spName = SpRule.getSpName(business);
        EncryptSharedPref pref = EncryptSharedPref.getInstance();
        return pref.get(context,spName, function, false);
    }

    /**
     * Marks the function shown and stores today's date under one key shared by the whole business
     * file, so a later function in that business overwrites the date.
     */
    public static void saveShowBattery(Context context, String business, String function) {
        String switchSpName = SpRule.getSpName(business);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, switchSpName);
        editor.put(function, true);
        String date = Times.dateNow();
        editor.put(SP_BATTERY_SHOW_DATE, date);
        editor.apply();
    }

    /**
     * Reads the date saved by saveShowBattery, or "" if none was saved.
     */
    public static String getBatteryDate(Context context, String business) {
        String switchSpName = SpRule.getSpName(business);
        EncryptSharedPref pref = EncryptSharedPref.getInstance();
        String date = pref.get(context,switchSpName,SP_BATTERY_SHOW_DATE, "");
        return date;
    }

    /**
     * @param key 唯一标识
     * @param type 弹出样式，默认1
     */
    public static void saveGuideType(Context context, String key, int type) {
        String switchSpName = SpRule.getSpName(SP_GUIDE_SHOW_TYPE);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, switchSpName);
        // The key is the caller's string as given; getGuideType reads it back with default 1.
        editor.put(key, type);
        editor.apply();
    }

    public static int getGuideType(Context context, String key) {
        String spName = SpRule.getSpName(SP_GUIDE_SHOW_TYPE);
        EncryptSharedPref pref = EncryptSharedPref.getInstance();
        return pref.get(context,spName, key, 1);
    }

    /**
     * @param key  唯一标识
     * @param type 弹出样式，默认0
     */
    public static void saveSplashType(Context context, String key, int type) {
        String switchSpName = SpRule.getSpName(SP_SPLASH_INTER_TYPE);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, switchSpName);
        // Same pattern as saveGuideType, but getSplashType falls back to 0.
        editor.put(key, type);
        editor.apply();
    }

    public static int getSplashType(Context context, String key) {
        String spName = SpRule.getSpName(SP_SPLASH_INTER_TYPE);
        EncryptSharedPref pref = EncryptSharedPref.getInstance();
        int type = pref.get(context,spName, key, 0);
        return type;
    }

    /**
     * 保存锁屏界面弹出次数
     */
    public static void saveLockTimes(Context context, int times) {
        // The constant is both file suffix and key; the caller passes the total, which replaces
        // the stored value rather than adding to it.
        String switchSpName = SpRule.getSpName(SP_LOCK_SHOW_TIMES);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, switchSpName);
        editor.put(SP_LOCK_SHOW_TIMES, times);
        editor.apply();
    }

    public static int getLockTimes(Context context) {
        String spName = SpRule.getSpName(SP_LOCK_SHOW_TIMES);
        EncryptSharedPref pref = EncryptSharedPref.getInstance();
        return pref.get(context,spName, SP_LOCK_SHOW_TIMES, 0);
    }

    /**
     * 保存卸载锁弹出次数
     */
    public static void saveLockUninstallTimes(Context context, int times) {
        // Same scheme as saveLockTimes with its own constant; the value replaces what was stored.
        String switchSpName = SpRule.getSpName(SP_LOCK_SHOW_UNINSTALL_TIMES);
        EncryptSharedPref.Editor editor = EncryptSharedPref.getInstance().edit(context, switchSpName);
        editor.put(SP_LOCK_SHOW_UNINSTALL_TIMES, times);
        editor.apply();
    }

    public static int getLockUninstallTimes(Context context) {
        String spName = SpRule.getSpName(SP_LOCK_SHOW_UNINSTALL_TIMES);
        EncryptSharedPref pref = EncryptSharedPref.getInstance();
        return pref.get(context,spName, SP_LOCK_SHOW_UNINSTALL_TIMES, 0);
    }

    /**
     * Records one display: the per-function time and daily count always, then the central time and
     * central daily count only when the scene's config sets the matching flag to 1. A scene with
     * no config records only the per-function values.
     */
    public static void saveFunctionShowInfo(Context context, String business, String function, String scene) {
        SpRule.saveShowInterval(context, business, function);
        SpRule.saveDailyLimit(context, business, function);

        // Looked up by scene in the SDK's shared sceneConfigs map; a null result is handled by the
        // checks below.
        BaseSceneConfig config = (BaseSceneConfig) SdkCore.Companion.getInstance().sceneConfigs.get(scene);
        boolean isCenterControlShowInterval = config != null && config.getCenterControlShowInterval() == 1;
        if (isCenterControlShowInterval) {
            saveCenterShowInterval(context);
        }
        DebugLogger.INSTANCE.log(StringDecoder.decode("") + config + StringDecoder.decode("") + scene);

        boolean isCenterControlDailyLimit = config != null && config.getCenterControlDailyLimit() == 1;
        if (isCenterControlDailyLimit) {
            saveCenterDailyLimit(context);
        }
    }


}
