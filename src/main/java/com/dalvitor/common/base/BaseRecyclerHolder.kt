/*
 * ViewHolder that caches child views by id in a SparseArrayCompat, so findViewById runs only once
 * per id for each holder. Its setters return the holder, which lets calls be chained.
 */
package com.dalvitor.common.base

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.SparseArrayCompat
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //盛放当前子view
    private val mViews = SparseArrayCompat<View>()

    /**
     * 通过viewId获取控件
     *
     * @param viewId viewId
     * @return View
     */
    fun <T : View> getView(viewId: Int): T {
        // A stored null and a missing key read the same, so an id that is not in the row is
        // searched again on every call.
        var view: View? = mViews[viewId]
        if (view == null) {
            view = itemView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        // The cast is unchecked because of the erased T, so asking for the wrong view type fails
        // where the result is used, not here.
        return view as T
    }

    fun setText(viewId: Int, text: CharSequence): BaseRecyclerHolder {
        getView<TextView>(viewId).text = text
        return this
    }

    fun setImageResource(viewId: Int, imageResId: Int): BaseRecyclerHolder {
        val view = getView<ImageView>(viewId)
        view.setImageResource(imageResId)
        return this
    }


    fun setImageDrawable(viewId: Int, drawable: Drawable): BaseRecyclerHolder {
        val view = getView<ImageView>(viewId)
        view.setImageDrawable(drawable)
        return this
    }


    fun setOnClickListener(viewId: Int, listener: View.OnClickListener): BaseRecyclerHolder {
        val view = getView<View>(viewId)
        view.setOnClickListener(listener)
        return this
    }

    /**
     * This overload acts on a view already in hand and bypasses the cache.
     */
    fun setOnClickListener(view: View, listener: View.OnClickListener): BaseRecyclerHolder {
        view.setOnClickListener(listener)
        return this
    }


    /**
     * false uses GONE, so the view also gives up its layout space; setVisible uses INVISIBLE and
     * keeps the space.
     */
    fun setGone(viewId: Int, visible: Boolean): BaseRecyclerHolder {
        val view = getView<View>(viewId)
        view.visibility = if (visible) View.VISIBLE else View.GONE

        return this
    }


    fun setVisible(viewId: Int, visible: Boolean): BaseRecyclerHolder {
        val view = getView<View>(viewId)
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE

        return this
    }


}
