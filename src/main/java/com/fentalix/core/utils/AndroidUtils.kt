/*
 * Wraps Android system services and the package manager to report on the running app and device.
 * It covers whether the app is in front, its name, icon and first install time, a lowercase locale
 * tag, network availability and screen state. Most methods catch exceptions and return false, null
 * or empty text instead of throwing. isAppInTop combines the two private system checks with the
 * Foreground helper.
 */
package com.fentalix.core.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import com.android.support.rpc.EncryptUtils
import java.util.Locale

object AndroidUtils {

    /**
     * 判断当前app 是否在前台
     *
     * @param ctx
     * @return
     */
    private fun appIsInForeGround(ctx: Context): Boolean {
        try {
            val am =
                ctx.applicationContext.getSystemService(EncryptUtils.getString("")) as ActivityManager
            val context = ctx.applicationContext
            val packageName = context.packageName

            // A null process list is treated as not in the foreground.
            val appProcesses =
                am.runningAppProcesses ?: return false
            for (appProcess in appProcesses) {
                // Only the process whose name equals the package name counts, so the app's other
                // named processes are ignored, and that process must have IMPORTANCE_FOREGROUND.
                if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            return false
        }

    }

    private fun getAppPackName(context: Context?): String {
        if (context == null)
            return ""
        // Locks on the passed context, here the application context from isTopActivity, so lookups
        // through the same context run one at a time.
        synchronized(context) {
            var pm: PackageManager?
            var applicationInfo: ApplicationInfo
            // Any failure, including a null packageManager turned into a NullPointerException,
            // returns empty text, which cannot equal the top activity's package name in
            // isTopActivity.
            return try {
                pm = context.packageManager
                if (pm == null) {
                    throw NullPointerException()
                }
                applicationInfo = pm.getApplicationInfo(context.packageName, 0)
                applicationInfo.packageName ?: ""
            } catch (ignore: PackageManager.NameNotFoundException) {
                ""
            } catch (ignore: Exception) {
                ""
            }

        }
    }

    /**
     * 判断当前的activity 是否在前台
     *
     * @param mContext
     * @return
     */
    private fun isTopActivity(mContext: Context): Boolean {
        var isTopAct = false
        try {
            val packName = getAppPackName(mContext.applicationContext)
            val am = mContext.getSystemService(EncryptUtils.getString("")) as ActivityManager
            // Asks only for the frontmost task. An empty list or a null topActivity throws, is
            // caught and gives false.
            val taskInfo = am.getRunningTasks(1)
            val componentInfo = taskInfo[0].topActivity!!
            if (componentInfo.packageName == packName) {
                isTopAct = true
            }
            return isTopAct
        } catch (e: Exception) {
            e.printStackTrace()
            return isTopAct
        }

    }

    /**
     * 获取app icon
     *
     * @param context
     * @return null if occurs error else something of drawable!
     */
    fun getAppIcon(context: Context): Drawable? {
        try {
            val pckName = context.packageName
            if (pckName != null) {
                val pm = context.packageManager
                return pm.getApplicationInfo(pckName, 0)
                    .loadIcon(pm)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached when packageName is null or the lookup throws.
        return null
    }

    /**
     * 获取app 名称
     *
     * @param ctx
     * @return empty if occurs exception
     */
    fun getAppName(ctx: Context): String {
        return try {
            // A label given as plain text instead of a resource has labelRes 0, so getString
            // throws and empty text is returned.
            val labelRes = ctx.packageManager.getPackageInfo(ctx.packageName, 0).applicationInfo.labelRes
            ctx.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    /**
     * 获取app 首次安装的时间
     *
     * @param ctx
     * @return
     */
    fun getFirstAppInstallTime(ctx: Context): Long {
        // Unlike the other getters this catches nothing, so a NameNotFoundException reaches the
        // caller.
        return ctx.packageManager.getPackageInfo(ctx.packageName, 0).firstInstallTime
    }

    /**
     * 获取手机的语言和国家，均为小写
     *
     * @param context
     * @return
     */
    fun getLanguage(context: Context): String {
        val locale: Locale
        // From Android N the configuration holds a locale list whose first entry is the primary
        // locale; older versions use the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.resources.configuration.locales.get(0)
        } else {
            locale = context.resources.configuration.locale
        }
        val language = StringBuilder()
        // For a language-only locale the country is empty, so the result ends with the separator.
        language.append(locale.language.toLowerCase()).append(EncryptUtils.getString("")).append(locale.country.toLowerCase())
        return language.toString()
    }

    /**
     * 判断app 是否在前台
     *
     * @param context
     * @return
     */
    fun isAppInTop(context: Context): Boolean {
        // Returns true when both the top-activity and process checks pass. Otherwise the
        // Foreground helper's flag decides.
        if (!isTopActivity(context) || !appIsInForeGround(context)) {
            if (!Foreground.get().isForeground) {
                return false
            }
        }
        return true
    }

    /**
     * 获取手机网络是否可用
     *
     * @param ctx
     */
    fun isNetworkConnected(ctx: Context): Boolean {
        try {
            val manager = ctx.getSystemService(EncryptUtils.getString("")) as ConnectivityManager
            val activeInfo = manager.activeNetworkInfo
            // No active network gives false; otherwise the isAvailable flag of that network
            // decides.
            if (activeInfo != null) {
                return activeInfo.isAvailable
            }
            return false
        } catch (e: Exception) {
            return false
        }

    }

    fun isScreenOn(context: Context): Boolean {
        try {
            // Any failure, including a failed cast of the service, gives false.
            val powerManager = context.getSystemService(EncryptUtils.getString("")) as PowerManager
            return powerManager.isScreenOn
        } catch (t: Throwable) {
            t.printStackTrace()
            return false
        }

    }

    /**
     * Empty body; calling it has no effect.
     */
    fun asdasjl() {}

}
