/*
 * Binds InvestorData items to investor_item rows through BaseQuickAdapter. convert loads the round
 * avatar and fills in the name, company and type. The click listener set in init passes the tapped
 * item to InvestorDetailActivity as the "data" extra.
 */
package com.dalvitor.app.adapter

import android.content.Intent
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalvitor.app.R
import com.dalvitor.app.activity.InvestorDetailActivity
import com.dalvitor.common.data.InvestorData
import com.dalvitor.common.util.image.GlideImageLoader

/**
 * 投资人列表：头像、姓名、公司、投资类型；点击打开投资人详情
 */
class InvestorAdapter(data: MutableList<InvestorData>) :
    BaseQuickAdapter<InvestorData, BaseViewHolder>(R.layout.investor_item, data) {

    init {
        setOnItemClickListener { _, view, position ->
            val intent = Intent(view.context, InvestorDetailActivity::class.java)
            // getItem(position) is the clicked row's own object, so InvestorData has to be a type
            // that putExtra accepts.
            intent.putExtra("data", getItem(position))
            view.context.startActivity(intent)
        }
    }

    /**
     * 3.0.14 keeps animationEnable as a property; the list screen sets it through this call
     */
    @JvmName("enableAnimation")
    fun setAnimationEnable(enable: Boolean) {
        // @JvmName is needed because the inherited animationEnable property already has a JVM
        // setter named setAnimationEnable(boolean). Java code calls this method as
        // enableAnimation.
        animationEnable = enable
    }

    override fun convert(holder: BaseViewHolder, item: InvestorData) {
        GlideImageLoader.create(holder.getView<ImageView>(R.id.ivAvatar)).loadCirclePortrait(item.avatar)
        // An empty type shows 股权投资 instead of a blank label.
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvCompany, item.company)
            .setText(R.id.tvType, if (item.type.isEmpty()) "股权投资" else item.type)
    }
}
