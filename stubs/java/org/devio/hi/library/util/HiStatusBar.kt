/*
 * Stand-in for the hi library's status bar helper: colours the status bar, picks dark or light
 * icons and optionally lets the content draw under it.
 */
package org.devio.hi.library.util

import android.app.Activity
import android.view.View
import android.view.WindowManager

object HiStatusBar {
    fun setStatusBar(activity: Activity, darkContent: Boolean, statusBarColor: Int, translucent: Boolean) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        var visibility = window.decorView.systemUiVisibility
        visibility = if (darkContent) visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        if (translucent) {
            visibility = visibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = visibility
    }
}
