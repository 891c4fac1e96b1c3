/*
 * Abstract adapter for YuMaoQiuInfo.DataBean.DatalistBean entries that fixes the row layout to
 * item_ps_list and requires subclasses to bind the item at each position.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.app.data.YuMaoQiuInfo
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder

abstract class PSListAdapter(private val context: Context) :
    BaseRecyclerAdapter<YuMaoQiuInfo.DataBean.DatalistBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_ps_list
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
