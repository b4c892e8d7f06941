/*
 * Wraps an AppCompatTextView with three constructors and a print entry point that checks its text,
 * delay and placeholder arguments before doing anything.
 */
package com.fentalix.main.view

import android.content.Context
import android.util.AttributeSet

import android.support.v7.widget.AppCompatTextView

import com.android.support.rpc.StringDecoder

class PrintTextView : AppCompatTextView {
    private val defaultText  = StringDecoder.decode("")
    private val charDelay = 50

    constructor(context: Context?) : super(context)

    /**
     * Null and the empty string count as empty; whitespace-only text does not.
     */
    private fun isEmptyText(str: String?): Boolean {
        return str == null || "" == str
    }

    /**
     * Uses the fixed per-character delay from charDelay, which is 50.
     */
    fun setPrintText(text: String?) {
        print(text, charDelay)
    }

    /**
     * JvmOverloads lets Java callers omit placeholders, which then defaults to defaultText. The
     * method returns early for empty text, a zero delay or non-empty placeholders.
     */
    @JvmOverloads
    fun print(text: String?, delayMs: Int, placeholders: String = defaultText) {
        if (isEmptyText(text) || delayMs == 0 || !isEmptyText(
                placeholders
            )
        ) {
            return
        }
    }
    companion object{
        private val generateDesktopPlaceholders = StringDecoder.decode("")
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
