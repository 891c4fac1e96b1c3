/*
 * Binds product entries into rows of the item_zhuang_bei layout, showing an image, a
 * struck-through market price, the title and a final price, and opens a detail screen when a row
 * is tapped. BaseRecyclerAdapter inflates the layout and calls onBindView for each row, and this
 * class reads that row's entry from mDatas by position.
 */
package com.dalvitor.app.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalvitor.app.R
import com.dalvitor.app.activity.ZhuanQuDetailActivity
import com.dalvitor.common.base.BaseRecyclerAdapter
import com.dalvitor.common.base.BaseRecyclerHolder
import com.dalvitor.common.bean.JieZhiInfo
import com.dalvitor.common.util.image.GlideImageLoader

class ZhuangAdapter(private val context: Context) : BaseRecyclerAdapter<JieZhiInfo.ResultListBean.MapDataBean>(context) {

    override fun onBindView(holder: BaseRecyclerHolder, position: Int) {
        val bean = mDatas[position]

        val cl_root = holder.getView<LinearLayout>(R.id.clItem)
        val itemIcon = holder.getView<ImageView>(R.id.picUrl)
        val itemPrice = holder.getView<TextView>(R.id.tv_price)
        val itemName = holder.getView<TextView>(R.id.tv_title)
        val itemFinalPrice = holder.getView<TextView>(R.id.tv_reserve_price)

        GlideImageLoader.create(itemIcon).loadImageForColorPlaceholder(bean.pict_url);
        itemPrice.text = "市场价：￥${bean.reserve_price}"
        // The strikethrough is added to the paint's flags, so anti-aliasing and the rest stay.
        itemPrice.paint.flags = itemPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        itemName.text = bean.title
        itemFinalPrice.text = "惠选价：￥${bean.zk_final_price}"

        // The listener is set again on every bind, so a recycled row drops the previous one. It
        // captures this row's bean, so the extras "ID", "sellCount" and "price" carry item_id,
        // volume and zk_final_price of the tapped entry.
        cl_root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var intent: Intent = Intent(context, ZhuanQuDetailActivity::class.java)
                intent.putExtra("ID", bean.item_id)
                intent.putExtra("sellCount", bean.volume)
                intent.putExtra("price", bean.zk_final_price)
                context.startActivity(intent)
            }
        }
        )
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_zhuang_bei
    }
}
