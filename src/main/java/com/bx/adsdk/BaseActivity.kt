/*
 * Gives its screens a status-bar toggle and an interval check that subclasses can override and
 * that defaults to on.
 */
package com.bx.adsdk

import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.view.WindowManager

/** Base of the detail screens (weather, history today). */
open class BaseActivity : AppCompatActivity() {
    /** Hides the status bar when full is true, shows it otherwise. */
    fun fullScreen(activity: Activity, full: Boolean) {
        // The toggle sets or clears FLAG_FULLSCREEN on the given activity's window, which need not
        // be this one.
        if (full) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /** Whether the screen keeps to the shortest interval between two showings. */
    open fun isCheckShouldShowDiffInterval(): Boolean = true
}
