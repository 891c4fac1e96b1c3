/*
 * Abstract adapter for DownloadBean rows that names item_download as the row layout, while each
 * concrete subclass binds the row at a given position.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.app.data.DownloadBean
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder

abstract class DownloadInfoAdapter(private val context: Context) :
    BaseRecyclerAdapter<DownloadBean>(context) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_download
    }

    abstract override fun onBindView(holder: BaseRecyclerHolder, position: Int)
}
