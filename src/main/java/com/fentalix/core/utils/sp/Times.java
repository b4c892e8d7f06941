/*
 * Formats the current time with one shared SimpleDateFormat; SpRule treats two calls as the same
 * day exactly when these strings are equal.
 */
package com.fentalix.core.utils.sp;

import android.annotation.SuppressLint;

import com.android.support.rpc.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * desc: 时间类
 */
public class Times {

    /**
     * Pattern and default locale are fixed when the class loads.
     */
    @SuppressLint("ConstantLocale")
    public static final SimpleDateFormat sDateFormat = new SimpleDateFormat(
            StringDecoder.decode(""),
            Locale.getDefault());

    public static String dateNow() {
        return sDateFormat.format(new Date());
    }

    /**
     * 不用的方法声明
     */
    public void asjdlasj() {

    }
}
