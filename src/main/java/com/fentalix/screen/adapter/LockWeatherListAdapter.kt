/*
 * Shows a horizontal row of forecast days in a RecyclerView, one column per entry with a date, a
 * temperature range and an icon. The constructor parses the first entry's date once as the start
 * day and fixes one column width for all rows. onCreateViewHolder inflates an item and
 * WeatherHolder caches its child views. onBindViewHolder applies that width and derives each row's
 * date from the start day plus the row's position, not from the row's own date field.
 */
package com.fentalix.screen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.android.mobi.R
import com.android.support.rpc.AppKeyManager
import com.android.support.rpc.DisplayUtil
import com.android.support.rpc.StringDecoder
import com.fentalix.screen.bean.WeatherListBean
import com.fentalix.screen.ui.view.LockWeatherView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * DESC :tianqi
 */
class LockWeatherListAdapter(
    ctx: Context,
    listBeans: List<WeatherListBean.DataBean.SingleDayWeatherInfoBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = listBeans
    private var context = ctx
    /**
     * Start of the first entry's date, in milliseconds; every row's shown date is counted forward
     * from it.
     */
    private var startTime: Long
    private var itemWidth = 0f

    init {
        // Reading element 0 means the list must not be empty, or construction throws.
        val firstBean = listBeans[0]
        val dateFormat = SimpleDateFormat(StringDecoder.decode(""))
        //可以把字符串自动格式化为日期格式
        val date = try {
            dateFormat.parse(firstBean.date)
        } catch (e: ParseException) {
            e.printStackTrace()
            // If the date cannot be parsed, the row dates count from the current moment instead.
            Date()
        }
        startTime = date.time
        // screen width minus 66dp, shared by at most 7 items
        val columns = if (items.size <= 7) items.size else 7
        itemWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dp2px(
            AppKeyManager.appContext(),
            66f
        )) / columns.toFloat()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val weatherHolder = holder as WeatherHolder
        val layoutParams = weatherHolder.rootView.layoutParams
        // The width is truncated to whole pixels and set again on every bind, so recycled rows
        // also get the shared width.
        layoutParams.width = itemWidth.toInt()
        weatherHolder.rootView.layoutParams = layoutParams
        val bean = items[position]
        //Date
        val dateFormat = SimpleDateFormat(StringDecoder.decode(""))
        // Adds one 86400000 ms step per position, so position 2 shows the start date plus two
        // days.
        val date = Date(startTime + position * 86400000)
        weatherHolder.dateView.text = dateFormat.format(date)
        val tem1 = bean.tem1
        val tem2 = bean.tem2
        // Joins the two temperatures with decoded separator and suffix text around the second one.
        weatherHolder.temView.text =
            tem1 + StringDecoder.decode("") + tem2 + StringDecoder.decode("")
        //type icon,需要匹配
        weatherHolder.typeView.setImageResource(LockWeatherView.mapWeatherIcon(bean.wea_img))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate: View = LayoutInflater.from(context)
            .inflate(R.layout.sprintsdk_item_lock_weather_list, parent, false)
        return WeatherHolder(inflate)
    }

    /**
     * item ViewHolder
     * */
    class WeatherHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder so that binding does not search the layout again.
         */
        val rootView: LinearLayout = itemView.findViewById(R.id.sprintsdk_item_lock_weather_root)
        val dateView: TextView = itemView.findViewById(R.id.sprintsdk_item_lock_weather_date_tv)
        val typeView: ImageView = itemView.findViewById(R.id.sprintsdk_item_lock_weather_type_iv)
        val temView: TextView = itemView.findViewById(R.id.sprintsdk_item_lock_weather_tem_tv)
    }
}
