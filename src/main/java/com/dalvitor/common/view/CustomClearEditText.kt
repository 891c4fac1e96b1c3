/*
 * EditText that shows a clear icon at its right end while it has focus and holds text, and empties
 * the text when that icon is tapped. The view registers itself as its own focus listener and text
 * watcher; both update the icon, and hasFocus carries the focus state into the text callback.
 * Touch handling finds the icon by reading the right compound drawable, which is non-null only
 * while the icon is shown. Setting another OnFocusChangeListener from outside replaces this one
 * and stops focus-driven icon updates.
 */
package com.dalvitor.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.dalvitor.common.R

/**
 * 带清空功能的EditText
 */
open class CustomClearEditText @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyle: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyle), View.OnFocusChangeListener,
    TextWatcher {

    private var mClearDrawable: Drawable? = null

    // 控件是否有焦点
    private var hasFocus: Boolean = false

    private var textChanged: OnTextChanged? = null

    fun setOnTextChanged(textChanged: OnTextChanged) {
        this.textChanged = textChanged
    }

    interface OnTextChanged {
        fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int, clearEditText: CustomClearEditText)
    }

    init {
        init()
    }

    private fun init() {
        // 获取EditText的DrawableRight,假如没有设置我们就使用默认的图片
        mClearDrawable = compoundDrawables[2]
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_edittext_clear)
        }
        // Bounds are set by hand because setCompoundDrawables draws each drawable with its
        // existing bounds.
        mClearDrawable!!.setBounds(0, 0, mClearDrawable!!.intrinsicWidth, mClearDrawable!!.intrinsicHeight)
        // 默认设置隐藏图标
        setClearIconVisible(false)
        // 设置焦点改变的监听
        onFocusChangeListener = this
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> if (compoundDrawables[2] != null) {

                val x = event.x.toInt()
                val y = event.y.toInt()
                val drawable = compoundDrawables[2]
                val height = drawable.bounds.height()

                // Example: view height 120 and icon height 40 give clickTop 40, so a tap counts
                // when y is between 40 and 80.
                val clickTop = (this.height - height) / 2

                // 判断是否点击到删除图标
                val isInnerWidth = x > this.width - totalPaddingRight && x < this.width - paddingRight
                val isInnerHeight = y > clickTop && y < clickTop + height
                if (isInnerWidth && isInnerHeight) {
                    // Clearing fires onTextChanged, which hides the icon; the event still goes to
                    // super below.
                    this.setText("")
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 当控件焦点发生变化的时候的回调
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    /**
     * 设置删除图片
     */
    private fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) mClearDrawable else null
        setCompoundDrawables(
                compoundDrawables[0],
                compoundDrawables[1], right,
                compoundDrawables[3]
        )
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (hasFocus) {
            setClearIconVisible(text.isNotEmpty())
        }
        if (textChanged != null) {
            textChanged!!.onTextChanged(text, start, lengthBefore, lengthAfter, this)
        }
    }

    override fun afterTextChanged(s: Editable) {

    }
}
