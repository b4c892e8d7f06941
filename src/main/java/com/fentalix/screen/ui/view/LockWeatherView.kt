/*
 * Shows a weather card inside a lock-screen view. Construction inflates the layout, binds its
 * widgets, hides the card and requests weather data over HTTP. When a non-null WeatherListBean
 * arrives, setViewData shows the card, sets up click tracking, fills a horizontal forecast list
 * and passes the first day's entry to renderWeather. renderWeather fills the text fields, colours
 * the air number by air level, picks the wind entry for the current half of the day and maps the
 * icon type through mapWeatherIcon. A failed request, a null result or any exception inside
 * setViewData leaves the card hidden.
 */
package com.fentalix.screen.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.android.mobi.R
import com.android.support.rpc.AdConfigManager
import com.android.support.rpc.ApiPath
import com.android.support.rpc.DisplayUtil
import com.android.support.rpc.HttpClient
import com.android.support.rpc.AppKeyManager
import com.android.support.rpc.Logger
import com.android.support.rpc.RequestCallback
import com.android.support.rpc.RequestError
import com.android.support.rpc.StringDecoder
import com.fentalix.core.utils.FunctionReporter
import com.fentalix.screen.adapter.LockWeatherListAdapter
import com.fentalix.screen.bean.WeatherListBean
import java.util.Calendar
import java.util.GregorianCalendar

class LockWeatherView(
    context: Context
) : BaseLockActiveView(context) {

    lateinit var airNumberText: TextView
    lateinit var airLevelText: TextView
    lateinit var windTypeText: TextView
    lateinit var lastUpdateText: TextView
    lateinit var currentTemText: TextView
    lateinit var todayTemText: TextView
    lateinit var weatherIcon: ImageView
    lateinit var weatherText: TextView
    lateinit var forecastList: RecyclerView
    lateinit var locationText: TextView

    init {
        // The layout is inflated without attaching so the widgets can be bound first, then it is
        // added explicitly at the end of init.
        val weatherView = LayoutInflater.from(context).inflate(R.layout.sprintsdk_layout_lock_weather, this, false)
        bindViews(weatherView)
        // bindViews must run before this call, because the response handler writes to the lateinit
        // fields, and reading an unset one throws UninitializedPropertyAccessException.
        requestWeather()
        addView(weatherView)
    }

    fun bindViews(view: View) {
        view.apply {
            forecastList = findViewById(R.id.sprintsdk_layout_lock_weacher_rl)
            windTypeText = findViewById(R.id.sprintsdk_layout_lock_weather_wind_type_tv)
            locationText = findViewById(R.id.sprintsdk_layout_lock_weather_location_tv)
            lastUpdateText = findViewById(R.id.sprintsdk_layout_lock_weather_last_update_time_tv)
            airNumberText = findViewById(R.id.sprintsdk_layout_lock_weather_air_number_tv)
            airLevelText = findViewById(R.id.sprintsdk_layout_lock_weather_air_level_tv)
            currentTemText = findViewById(R.id.sprintsdk_layout_lock_weather_current_tem_tv)
            todayTemText = findViewById(R.id.sprintsdk_layout_lock_weather_today_tem_tv)
            weatherIcon = findViewById(R.id.sprintsdk_layout_lock_weather_current_wea_iv)
            weatherText = findViewById(R.id.sprintsdk_layout_lock_weather_current_wea_tv)
        }

        val context = AppKeyManager.appContext()
        // The screen height is converted to dp before the threshold check, so a height of exactly
        // 640 dp hides the list and 641 dp keeps it.
        val px = context.resources.displayMetrics.heightPixels
        val dp = DisplayUtil.px2dp(context, px)
        Logger.log(StringDecoder.decode("") + dp)
        // Hide the forecast list on short screens
        if (dp <= 640) {
            forecastList.visibility = View.GONE
        }
    }

    fun requestWeather() {
        // The card stays hidden until data arrives, so onFailure does not need to hide it again.
        visibility = View.GONE
        HttpClient.instance.request(ApiPath.WEATHER, null, object : RequestCallback<Any> {
            override fun onSuccess(response: Any?) {
                // A null response passes this nullable cast and takes the early return below.
                val result = response as WeatherListBean?
                if (result == null) {
                    visibility = View.GONE
                    Logger.logError(StringDecoder.decode("") + result)
                    return
                }
                setViewData(result)
            }

            override fun onFailure(error: RequestError) {
                Logger.log(StringDecoder.decode("") + error)
            }
        }, WeatherListBean::class.java)
    }

    companion object WeatherIconMapper {
        /**
         * The when picks the first key that matches. Any type that matches no key falls back to
         * the qing drawable, which is also the drawable for one of the listed keys.
         */
        fun mapWeatherIcon(type: String): Int {
            return when (type) {
                StringDecoder.decode("") -> R.drawable.sprint_lock_weather_type_wu
                StringDecoder.decode("") -> R.drawable.sprint_lock_weather_type_qing
                StringDecoder.decode("") -> R.drawable.sprint_lock_weather_type_bingbao
                StringDecoder.decode("") -> R.drawable.sprint_lock_weather_type_xue
                StringDecoder.decode("") -> R.drawable.sprint_lock_weather_type_yin
                StringDecoder.decode("") -> R.drawable.sprint_lock_weather_type_yu
                StringDecoder.decode("") -> R.drawable.sprint_lock_weather_type_leidian
                StringDecoder.decode("") -> R.drawable.sprint_lock_weather_type_longjuanfeng
                StringDecoder.decode("") -> R.drawable.sprint_lock_weather_type_duoyun
                else -> R.drawable.sprint_lock_weather_type_qing
            }
        }
    }

    @SuppressLint("")
    fun renderWeather(weatherData: WeatherListBean, currentWeather: WeatherListBean.DataBean.SingleDayWeatherInfoBean) {
        locationText.text = weatherData.data.city
        lastUpdateText.text = StringDecoder.decode("") + weatherData.data.update_time
        airNumberText.text = currentWeather.air
        airLevelText.text = currentWeather.air_level
        // The air level selects a colour string. If Color.parseColor cannot parse it, it throws
        // IllegalArgumentException, which the try in setViewData catches, and the card is hidden.
        val color = when (currentWeather.air_level) {
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            StringDecoder.decode("") -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        airNumberText.setTextColor(Color.parseColor(color))

        currentTemText.text = currentWeather.tem
        // The day's two temperatures are joined between two decoded strings into a single range
        // label.
        todayTemText.text = currentWeather.tem1 + StringDecoder.decode("") + currentWeather.tem2 + StringDecoder.decode("")

        val calendar = GregorianCalendar()
        // Before noon the view uses win[0] and from noon it uses win[1]. A list with fewer entries
        // throws IndexOutOfBoundsException, which is caught in setViewData.
        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            windTypeText.text = currentWeather.win[0]
        } else {
            windTypeText.text = currentWeather.win[1]
        }
        weatherText.text = currentWeather.wea
        val resId = WeatherIconMapper.mapWeatherIcon(currentWeather.wea_img)
        weatherIcon.setImageResource(resId)
    }

    private fun setViewData(result: WeatherListBean) {
        try {
            // A show event is reported each time a non-null result is applied, before any view
            // work that could fail.
            FunctionReporter.trackExternalShow(StringDecoder.decode(""), StringDecoder.decode(""))
            setOnClickListener {
                FunctionReporter.trackExternalClick(StringDecoder.decode(""), StringDecoder.decode(""))
                // Notify the listener only when config switch 4 is 0
                if (AdConfigManager.getInstance().switchConfig?.getSwitch(4) == 0) {
                    resultListener?.onResult()
                }
            }
            visibility = View.VISIBLE
            val weatherData = result.data
            // The adapter gets the whole day list, including the first entry that renderWeather
            // also shows as the current day.
            val forecastAdapter = LockWeatherListAdapter(context, weatherData.data)
            forecastList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            forecastList.adapter = forecastAdapter
            // A null list skips rendering while the card stays visible. An empty list throws on
            // index 0, so the catch below hides the card.
            weatherData.data?.let { currentArray ->
                renderWeather(result, currentArray[0])
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The card is hidden again so it is never left visible with partly filled fields.
            visibility = View.GONE
            Logger.logError(StringDecoder.decode("") + e.message)
        }
    }
}
