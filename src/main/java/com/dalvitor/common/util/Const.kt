/*
 * Holds one shared constant, COMMON_DELAYED, a delay value of 1500.
 */
package com.dalvitor.common.util

object Const {
    const val COMMON_DELAYED = 1500L

}
