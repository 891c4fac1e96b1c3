/*
 * Abstract adapter for SchqInfo.BodyBean.PageBean.RowsBean rows that uses item_zixun for each row
 * and leaves binding by position to a concrete subclass.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.app.data.SchqInfo
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder

abstract class SjbAdapter(private val context: Context) :
    BaseRecyclerAdapter<SchqInfo.BodyBean.PageBean.RowsBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_zixun
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
