/*
 * Binds a list of history events into rows from item_history_today, one row per event. Every field
 * of a row is set on each bind.
 */
package com.bx.adsdk

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.mobi.R
import com.fentalix.screen.bean.HistoryTodayListBean

/** The day's events in history: year and title. */
class HistoryTodayAdapter(private val events: List<HistoryTodayListBean.DataBean>) :
    RecyclerView.Adapter<HistoryTodayAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val year: TextView = view.findViewById(R.id.item_history_year)
        val title: TextView = view.findViewById(R.id.item_history_title)
    }

    /**
     * Inflating with the parent's context and attachToRoot false keeps the parent's layout params
     * and lets the RecyclerView add the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_history_today, parent, false))

    override fun getItemCount() = events.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Both text fields are set on every bind, so a recycled row never keeps the previous
        // event's text.
        holder.year.text = events[position].year
        holder.title.text = events[position].title
    }
}
