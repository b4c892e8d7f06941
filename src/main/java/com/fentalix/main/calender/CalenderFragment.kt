/*
 * Shows the calendar screen by inflating calender_layout and then binding its views. The binding
 * happens in onViewCreated, after onCreateView has returned the inflated view. The found views are
 * the calendar widget, the header with title, status, year, lunar and date fields, the yi/ji
 * detail text views, and the ad container. Every lookup runs on the fragment's own view, so each
 * id must exist in calender_layout. The onCreate and onDestroyView overrides only call super.
 */
package com.fentalix.main.calender

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.support.v4.app.Fragment
import com.android.mobi.R
import com.fentalix.main.view.PrintTextView
import com.necer.calendar.Miui10Calendar

class CalenderFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        // Passing container still lets the layout's params resolve against it.
        val view = inflater.inflate(R.layout.calender_layout, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated view is passed directly because onViewCreated runs before this.view could
        // be relied on elsewhere.
        initViews(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * The results are local vals, so they live only for this call. An id missing from the layout
     * gives null, which shows up only when a val is used.
     */
    private fun initViews(view: View) {
        // 日历
        val miui10Calendar = view.findViewById<Miui10Calendar>(R.id.miui10Calendar)
        val calendarTitleln = view.findViewById<LinearLayout>(R.id.calendarTitle_ln)
        val headerTitleTv = view.findViewById<TextView>(R.id.title_tv)
        val headerTitleStatus = view.findViewById<ImageView>(R.id.status_img)
        val headerYearTv = view.findViewById<TextView>(R.id.year_tv)
        val headerLunarTv = view.findViewById<TextView>(R.id.lunar_tv)
        val headerDimddTv = view.findViewById<TextView>(R.id.dimdd_tv)
        val headerOldText = view.findViewById<PrintTextView>(R.id.oldtext_tv)
        // 宜忌
        val yiJiWxTv = view.findViewById<TextView>(R.id.wxinfo_tv)
        val yiJiCsTv = view.findViewById<TextView>(R.id.csinfo_tv)
        val yiJiPzTv = view.findViewById<TextView>(R.id.pzinfo_tv)
        val yiJiYiTv = view.findViewById<TextView>(R.id.yiinfo_tv)
        val yiJiJiTv = view.findViewById<TextView>(R.id.jiinfo_tv)
        val yiJiJshTv = view.findViewById<TextView>(R.id.jsinfo_tv)
        val yiJiXshTv = view.findViewById<TextView>(R.id.xsinfo_tv)
        // ad view
        val adView = view.findViewById<RelativeLayout>(R.id.adView)

    }
}
