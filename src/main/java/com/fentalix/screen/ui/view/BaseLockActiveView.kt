/*
 * Frame for lock-screen content views, with an optional listener that subclasses notify with a
 * result.
 */
package com.fentalix.screen.ui.view

import android.content.Context
import android.widget.FrameLayout

open class BaseLockActiveView(context: Context) : FrameLayout(context) {

    var resultListener: ResultListener? = null

    interface ResultListener {
        fun onResult()
    }
}
