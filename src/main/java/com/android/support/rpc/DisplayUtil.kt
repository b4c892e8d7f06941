/*
 * Converts between dp and pixels using the display density, so 10 dp at density 2.0 gives 20 px.
 * Reads the screen width from the system resources.
 */
package com.android.support.rpc

import android.content.Context
import android.content.res.Resources
import com.ads.sdk.DisplayUtils

object DisplayUtil {
    @JvmStatic
    fun px2dp(context: Context, px: Int): Float = DisplayUtils.px2dp(context, px.toFloat())

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels
}
