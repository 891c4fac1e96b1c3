/*
 * Abstract adapter built on BaseRecyclerAdapter2 that inflates item_cp_bean for each row. Its item
 * type is nullable, so subclasses may receive a null bean in onBindView.
 */
package com.dalvitor.app.adapter

import android.content.Context
import com.dalvitor.app.R
import com.dalvitor.app.data.CpBean
import com.dalvitor.common.base.BaseRecyclerHolder

abstract  class CpAdapter(private val context: Context) : BaseRecyclerAdapter2<CpBean.DataBean.RecipesBean?>(
    context
) {
    override fun getItemLayoutId(): Int {
        return R.layout.item_cp_bean
    }

    abstract override fun onBindView(
        holder: BaseRecyclerHolder,
        bean: CpBean.DataBean.RecipesBean?,
        position: Int
    )
}
