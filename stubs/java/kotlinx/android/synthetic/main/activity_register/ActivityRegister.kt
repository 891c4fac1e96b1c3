/*
 * Stand-in for the views that the removed kotlin-android-extensions plugin generated for
 * layout/activity_register.xml (kotlinx.android.synthetic.main.activity_register).
 */
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dalvitor.common.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * Each read calls findViewById again, whereas the plugin's synthetic properties cache the view
 * when used inside an Activity.
 */
val Activity.btnGetCode: Chronometer get() = findViewById(R.id.btnGetCode)
val Activity.tvPolicy: TextView get() = findViewById(R.id.tvPolicy)
val Activity.btnRegister: QMUIRoundButton get() = findViewById(R.id.btnRegister)
val Activity.tvBack: View get() = findViewById(R.id.tvBack)
val Activity.btnVerify: QMUIRoundButton get() = findViewById(R.id.btnVerify)
val Activity.ivPsd: ImageView get() = findViewById(R.id.ivPsd)
val Activity.ivChoose: CheckBox get() = findViewById(R.id.ivChoose)
val Activity.edtPhone: EditText get() = findViewById(R.id.edtPhone)
val Activity.edtName: EditText get() = findViewById(R.id.edtName)
val Activity.edtPassword: EditText get() = findViewById(R.id.edtPassword)
val Activity.edtCode: EditText get() = findViewById(R.id.edtCode)
val Activity.mWebView: WebView get() = findViewById(R.id.mWebView)
