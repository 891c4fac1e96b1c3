/*
 * Generic RecyclerView adapter that keeps its items in mDatas, inflates each row from
 * getItemLayoutId and hands binding to onBindView. Callers fill the list with addAll, addAll2,
 * updateData or setData. Only addAll and updateData notify the RecyclerView, so after addAll2 or
 * setData the caller has to call a notify method itself.
 */
package com.dalvitor.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 万能adapter
 */
abstract class BaseRecyclerAdapter<T>(private var context: Context) : RecyclerView.Adapter<BaseRecyclerHolder>() {
    val mDatas: ArrayList<T> = ArrayList()
    var listener: OnClickListener? = null

    fun getDatas(): List<T> {
        return mDatas
    }

    abstract fun getItemLayoutId(): Int
    abstract fun onBindView(holder: BaseRecyclerHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder {
        return BaseRecyclerHolder(LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false))
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: BaseRecyclerHolder, position: Int) {
        // listener is read when the click happens, so a listener set later still applies. The
        // position passed is the one from bind time.
        holder.itemView.setOnClickListener {
            if (listener != null) {
                listener!!.onClick(it, position)
            }
        }
        onBindView(holder, position)
    }

    /**
     * 点击事件
     */
    fun seOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onClick(view: View, data: Int)
    }


    //==============添加加载更多的数据 start=====================
    fun addAll(datas: List<T>) {
        val startPos = mDatas.size
        if (mDatas.addAll(datas)) {
            // Only the appended range is announced. For example, 3 items plus 2 new ones gives
            // notifyItemRangeInserted(3, 2). An empty list makes addAll return false, so nothing
            // is notified.
            notifyItemRangeInserted(startPos, mDatas.size - startPos)
        }
    }

    fun addAll2(datas: List<T>) {
        mDatas.addAll(datas)
    }
    //==============添加加载更多的数据 end=====================

    /**
     * 更新数据
     *
     * @param datas newDatas
     */
    fun updateData(datas: List<T>) {
        mDatas.clear()
        mDatas.addAll(datas)
        // A full reset, so all rows rebind and no item animations run.
        notifyDataSetChanged()
    }

    /**
     * 设置数据
     *
     * @param datas newDatas
     */
    fun setData(datas: List<T>) {
        mDatas.clear()
        mDatas.addAll(datas)
    }
}
