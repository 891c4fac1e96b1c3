/*
 * Adapter base for YueZuQiuList items that fixes the row layout to item_yue_zu_qiu and leaves
 * binding abstract, so a subclass has to implement onBindView.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.app.data.YueZuQiuList
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder

abstract class ZuQiuAdapter(private val context: Context) : BaseRecyclerAdapter<YueZuQiuList>(context) {

    override fun getItemLayoutId(): Int {
        return R.layout.item_yue_zu_qiu
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
