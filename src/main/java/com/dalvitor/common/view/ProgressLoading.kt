/*
 * A cancelable dialog with a transparent window that plays a frame animation from the layout's
 * loading image; showLoading shows the dialog only if it is hidden and then starts the animation,
 * while hideLoading dismisses it and stops the animation.
 */
package com.dalvitor.common.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.dalvitor.common.R

class ProgressLoading(
    context: Context
) : Dialog(context, R.style.LightProgressDialog) {

    private var animDrawable: AnimationDrawable? = null

    init {
        setContentView(R.layout.progress_dialog)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val loadingView: ImageView = findViewById(R.id.iv_loading)
        // This cast throws if the image's background is not an AnimationDrawable, so the layout
        // must supply one.
        animDrawable = loadingView.background as AnimationDrawable
    }

    fun showLoading() {
        if (!isShowing) {
            show()
        }
        animDrawable?.let {
            it.start()
        }
    }

    fun hideLoading() {
        if (isShowing) dismiss()
        animDrawable?.let {
            it.stop()
        }
    }
}
