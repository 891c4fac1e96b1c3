/*
 * Shows a bottom-anchored consent dialog with cancel and agree buttons and a message whose two
 * labels open the user agreement and privacy policy pages in BaseWebActivity. show builds a new
 * Dialog on each call, wires each button to dismiss it and then notify the PrivacyListener, and
 * styles the links with spans. Closing by touching outside the dialog is turned off.
 */
package com.dalvitor.common.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalvitor.common.R
import com.dalvitor.common.base.BaseWebActivity

class PrivacyDialog(
    private val context: Context,
    private val mListener: PrivacyListener
) {
    companion object{
        const val TAG = "ZMPrivacyDialog"
    }
    interface PrivacyListener {
        fun onCancel()
        fun onAgreed()
    }

    /**
     * Replaced on every show call; the button handlers dismiss whichever dialog is current when
     * they are clicked.
     */
    private var dialog: Dialog? = null

    fun show() {

        dialog = Dialog(context, R.style.zm_share_dialog_style)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.privacy_dialog, null) as LinearLayout
        layout.minimumWidth = 10000

        // Bind back button.
        val btnCancel = layout.findViewById<Button>(R.id.btnCancel)
        btnCancel.setOnClickListener { v ->
            dialog?.dismiss()
            mListener.onCancel()
        }

        // Bind ok button.
        val btnAgreed = layout.findViewById<Button>(R.id.btnAgreed)
        btnAgreed.setOnClickListener { v ->
            dialog?.dismiss()
            mListener.onAgreed()
        }
        // Bind text view.
        var privacyContent: TextView = layout.findViewById(R.id.tvPrivacyContent)

        //设置高亮
        var highLightColor = ContextCompat.getColor(context, R.color.base_color)
        // The span offsets below are fixed, so they must move whenever this text changes.
        val builder = SpannableStringBuilder()
        builder.append("使用此应用过程中需要使用网络权限、位置权限等相应权限，我们会严格保密你的个人信息并不会向第三方共享你的信息。要了解协议和隐私的更多内容，请阅读").append(
            "用户协议"
        )

        builder.append("和")
            .append("隐私条款")
        // The link covers four characters from index 71; the next one starts five later at 76,
        // past these four and the one-character 和.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    context,
                    BaseWebActivity::class.java
                )
                intent.putExtra("url","file:///android_asset/user_agreement.html")
                context.startActivity(intent)
            }

            // Replaces the default link look with an underline in the highlight color.
            override fun updateDrawState(ds: TextPaint) {
                //显示下划线
                ds.isUnderlineText = true
                ds.color = highLightColor
            }

        }, 71,(71+4), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(
                    context,
                    BaseWebActivity::class.java
                )
                intent.putExtra("url","file:///android_asset/privacy_policy.html")
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                //显示下划线
                ds.isUnderlineText = true
                ds.color = highLightColor
            }

        }, 76,(76+4), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        privacyContent.text = builder
        // The color spans repeat the highlight on the same ranges as the click spans.
        builder.setSpan(ForegroundColorSpan(highLightColor), 71, (71+4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(highLightColor), 76, (76+4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod routes taps to the ClickableSpans; without it the labels would not
        // react.
        privacyContent.setMovementMethod(LinkMovementMethod.getInstance())
        // Set again so the view gets the builder after the color spans and movement method were
        // added.
        privacyContent.setText(builder)

        // Set window.
        val window = dialog?.window
        val lp = window?.attributes
        // The dialog is shown only when the window has attributes; otherwise show does nothing
        // visible.
        if (lp != null) {
            lp.x = 0
            lp.y = -1000
            lp.gravity = Gravity.BOTTOM
            dialog?.setCanceledOnTouchOutside(false)

            dialog?.setContentView(layout)
            dialog?.show()
        }

    }



}
