/*
 * Abstract adapter showing ImgListBean entries in the item_img_list layout, where subclasses fill
 * in each row by its position.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.bean.ImgListBean

abstract class ImgListAdapter(private val context: Context) :
    BaseRecyclerAdapter<ImgListBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_img_list
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
