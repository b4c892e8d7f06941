/*
 * @JvmStatic lets Java callers reach getString as a static method on EncryptUtils.
 */
package com.android.support.rpc

/** The code's own strings pass through here; it gives back what it is given. */
object EncryptUtils {
    @JvmStatic
    fun getString(value: String): String = value
}
