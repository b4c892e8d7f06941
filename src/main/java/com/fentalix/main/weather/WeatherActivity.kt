/*
 * Shows a full-screen weather detail page and, when the ad switch allows it, a native ad below the
 * forecast. onCreate binds every view first, then starts the weather request and the ad load. Each
 * of these writes into the bound views from its callback. A weather response fills the current
 * conditions, an hourly list and a daily list, all taken from the same response object. A loaded
 * ad replaces whatever is in the ad container.
 */
package com.fentalix.main.weather

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import android.support.v7.widget.Toolbar
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.android.mobi.R
import com.android.support.rpc.AdConfig
import com.android.support.rpc.DisplayUtil
import com.android.support.rpc.Logger
import com.android.support.rpc.NativeAdItem
import com.android.support.rpc.NativeAdLoadCallback
import com.android.support.rpc.NativeAdRequest
import com.android.support.rpc.HttpClient
import com.android.support.rpc.RequestCallback
import com.android.support.rpc.RequestError
import com.android.support.rpc.ApiPath
import com.android.support.rpc.StringDecoder
import com.bx.adsdk.BaseActivity
import com.bx.adsdk.FutureWeatherAdapter
import com.bx.adsdk.HoursWeatherAdapter
import com.fentalix.core.constant.Constants
import com.fentalix.core.utils.FunctionReporter
import com.fentalix.screen.bean.WeatherListBean
import com.fentalix.screen.ui.view.LockWeatherView
import com.zyt.mediation.AdParam

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.regex.Matcher
import java.util.regex.Pattern

import mobi.android.NativeAd

class WeatherActivity : BaseActivity() {
    /**
     * All of these are lateinit and are assigned only in bindViews, so reading one before
     * bindViews runs throws UninitializedPropertyAccessException.
     */
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var locationView: TextView
    private lateinit var updateTimeView: TextView
    private lateinit var weatherImageView: ImageView
    private lateinit var weatherDescView: TextView
    private lateinit var temperatureView: TextView
    private lateinit var temperMaxMinView: TextView
    private lateinit var windView: TextView
    private lateinit var airView: TextView      //空气质量
    private lateinit var sunriseSunsetView: TextView
    private lateinit var humidityView: TextView
    private lateinit var pressureView: TextView
    private lateinit var ultravioletView: TextView
    private lateinit var hourRecyclerView: RecyclerView
    private lateinit var dayRecyclerView: RecyclerView
    private lateinit var adRootLayout: RelativeLayout
    private lateinit var adContainer: RelativeLayout

    /**
     * bindViews must run before loadWeatherData and loadNativeAd, because their callbacks write
     * into the lateinit views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weather)
        FunctionReporter.trackPageShow(StringDecoder.decode(""))
        fullScreen(this, false)
        bindViews()
        loadWeatherData()
        loadNativeAd()
    }

    /**
     * An int extra equal to 1 makes this return false. A missing extra defaults to 0 and falls
     * through to the base class.
     */
    override fun isCheckShouldShowDiffInterval(): Boolean {
        intent?.let {
            if (it.getIntExtra(StringDecoder.decode(""), 0) == 1) {
                return false
            }
        }
        return super.isCheckShouldShowDiffInterval()
    }

    private fun bindViews() {
        rootLayout = findViewById(R.id.root_content)
        locationView = findViewById(R.id.tv_location)
        updateTimeView = findViewById(R.id.tv_update_time)
        weatherImageView = findViewById(R.id.img_weather)
        weatherDescView = findViewById(R.id.tv_weather_desc)
        temperatureView = findViewById(R.id.tv_temperature)
        temperMaxMinView = findViewById(R.id.tv_temper_max_min)
        windView = findViewById(R.id.tv_wind)
        airView = findViewById(R.id.tv_air)
        sunriseSunsetView = findViewById(R.id.tv_sunrise_sunset)
        humidityView = findViewById(R.id.tv_humidity)
        pressureView = findViewById(R.id.tv_pressure)
        ultravioletView = findViewById(R.id.tv_ultraviolet)
        hourRecyclerView = findViewById(R.id.hour_recyclerView)
        dayRecyclerView = findViewById(R.id.day_recyclerView)
        adRootLayout = findViewById(R.id.rl_ad_root)
        adContainer = findViewById(R.id.ad_container)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

    }

    private fun loadWeatherData() {
        // No request parameters are sent. The root layout becomes visible only when a non-null
        // response arrives; a null response leaves it hidden. A failure is only logged.
        HttpClient.instance.request(
            ApiPath.WEATHER,
            null,
            object : RequestCallback<WeatherListBean>{
                override fun onSuccess(response: WeatherListBean?) {
                    response?.let {
                        rootLayout.visibility = View.VISIBLE
                        showForecast(it)
                    }
                }

                override fun onFailure(error: RequestError) {
                    Logger.instance.log(StringDecoder.decode("") + error)
                }
            },
            WeatherListBean::class.java
        )
    }

    /**
     * The first day in the list is treated as today and feeds both the header views and the
     * horizontal hourly list. The whole day list feeds the vertical daily list. Any exception,
     * such as an empty day list making index 0 throw, is caught and logged, so the screen keeps
     * whatever was bound before it.
     */
    private fun showForecast(weatherListBean: WeatherListBean) {
        try {
            // 获取数据中的data
            val dataBean = weatherListBean.data
            // 取出每天数据
            dataBean?.let {
                val singleDayWeatherInfoBeanList = dataBean.data
                singleDayWeatherInfoBeanList?.let {
                    val todayWeather = singleDayWeatherInfoBeanList[0]
                    // 更新天气内容
                    bindCurrentWeather(weatherListBean, todayWeather)
                    val hoursWeatherList = todayWeather.hours
                    // 创建适配器并绑定数据
                    val hoursWeatherAdapter = HoursWeatherAdapter(this, hoursWeatherList)
                    val linearLayoutManager =
                        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                    hourRecyclerView.layoutManager = linearLayoutManager
                    hourRecyclerView.adapter = hoursWeatherAdapter
                }
            }

            // The null checks are repeated here because the let blocks above do not return from
            // the method; a null data or day list skips the daily list.
            dataBean?: return
            val singleDayWeatherInfoBeanList = dataBean.data
            singleDayWeatherInfoBeanList?: return
            val futureWeatherAdapter = FutureWeatherAdapter(this, singleDayWeatherInfoBeanList)
            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            dayRecyclerView.layoutManager = linearLayoutManager
            dayRecyclerView.adapter = futureWeatherAdapter

        } catch (ex: Exception) {
            ex.printStackTrace()
            Logger.instance.logError(StringDecoder.decode("") + ex.message)
        }
    }

    /**
     *更新今天天气
     */
    @SuppressLint("")
    private fun bindCurrentWeather(
        total: WeatherListBean,
        todayWeather: WeatherListBean.DataBean.SingleDayWeatherInfoBean
    ) {
        locationView.text = total.data.city

        //更新时间
        val updateTime = total.data.update_time
        // Keeps only the second space-separated part of update_time, so "a b" yields "b". A value
        // without a space throws IndexOutOfBoundsException, which showForecast catches.
        val formatTime = StringDecoder.decode("") + updateTime.split(" ")[1]
        updateTimeView.text = formatTime

        temperatureView.text = todayWeather.tem   //温度
        // 最低气温和最高气温
        temperMaxMinView.text = todayWeather.tem1 + StringDecoder.decode("") + todayWeather.tem2 + StringDecoder.decode("")

        //空气质量
        val airLevel = todayWeather.air_level
        // A level longer than one character is shown as is. A one-character level gets a decoded
        // prefix.
        if (airLevel.length > 1) {
            airView.text = airLevel
        } else {
            airView.text = StringDecoder.decode("") + airLevel
        }

        weatherImageView.setImageResource(LockWeatherView.mapWeatherIcon(todayWeather.wea_img))
        weatherDescView.text = todayWeather.wea     //天气情况

        //风速
        val regex: String = StringDecoder.decode("")
        val pattern: Pattern = Pattern.compile(regex)
        val matcher: Matcher = pattern.matcher(todayWeather.win_speed)
        // Keeps the first regex match in win_speed, or an empty string if nothing matches, and
        // then appends a decoded suffix.
        val speed = (if (matcher.find()) matcher.group() else "") + StringDecoder.decode("")

        //判断当前时间，如果是上午就用win[0],下午就用win[1]
        val calendar = GregorianCalendar()
        // Calendar.AM_PM is 0 before noon, so morning shows win[0] and afternoon shows win[1];
        // both entries must exist.
        if (calendar.get(Calendar.AM_PM) == 0) {
            windView.text = todayWeather.win[0] + StringDecoder.decode("") + speed
        } else {
            windView.text = todayWeather.win[1] + StringDecoder.decode("") + speed
        }

        // 日出及日落时间
        sunriseSunsetView.text = todayWeather.sunrise + StringDecoder.decode("") + todayWeather.sunset
        // 湿度
        humidityView.text = todayWeather.humidity
        // 气压
        pressureView.text = todayWeather.pressure + StringDecoder.decode("")
        // 紫外线
        val todayIndex = todayWeather.index[0]
        // Only the first entry of index is shown. An empty index list throws here, and
        // showForecast catches it.
        ultravioletView.text = todayIndex.level
    }

    private fun loadNativeAd() {
        // When the ad switch is off, no request is built and the ad root stays in its
        // layout-defined visibility.
        if(!AdConfig.Switch.isEnabled()){
            return
        }
        val requestListener = object : NativeAdRequest.Listener {
            override fun onAdLoaded(nativeAd: NativeAdItem) {
                adRootLayout.visibility = View.VISIBLE
                // Clearing first keeps a second load from stacking ads in the same container.
                adContainer.removeAllViews()
                nativeAd.show(adContainer)
            }

            // Clicks and errors are ignored, so a failed load leaves the ad area untouched.
            override fun onAdClicked() {

            }

            override fun onError(err: String) {

            }

        }
        val key = Constants.DETAIL_NATIVE_AD
        val adRequest = NativeAdRequest(key)
        adRequest.listener = requestListener
        // The service name is decoded at runtime, and the cast assumes it resolves to a
        // WindowManager.
        val windowManager = applicationContext.getSystemService(StringDecoder.decode("")) as WindowManager
        val defaultDisplay: Display = windowManager.defaultDisplay

        // The screen width in pixels is converted to dp and reduced by 30. For example, if px2dp
        // returns 360, the requested width is 330.
        adRequest.width = DisplayUtil.px2dp(applicationContext, defaultDisplay.width) - 30 //广告的宽度,dp
        // WRAP_CONTENT is -2, so the ad height is passed on as that sentinel, not as a size in dp.
        adRequest.height = ViewGroup.LayoutParams.WRAP_CONTENT // 广告的高度

        // The key and size come from adRequest, and the same request object, with its listener, is
        // handed to NativeAdLoadCallback.
        NativeAd.loadAd(
            adRequest.adKey,
            AdParam.create().setSize(adRequest.width, adRequest.height).build(),
            NativeAdLoadCallback(adRequest)
        )
    }


}
