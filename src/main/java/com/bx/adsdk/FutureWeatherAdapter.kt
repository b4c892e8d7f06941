/*
 * Binds a list of day weather beans into rows inflated from item_weather_day with the given
 * context. The list is held as given, so the row count is its size at each call.
 */
package com.bx.adsdk

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.mobi.R
import com.fentalix.screen.bean.WeatherListBean.DataBean.SingleDayWeatherInfoBean
import com.fentalix.screen.ui.view.LockWeatherView

/** The coming days: date and weekday, weather, and the day's lowest and highest temperature. */
class FutureWeatherAdapter(private val context: Context, private val days: List<SingleDayWeatherInfoBean>) :
    RecyclerView.Adapter<FutureWeatherAdapter.Holder>() {

    /**
     * Finds the four row views once per inflated row, so each bind only sets their contents.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.item_day_date)
        val icon: ImageView = view.findViewById(R.id.item_day_icon)
        val wea: TextView = view.findViewById(R.id.item_day_wea)
        val tem: TextView = view.findViewById(R.id.item_day_tem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_weather_day, parent, false))

    override fun getItemCount() = days.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val day = days[position]
        // Date and weekday share one text view, joined by a single space.
        holder.date.text = "${day.date} ${day.week}"
        // LockWeatherView.mapWeatherIcon turns the bean's wea_img into a drawable resource id.
        holder.icon.setImageResource(LockWeatherView.mapWeatherIcon(day.wea_img))
        holder.wea.text = day.wea
        // tem2 comes first and tem1 second, so tem2 18 and tem1 26 show as "18~26".
        holder.tem.text = "${day.tem2}~${day.tem1}"
    }
}
