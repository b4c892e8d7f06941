/*
 * Single-method callback interface, usable as a lambda, that reports availability as a Boolean.
 */
package com.fentalix.alipay.inernal

fun interface AliRedPackageListener {
    fun isAvailable(): Boolean
}
