/*
 * Stand-in for the views that the removed kotlin-android-extensions plugin generated for
 * layout/layout_video_ppt01.xml (kotlinx.android.synthetic.main.layout_video_ppt01).
 */
package kotlinx.android.synthetic.main.layout_video_ppt01

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.dalvitor.app.R
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

val Activity.titleBar: CommonTitleBar get() = findViewById(R.id.titleBar)
val Activity.mJzVideoPlayer: JzvdStd get() = findViewById(R.id.mJzVideoPlayer)
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
