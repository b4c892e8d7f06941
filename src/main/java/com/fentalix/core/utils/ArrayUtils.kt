/*
 * Null-tolerant helpers that create an empty ArrayList and test whether a list or map is null or
 * has no elements.
 */
package com.fentalix.core.utils

object ArrayUtils {

    fun <E> newList(): ArrayList<E> {
        return ArrayList()
    }

    fun isEmpty(map: Map<*, *>?): Boolean {

        return map == null || map.size <= 0
    }

    fun isNotEmpty(list: List<*>?): Boolean {
        return !isEmpty(list)
    }

    fun isEmpty(list: List<*>?): Boolean {

        return list == null || list.size <= 0
    }

    fun asdasjl() {}

}
