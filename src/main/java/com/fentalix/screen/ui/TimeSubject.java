/*
 * Subject that publishes the current time as TimeInfo values. start registers mReceiver for the
 * decoded broadcast action and pushes one immediate update. From then on, each received broadcast
 * publishes a fresh TimeInfo through update. stop unregisters the receiver. Both print exceptions
 * instead of throwing, so stop without a prior start only logs the IllegalArgumentException
 * Android raises. DateFormatViewBinder renders a TimeInfo's timestamp into a TextView with a
 * supplied DateFormat.
 */
package com.fentalix.screen.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import com.android.support.rpc.StringDecoder;
import com.android.support.rpc.Subject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeSubject extends Subject<TimeSubject.TimeInfo> {

    public final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's contents are ignored; the time is read from the clock at delivery.
            TimeInfo timeInfo = new TimeInfo(System.currentTimeMillis());
            update(timeInfo);
        }
    };

    public TimeSubject() {
    }

    public void start(Context context) {
        try {
            context.registerReceiver(
                    mReceiver,
                    new IntentFilter(StringDecoder.decode(""))
            );
            // The immediate update lets subscribers see a time right after start, without waiting
            // for the first broadcast.
            update(new TimeInfo(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop(Context context) {
        try {
            context.unregisterReceiver(mReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class TimeInfo {
        public static final SimpleDateFormat sToString = new SimpleDateFormat(StringDecoder.decode(""));

        /**
         * Milliseconds since the epoch, as returned by System.currentTimeMillis.
         */
        public final long time;

        public TimeInfo(long time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("") + sToString.format(new Date(time)) + StringDecoder.decode("") + time + StringDecoder.decode("");
        }
    }

    public TimeSubject(TimeInfo timeInfo) {
        super(timeInfo);
    }

    public static class DateFormatViewBinder<V extends TextView>
            implements Binder.ViewBinder<V, TimeInfo> {

        public final DateFormat mDateFormat;

        public DateFormatViewBinder(DateFormat dateFormat) {
            mDateFormat = dateFormat;
        }

        @Override
        public void bind(V v, TimeInfo timeInfo) {
            // A missing formatter or TimeInfo leaves the view's current text unchanged instead of
            // throwing.
            if (mDateFormat == null) {
                return;
            }
            if (timeInfo == null) {
                return;
            }
            String time = mDateFormat.format(new Date(timeInfo.time));
            v.setText(time);
        }
    }
}
