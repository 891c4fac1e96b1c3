/*
 * Abstract adapter for CyData items that returns item_peixun as its row layout and leaves the
 * binding of each position to a concrete subclass.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.data.CyData

abstract class PeiXunAdapter(private val context: Context) :
    BaseRecyclerAdapter<CyData>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_peixun
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
