/*
 * A plain frame layout for the home page's top area, with no behaviour beyond the inflation
 * constructor.
 */
package com.cyrelor.word.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The home page's top area, holding the views its layout puts in it.
 */
public class TopCleanView extends FrameLayout {
    public TopCleanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
