/*
 * Abstract adapter for DetailInfo teacher entries that returns item_you_xiu_js as the row layout
 * and leaves the binding of each position to a subclass.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.net.DetailInfo

abstract class YouXiuJSAdapter(private val context: Context) :
    BaseRecyclerAdapter<DetailInfo.DataBean.TeacherDataBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_you_xiu_js
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
