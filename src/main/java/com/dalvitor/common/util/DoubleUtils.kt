/*
 * Debounces clicks by keeping the last accepted click time in one shared field.
 */
package com.dalvitor.common.util

/**
 * 防止快速、双击出问题Util
 */
object DoubleUtils {
    private var lastClickTime: Long = 0
    private const val TIME = 800L

    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        // Example: clicks at 1000, 1500 and 1900 ms give false, true, false, because a rejected
        // click does not move lastClickTime.
        if (time - lastClickTime < TIME) {
            return true
        }
        lastClickTime = time
        return false
    }
}
