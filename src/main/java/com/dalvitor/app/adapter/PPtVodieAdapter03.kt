/*
 * Abstract adapter whose every item is a nullable list of VideoClip, so one row stands for a whole
 * list. Rows use item_voide_01, and subclasses bind them.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.app.data.VideoClip
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder

abstract  class PPtVodieAdapter03 (private val context: Context):BaseRecyclerAdapter<ArrayList<VideoClip>?>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_voide_01
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)




}
