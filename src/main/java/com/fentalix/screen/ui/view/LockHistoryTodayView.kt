/*
 * Shows a card with today's date and two "this day in history" entries, hidden until its request
 * succeeds. The init block inflates the layout, binds it and trims it for small screens, then
 * loadData sets the header date, hides the view and sends the request. The callback passes a
 * code-200 response to showData. showData reports a show event, installs a click listener, binds
 * two entries through bindHistory and registers a scheduled task that holds the view and the list.
 * index chooses which pair bindHistory shows.
 */
package com.fentalix.screen.ui.view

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
import com.android.support.rpc.HistoryTodayClickListener
import com.android.support.rpc.HistoryTodayRefreshTask
import com.android.support.rpc.LogUtils
import com.android.support.rpc.ScheduledTask
import com.android.support.rpc.ScreenUtils
import com.android.support.rpc.StringDecoder
import com.android.support.rpc.TaskManager
import com.fentalix.core.utils.FunctionReporter
import com.fentalix.screen.bean.HistoryTodayListBean
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 锁屏历史上的今天
 */
class LockHistoryTodayView(context: Context) : BaseLockActiveView(context) {

    //锁屏上的内容值
    var index = 0
    lateinit var descView: TextView
    lateinit var dateView: TextView
    lateinit var desc2View: TextView
    lateinit var date2View: TextView
    lateinit var headerDateView: TextView

    init {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.sprintsdk_layout_lock_history_today, this, false)
        bindViews(inflate)
        loadData()
        addView(inflate)
    }

    fun bindViews(view: View) {
        descView = view.findViewById(R.id.sprintsdk_layout_lock_history_content_desc_tv)
        dateView = view.findViewById(R.id.sprintsdk_layout_lock_history_content_date_tv)
        desc2View = view.findViewById(R.id.sprintsdk_layout_lock_history_content_desc2_tv)
        date2View = view.findViewById(R.id.sprintsdk_layout_lock_history_content_date2_tv)
        headerDateView = view.findViewById(R.id.sprintsdk_layout_lock_history_date_tv)
        val appContext = App.getContext()
        // Height in dp; at 640 dp or less only one entry is shown, and each line is limited to one
        // row.
        val height = ScreenUtils.px2dp(appContext, appContext.resources.displayMetrics.heightPixels)
        LogUtils.debug(StringDecoder.decode("") + height)
        // small screens: hide the second entry
        if (height <= 640) {
            date2View.visibility = GONE
            desc2View.visibility = GONE
            descView.maxLines = 1
            dateView.maxLines = 1
        }
    }

    /**
     * 显示今天信息，今天
     * */
    fun loadData() {
        headerDateView.text =
            SimpleDateFormat(StringDecoder.decode("")).format(Date(System.currentTimeMillis()))
        // The header is filled before the request, but the whole card stays hidden until a good
        // response arrives.
        visibility = GONE
        //拉取锁屏历史上的今天数据
        ApiClient.instance.request(
            ApiType.HISTORY_TODAY,
            null,
            object : ApiCallback {
                override fun onSuccess(result: Any?) {
                    val bean = result as HistoryTodayListBean?
                    bean?.let {
                        // Any exception while showing the data hides the card and is logged, so
                        // the callback does not throw.
                        try {
                            if (it.code != 200) {
                                visibility = GONE
                                return@let
                            }
                            // Uses the qualified this because a plain this here refers to the
                            // callback object.
                            showData(this@LockHistoryTodayView, it)
                        } catch (e: Exception) {
                            visibility = GONE
                            e.printStackTrace()
                            LogUtils.error(StringDecoder.decode("") + e.message)
                        }
                    }
                }

                override fun onFailure(error: ApiError) {
                    LogUtils.debug(StringDecoder.decode("") + error)
                    visibility = GONE
                }
            },
            HistoryTodayListBean::class.java
        )
    }

    /**
     * 绑定数据到UI
     * */
    fun bindHistory(history: HistoryTodayListBean) {
        visibility = VISIBLE
        val data = history.data
        if (data.isNotEmpty()) {
            // Example: with 5 entries and index 4 the rows show entries 4 and 0; with a single
            // entry both rows show the same one.
            val history1 = data[index % data.size]
            val history2 = data[(index + 1) % data.size]
            dateView.text = history1.date
            descView.text = history1.title
            date2View.text = history2.date
            desc2View.text = history2.title
        } else {
            // An empty list hides the card even though the response code was 200.
            visibility = GONE
        }
    }

    companion object {
        /**
         * Private to the companion, so only the request callback in loadData reaches it.
         */
        private fun showData(view: LockHistoryTodayView, historyTodayListBean: HistoryTodayListBean) {
            FunctionReporter.trackExternalShow(StringDecoder.decode(""), StringDecoder.decode(""))
            view.setOnClickListener(
                HistoryTodayClickListener(
                    view
                )
            )
            // Binds before the task is added, so the first pair appears at once. Each call then
            // registers one task with a hashed decoded key and an interval of 8 × 1000 ms = 8 s,
            // and that task keeps this view and list.
            view.bindHistory(historyTodayListBean)
            //闭包内调用参数塞进来
            TaskManager.instance.addTask(
                ScheduledTask(
                    StringDecoder.decode("").hashCode(),
                    Long.MAX_VALUE,
                    8 * 1000L,
                    HistoryTodayRefreshTask(view, historyTodayListBean)
                )
            )
        }
    }
}
