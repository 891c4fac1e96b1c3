/*
 * Abstract adapter for LeftListBean items that names the item_ppt_left layout and requires a
 * subclass to bind each row by its position.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.bean.LeftListBean

abstract class PptLeftAdapter(private val context: Context) :
    BaseRecyclerAdapter<LeftListBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_ppt_left
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
