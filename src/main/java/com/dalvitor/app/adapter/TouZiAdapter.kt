/*
 * Abstract adapter showing JieZhiInfo map-data items in the item_touzi layout. This is the same
 * item type PptRightAdapter renders with item_ppt_right, and subclasses bind each row.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.bean.JieZhiInfo

abstract class TouZiAdapter(private val context: Context) :
    BaseRecyclerAdapter<JieZhiInfo.ResultListBean.MapDataBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_touzi
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
