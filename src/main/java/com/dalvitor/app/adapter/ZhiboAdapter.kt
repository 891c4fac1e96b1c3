/*
 * Abstract adapter for ZuZhiBoInfo.RowsBeanX.RowsBean items using the item_zhibo_bsi row layout.
 * Subclasses must implement onBindView to fill each row by its position.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.app.view.ZuZhiBoInfo
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder

abstract  class ZhiboAdapter(private val context: Context):BaseRecyclerAdapter<ZuZhiBoInfo.RowsBeanX.RowsBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_zhibo_bsi
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)




}
