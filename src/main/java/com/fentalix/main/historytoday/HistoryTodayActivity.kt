/*
 * Shows a list of "history today" entries with a date label and a native ad. In onCreate the
 * activity sets its layout, reports the page show and goes full screen. It then binds views,
 * requests the ad, and requests the list. The list comes from an HttpClient request and reaches
 * HistoryTodayAdapter only when the response has code 200 and at least one entry. initViews must
 * run first, because the ad and list callbacks and the date label use the lateinit fields it
 * assigns.
 */
package com.fentalix.main.historytoday

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.support.v7.widget.Toolbar
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.android.mobi.R
import com.android.support.rpc.ApiPath
import com.android.support.rpc.AppKeyManager
import com.android.support.rpc.DisplayUtil
import com.android.support.rpc.Logger
import com.android.support.rpc.RequestCallback
import com.android.support.rpc.RequestError
import com.android.support.rpc.HttpClient
import com.android.support.rpc.StringCodec
import com.bx.adsdk.BaseActivity
import com.bx.adsdk.HistoryTodayAdapter
import com.fentalix.core.constant.Constants
import com.fentalix.core.utils.FunctionReporter
import com.fentalix.screen.bean.HistoryTodayListBean
import com.zyt.mediation.AdParam
import com.zyt.mediation.NativerAdListener
import com.zyt.mediation.NativerAdResponse
import java.text.SimpleDateFormat
import java.util.Date
import mobi.android.NativeAd

class HistoryTodayActivity : BaseActivity() {

    /**
     * Assigned in initViews. Reading these fields before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adLayout: RelativeLayout
    lateinit var recyclerView:RecyclerView
    lateinit var dateView: TextView

    companion object {
        val backgroundRes = R.drawable.gradient_bg
    }

    @SuppressLint("")
    private fun onDataLoaded(bean: HistoryTodayListBean) {
        showList(bean)
    }

    private fun loadHistoryToday(){
        // Formats the current device time with the decoded pattern and the default locale.
        val sdf = SimpleDateFormat(StringCodec.decode(""))
        val date = Date(System.currentTimeMillis())
        val timeStamp = sdf.format(date)

        // The date is set before the request, so it shows even if the list never loads.
        dateView.text = timeStamp

        HttpClient.instance.request(ApiPath.HISTORY_TODAY, null, object : RequestCallback<HistoryTodayListBean> {
            override fun onSuccess(bean: HistoryTodayListBean?) {
                // A null bean or any other code is dropped without notice. Exceptions from
                // building the list are caught and printed so a bad payload does not crash the
                // activity.
                if (bean != null && bean.code == 200) {
                    try {
                        onDataLoaded(bean)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            override fun onFailure(error: RequestError) {
                // Failures are only logged, and the list stays without an adapter.
                Logger.log(StringCodec.decode("") + error)
            }
        }, HistoryTodayListBean::class.java)
    }

    private fun initViews(){
        adLayout = findViewById(R.id.adView)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setBackgroundResource(backgroundRes)

        // The toolbar's navigation icon acts as the back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }//back


        this.recyclerView = findViewById(R.id.recyclerview)
        // The layout manager is set before any adapter, since RecyclerView lays out nothing
        // without one.
        this.recyclerView.setLayoutManager(LinearLayoutManager(this))
        this.dateView = findViewById(R.id.date_year)
    }

    private fun loadAd() {
        // No ad is requested until AppKeyManager reports ready.
        if (!AppKeyManager.isReady()) return
        // The display width in pixels is converted by DisplayUtil.px2dp and reduced by 64. If
        // px2dp yields 360, the ad is requested 296 wide with height 0f.
        val width = (AppKeyManager.appContext().getSystemService(StringCodec.decode("")) as WindowManager).defaultDisplay.width
        val param =
            AdParam.create().setSize(DisplayUtil.px2dp(AppKeyManager.appContext(), width) - 64, 0f)
                .build()
        NativeAd.loadAd(Constants.DETAIL_NATIVE_AD, param, object :
            NativerAdListener {
            override fun onAdLoaded(adUnitId: String, response: NativerAdResponse) {
                adLayout.visibility = View.VISIBLE
                // Earlier views are cleared so a repeated load shows one ad, not several.
                adLayout.removeAllViews()
                response.show(adLayout)
            }

            // Clicks, closes and errors are ignored, so on error the container keeps its layout
            // visibility.
            override fun onAdClicked(adUnitId: String) {

            }

            override fun onAdClosed(adUnitId: String) {

            }

            override fun onError(adUnitId: String, message: String) {

            }

        })

    }

    override fun isCheckShouldShowDiffInterval(): Boolean {
        if (intent != null) {
            // An int extra of 1 turns the check off. A missing extra defaults to 0 and, like any
            // other value, defers to BaseActivity.
            val scene = intent.getIntExtra(StringCodec.decode(""), 0)
            if (scene == 1) {
                return false
            }
        }
        return super.isCheckShouldShowDiffInterval()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_history_today)
        FunctionReporter.trackPageShow(StringCodec.decode(""))
        fullScreen(this, true)
        // initViews comes before loadAd and loadHistoryToday because both rely on the lateinit
        // fields it assigns.
        initViews()
        loadAd()
        loadHistoryToday()
    }

    fun showList(bean: HistoryTodayListBean) {
        val data = bean.data
        val listSize = data.size
        // An empty list returns early and leaves any existing adapter in place.
        if (listSize <= 0) {
            return
        }
        // A new adapter is built on each successful load.
        this.recyclerView.setAdapter(HistoryTodayAdapter(data))
    }


}
