/*
 * Shows a lunar calendar card that stays hidden until a request for calendar data succeeds. The
 * init block inflates the layout, binds and trims the child views for the screen height, starts
 * the request and then attaches the layout. The request callback passes a code-200 response to
 * setViewData. setViewData reports a show event, sets the click handling, makes the view visible
 * and fills the texts. A failure is only logged, so the card stays hidden.
 */
package com.fentalix.screen.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.mobi.R
import com.android.support.rpc.ApiCallback
import com.android.support.rpc.ApiClient
import com.android.support.rpc.ApiError
import com.android.support.rpc.ApiType
import com.android.support.rpc.App
import com.android.support.rpc.ConfigManager
import com.android.support.rpc.LogUtils
import com.android.support.rpc.ScreenUtils
import com.android.support.rpc.StringDecoder
import com.fentalix.core.utils.FunctionReporter
import com.fentalix.screen.bean.LunarCalenderDetailBean

/**
 * 万年历
 */
class LockCalendarView(context: Context) : BaseLockActiveView(context) {

    /**
     * Set in bindViews, which the init block runs before loadData, so a response never writes
     * these before they are bound.
     */
    lateinit var lunarDateView: TextView
    lateinit var solarDateView: TextView
    lateinit var contentDateView: TextView
    lateinit var doGoodView: TextView
    lateinit var doBadView: TextView
    lateinit var wuXingView: TextView
    lateinit var pengZuView: TextView

    init {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.sprintsdk_layout_lock_calendar, this, false)
        bindViews(inflate)
        loadData()
        addView(inflate)
    }

    fun bindViews(view: View) {
        lunarDateView = view.findViewById(R.id.sprintsdk_layout_lock_calendar_nongli_date_tv)
        solarDateView = view.findViewById(R.id.sprintsdk_layout_lock_calendar_date_tv)
        contentDateView = view.findViewById(R.id.sprintsdk_layout_lock_calendar_content_date_tv)
        doGoodView = view.findViewById(R.id.sprintsdk_layout_lock_calendar_do_good_tv)
        doBadView = view.findViewById(R.id.sprintsdk_layout_lock_calendar_do_bad_tv)
        wuXingView = view.findViewById(R.id.sprintsdk_layout_lock_calendar_wu_xing_tv)
        pengZuView = view.findViewById(R.id.sprintsdk_layout_lock_calendar_peng_zu_tv)
        val appContext = App.getContext()
        // Height in dp; for example, a 1280 px tall screen at density 2 is 640 dp, which counts as
        // small.
        val height = ScreenUtils.px2dp(appContext, appContext.resources.displayMetrics.heightPixels)
        LogUtils.debug(StringDecoder.decode("") + height)
        // small screens: hide the secondary rows
        if (height <= 640) {
            wuXingView.visibility = GONE
            pengZuView.visibility = GONE
            contentDateView.visibility = GONE
            doBadView.maxLines = 1
            doGoodView.maxLines = 1
        }
    }

    fun loadData() {
        // Hidden from the start, so a failed, null or non-200 response leaves nothing on screen.
        visibility = GONE
        ApiClient.instance.request(
            ApiType.LUNAR_CALENDAR,
            null,
            object : ApiCallback {
                override fun onSuccess(result: Any?) {
                    // The nullable cast lets a null result pass without error, and the view then
                    // stays hidden.
                    val bean = result as LunarCalenderDetailBean?
                    bean?.let {
                        if (it.code != 200) return@let
                        setViewData(it)
                    }
                }

                override fun onFailure(error: ApiError) {
                    LogUtils.debug(StringDecoder.decode("") + error)
                }
            },
            LunarCalenderDetailBean::class.java
        )
    }

    @SuppressLint("")
    private fun setViewData(result: LunarCalenderDetailBean) {
        FunctionReporter.trackExternalShow(StringDecoder.decode(""), StringDecoder.decode(""))
        // The click handler is installed only once data has arrived, and each click first reports
        // a click event.
        setOnClickListener {
            FunctionReporter.trackExternalClick(StringDecoder.decode(""), StringDecoder.decode(""))
            // the listener is only notified when config value 3 is 0
            val configHelper = ConfigManager.getInstance()
            // If the config is null, the comparison is false and the listener is not called.
            if (configHelper.config?.getInt(3) == 0) {
                resultListener?.onResult()
            }
        }
        // Made visible only after the listener is set, so a shown card always reacts to clicks.
        visibility = VISIBLE
        val data = result.data
        lunarDateView.text = data.yinli
        solarDateView.text = data.yangli
        contentDateView.text = data.baiji
        // Each text is a decoded label followed by the field value.
        doGoodView.text = StringDecoder.decode("") + data.yi
        doBadView.text = StringDecoder.decode("") + data.ji
        wuXingView.text = StringDecoder.decode("") + data.wuxing
        pengZuView.text = StringDecoder.decode("") + data.chongsha
    }
}
