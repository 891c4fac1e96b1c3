/*
 * Abstract adapter over ZqTop.DataBean items that fixes every row to the item_zq_bsi layout and
 * leaves binding each position to a concrete subclass.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.app.view.ZqTop
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder

 abstract class BfAdapter(private val context: Context):BaseRecyclerAdapter<ZqTop.DataBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_zq_bsi
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)



}
