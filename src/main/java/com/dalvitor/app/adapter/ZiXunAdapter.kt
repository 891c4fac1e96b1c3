/*
 * Adapter base for ZiXunInfo.DataBean.DongtaiBean items that fixes the row layout to item_zixun
 * and leaves binding abstract, so a subclass has to implement onBindView.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.bean.ZiXunInfo

abstract class ZiXunAdapter(private val context: Context) : BaseRecyclerAdapter<ZiXunInfo.DataBean.DongtaiBean>(context) {

    override fun getItemLayoutId(): Int {
        return R.layout.item_zixun
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
