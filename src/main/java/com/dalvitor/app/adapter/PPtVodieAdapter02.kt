/*
 * Abstract adapter for VideoListBean items that uses the same item_voide_01 row as the other
 * PPtVodie adapters and leaves filling each position to a subclass.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.app.data.VideoListBean
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder

abstract  class PPtVodieAdapter02 (private val context: Context):BaseRecyclerAdapter<VideoListBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_voide_01
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)






}
