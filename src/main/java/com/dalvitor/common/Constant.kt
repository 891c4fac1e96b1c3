/*
 * Holds compile-time settings for Umeng analytics: a logging switch and the app key.
 */
package com.dalvitor.common

object Constant {
    /**
     * 是否要友盟日志
     */
    const val UMENG_LOG = true

    /**
     * 友盟的后台key
     */
    const val UMENG_KEY = "YOUR_UMENG_APP_KEY"
}
