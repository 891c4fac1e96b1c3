/*
 * Stand-in for the views that the removed kotlin-android-extensions plugin generated for
 * layout/layout_video_ppt02.xml (kotlinx.android.synthetic.main.layout_video_ppt02).
 */
package kotlinx.android.synthetic.main.layout_video_ppt02

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JzvdStd
import com.dalvitor.app.R

val Activity.mJzVideoPlayer: JzvdStd get() = findViewById(R.id.mJzVideoPlayer)
val Activity.mRecyclerView1: RecyclerView get() = findViewById(R.id.mRecyclerView1)
