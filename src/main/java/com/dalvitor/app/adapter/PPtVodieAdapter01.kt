/*
 * Abstract adapter for PPT_Rmjc_bean.DataBean.SearchListsBean items using the item_voide_01 row
 * layout, which PPtVodieAdapter02 and PPtVodieAdapter03 also return; binding is left to
 * subclasses.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.bean.PPT_Rmjc_bean

abstract  class PPtVodieAdapter01 (private val context: Context):BaseRecyclerAdapter<PPT_Rmjc_bean.DataBean.SearchListsBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_voide_01
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)




}
