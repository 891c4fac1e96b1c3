package com.dalvitor.app.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.data.MineProjectData
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * The select argument is read once in init, so the selection icon's visibility stays the same for
 * this adapter's whole life.
 */
class MineProjectAdapter(private val context: Context, select: Boolean) :
    BaseRecyclerAdapter<MineProjectData>(context) {
    private val chooseMode: Boolean
    /**
     * Binds one project entry into the row: the title and description text views get the project
     * name and description, and three buttons show industry, rounds and money.
     */
    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val data = mDatas[position]
        val clItem = holder.getView(R.id.clItem) as ConstraintLayout
        val tvTitle = holder.getView(R.id.tvTitle) as TextView
        val tvDesc = holder.getView(org.devio.hi.ui.R.id.tvDesc) as TextView
        val btnIndustry = holder.getView<QMUIRoundButton>(com.fydjllye.app.R.id.btnIndustry)
        val btnRound = holder.getView<QMUIRoundButton>(R.id.btnRound)
        val btnMoney = holder.getView<QMUIRoundButton>(R.id.btnMoney)
        val ivSelect = holder.getView(R.id.ivSelect) as ImageView
        // Both branches set visibility explicitly, because a recycled holder otherwise keeps
        // whatever state its previous row left behind.
        if (chooseMode) {
            ivSelect.visibility=View.VISIBLE
        }else{
            ivSelect.visibility=View.GONE
        }
        // Each item's isSelect picks the checked or unchecked image. The image is set on every
        // bind for the same recycling reason.
        if (data.isSelect) {
            ivSelect.setImageResource(R.mipmap.xuanzhong)
        } else {
            ivSelect.setImageResource(R.mipmap.weixuanzhong)
        }

        tvTitle.text = data.projectName
        tvDesc.text = data.desc
        btnIndustry.text = data.industry
        btnRound.text = data.rounds
        btnMoney.text = data.money
        // The click handler is attached anew on each bind, so a tap on the row container reports
        // this row's position. When listener is null, the tap does nothing.
        clItem.setOnClickListener { view: View ->
            listener?.onClick(view, position)
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.mine_project_item
    }

    init {
        chooseMode = select
    }
}
