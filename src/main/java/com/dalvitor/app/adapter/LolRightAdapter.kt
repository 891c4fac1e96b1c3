/*
 * Abstract adapter for LoLbean.DataBean.RecordsBean items that uses the item_ppt_right row layout,
 * the same one PptRightAdapter returns; subclasses do the per-position binding.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.app.data.LoLbean
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder

abstract class LolRightAdapter(private val context: Context) :
    BaseRecyclerAdapter<LoLbean.DataBean.RecordsBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_ppt_right
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
