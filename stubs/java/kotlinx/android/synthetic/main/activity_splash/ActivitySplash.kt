/*
 * Stand-in for the views that the removed kotlin-android-extensions plugin generated for
 * layout/activity_splash.xml (kotlinx.android.synthetic.main.activity_splash).
 */
package kotlinx.android.synthetic.main.activity_splash

import android.app.Activity
import android.widget.TextView
import com.dalvitor.common.R
import com.qmuiteam.qmui.widget.QMUIEmptyView

val Activity.mQMUIEmptyView: QMUIEmptyView get() = findViewById(R.id.mQMUIEmptyView)
val Activity.tvVersionName: TextView get() = findViewById(R.id.tvVersionName)
