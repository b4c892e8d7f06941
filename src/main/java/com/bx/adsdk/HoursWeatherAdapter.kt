/*
 * Binds an optional list of hourly weather beans into rows from item_weather_hour, with the icon
 * mapped from each bean's wea_img.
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
import com.fentalix.screen.bean.WeatherListBean.DataBean.SingleDayWeatherInfoBean.HoursBean
import com.fentalix.screen.ui.view.LockWeatherView

/** Today's hours: time, weather icon and temperature. */
class HoursWeatherAdapter(private val context: Context, private val hours: List<HoursBean>?) :
    RecyclerView.Adapter<HoursWeatherAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val time: TextView = view.findViewById(R.id.item_hour_time)
        val icon: ImageView = view.findViewById(R.id.item_hour_icon)
        val tem: TextView = view.findViewById(R.id.item_hour_tem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_weather_hour, parent, false))

    /**
     * A null list gives zero rows, so the RecyclerView never asks for a bind.
     */
    override fun getItemCount() = hours?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The list is non-null whenever this runs, because a null list reports zero rows.
        val hour = hours!![position]
        holder.time.text = hour.hours
        holder.icon.setImageResource(LockWeatherView.mapWeatherIcon(hour.wea_img))
        holder.tem.text = hour.tem
    }
}
