/*
 * Abstract adapter for the LabelDataBean entries nested in PxInfo. It names item_item_peixun as
 * the row layout, while subclasses bind each position's label data.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.bean.PxInfo

abstract class PeiXunItemAdapter(private val context: Context) :
    BaseRecyclerAdapter<PxInfo.DataBean.JigouDataBean.LabelDataBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_item_peixun
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
