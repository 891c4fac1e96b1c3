/*
 * Generic RecyclerView adapter that keeps its items in its own list and inflates one
 * subclass-named layout for every row. It passes each item and its position to onBindView, and row
 * taps reach an optional listener as the bound position.
 */
package com.dalvitor.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvitor.common.base.BaseRecyclerHolder

 abstract class BaseRecyclerAdapter2<T>(context: Context) : RecyclerView.Adapter<BaseRecyclerHolder>() {
    protected val mDatas: ArrayList<T>
    private var context: Context?
    var listener: OnClickListener? = null

    init {
        this.context = context
        mDatas = ArrayList<T>()
    }

    /**
     * Every view type inflates the same layout; attachToRoot is false so that RecyclerView adds
     * the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(getItemLayoutId(), parent, false)
        return BaseRecyclerHolder(view)
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(holder: BaseRecyclerHolder, position: Int) {
        holder.itemView.setOnClickListener {
            if (listener != null) {
                listener!!.onClick(it,position)
            }
        }
        onBindView(holder, mDatas[position], position)

    }


    abstract fun onBindView(holder: BaseRecyclerHolder, bean: T, position: Int)
   abstract fun getItemLayoutId():Int



    fun seOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    interface OnClickListener {
        fun onClick(view: View?, data: Int)
    }


    fun addAll(datas: List<T>) {
        // The old size is where the insert starts: 3 items plus 2 new ones announce rows 3 and 4.
        // An empty list makes addAll return false, so nothing is notified.
        val count = mDatas.size
        if (mDatas.addAll(datas)) {
            notifyItemRangeInserted(count, datas.size)
        }

    }
    fun updateData(datas: List<T>) {
        mDatas.clear()
        mDatas.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Appends without any notify call, so the new rows appear only after a later refresh of the
     * view.
     */
    fun setData(datas: List<T>){

        mDatas.addAll(datas)
    }

    fun getDatas(): List<T> {
        return mDatas
    }
}
