/*
 * Abstract adapter for JieZhiInfo map-data items in the item_ppt_right layout. TouZiAdapter holds
 * the same item type but uses a different layout, and subclasses do the binding.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.bean.JieZhiInfo

abstract class PptRightAdapter(private val context: Context) :
    BaseRecyclerAdapter<JieZhiInfo.ResultListBean.MapDataBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_ppt_right
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
