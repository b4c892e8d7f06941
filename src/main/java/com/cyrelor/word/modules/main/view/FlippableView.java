/*
 * A text entry for one function. setType shows the type's label. A tap runs open, which maps the
 * type through screen to an activity class, records a click event tagged with path and the type's
 * name, and then starts that activity. Taps before setType do nothing, and so do taps on types
 * that screen maps to null.
 */
package com.cyrelor.word.modules.main.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.ads.sdk.AdReporter;
import com.ads.sdk.FunctionType;
import com.cyrelor.word.modules.cpuCooling.CoolActivity;
import com.cyrelor.word.modules.main.deepclean.DeepCleanManagerAct2;
import com.cyrelor.word.modules.main.wechatclean.wechat.WeChatCleanActivity;
import com.cyrelor.word.modules.phoneBoost.NewBoostActivity;
import com.cyrelor.word.modules.powerOptimize.activities.BatteryActivity;
import com.cyrelor.word.modules.storage.ScanJunkActivity;
import com.fentalix.main.calender.CalenderActivity;

import android.util.Pair;

/**
 * A function entry: shows its type's label and opens its type's screen when tapped; a type with
 * no screen only shows.
 */
public class FlippableView extends AppCompatTextView {
    public FunctionType type;
    /**
     * Only used as the first value of the click event, so it is null in that event until setPath
     * is called.
     */
    public String path;

    public FlippableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> open());
    }

    public void setType(FunctionType type) {
        this.type = type;
        // A null type throws here, since label is read from it directly.
        setText(type.label);
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The screen of each type, or null. */
    public Class<?> screen() {
        switch (type) {
            case JUNK:
                return ScanJunkActivity.class;
            case PHONE_BOOST:
                return NewBoostActivity.class;
            case CPU:
                return CoolActivity.class;
            case BATTERY:
                return BatteryActivity.class;
            case CALENDAR:
                return CalenderActivity.class;
            case WECHAT_CLEAR:
                return WeChatCleanActivity.class;
            case PHOTO_CLEANER:
                return DeepCleanManagerAct2.class;
            default:
                return null;
        }
    }

    public void open() {
        // The null check covers taps before setType; a switch on a null enum would throw inside
        // screen.
        Class<?> screen = type == null ? null : screen();
        if (screen != null) {
            // The event is recorded before the start, and only for types that have a screen.
            AdReporter.recordEvent("page_click_btn", Pair.create(path, type.name()));
            getContext().startActivity(new Intent(getContext(), screen));
        }
    }
}
