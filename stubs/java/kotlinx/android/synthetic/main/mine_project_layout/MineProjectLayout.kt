/*
 * Stand-in for the views that the removed kotlin-android-extensions plugin generated for
 * layout/mine_project_layout.xml (kotlinx.android.synthetic.main.mine_project_layout).
 */
package kotlinx.android.synthetic.main.mine_project_layout

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvitor.app.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * Reads call findViewById each time; the plugin cached views inside an Activity.
 */
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
val Activity.titleBar: CommonTitleBar get() = findViewById(R.id.titleBar)
val Activity.mRefreshLayout: SmartRefreshLayout get() = findViewById(R.id.mRefreshLayout)
val Activity.tvEmpty: TextView get() = findViewById(R.id.tvEmpty)
