/*
 * Stand-in for the ncalendar library's calendar (not served): hands on to the platform's
 * android.widget.CalendarView, which shows the month of today.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

public class Miui10Calendar extends FrameLayout {
    public final CalendarView calendarView;

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A platform CalendarView, unlike ncalendar's own drawn month and week views.
        calendarView = new CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
