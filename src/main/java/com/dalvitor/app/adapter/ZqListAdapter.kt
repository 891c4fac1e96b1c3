/*
 * Adapter base for ZuQiuInfo.DataBean.DatalistBean items that fixes the row layout to item_ps_list
 * and leaves binding abstract, so a subclass has to implement onBindView.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.app.data.ZuQiuInfo
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder

abstract class ZqListAdapter(private val context: Context) : BaseRecyclerAdapter<ZuQiuInfo.DataBean.DatalistBean>(context) {

    override fun getItemLayoutId(): Int {
        return R.layout.item_ps_list
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
