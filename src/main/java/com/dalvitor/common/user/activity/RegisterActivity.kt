/*
 * Registration screen that checks the agreement box, phone, verification code, user name, password
 * and captcha result, then stores a new user row in the local greenDAO table with the phone number
 * as its id. The verification code is made locally by getCode after a timed delay and filled into
 * the code field, and startCode starts a 60-second countdown on the code button. The captcha runs
 * in a WebView page whose JavaScript calls the vaptchaInterface bridge, which sets isVerify on the
 * UI thread. register refuses to continue until a code has been obtained and isVerify is true; on
 * success it posts the row on LiveDataBus and closes.
 */
package com.dalvitor.common.user.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.SystemClock
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import com.crush.greendao.UserDataDao
import com.gyf.immersionbar.ImmersionBar
import com.jingewenku.abrahamcaijin.commonutil.AppKeyBoardMgr
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.jingewenku.abrahamcaijin.commonutil.AppValidationMgr
import com.dalvitor.common.R
import com.dalvitor.common.base.BaseActivity
import com.dalvitor.common.base.BaseWebActivity
import com.dalvitor.common.data.UserData
import com.dalvitor.common.manager.ThirdLibManager
import com.dalvitor.common.util.Const
import com.dalvitor.common.util.LiveDataBus
import com.dalvitor.common.util.LiveDataBusKeys
import com.dalvitor.common.util.PasswordUtil

import kotlinx.android.synthetic.main.activity_register.*

import org.json.JSONException
import org.json.JSONObject

class RegisterActivity : BaseActivity(), View.OnClickListener {

    private var showPassword = false // 显示密码
    private var isVerify = false // 是否验证成功

    /**
     * "-1" marks that no code has been generated yet; register rejects any input while it still
     * holds this value.
     */
    private var code: String = "-1"
    /**
     * Compared against the "signal" field of the JSON the captcha page sends; only exact matches
     * of this or CANCEL change the UI.
     */
    private var PASS = "pass"          // 验证成功回调
    private var CANCEL = "cancel"      // 取消验证回调
    /**
     * Read null-safely everywhere, so if the session gave no DAO the duplicate checks find nothing
     * and the insert is skipped.
     */
    private var mDao: UserDataDao? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun initOperate() {
        mDao = ThirdLibManager.getGreenDaoSession().userDataDao
    }


    override fun initView() {
        ImmersionBar.with(this).transparentBar().init()
        btnGetCode.text = "获取验证码"

        // Span offsets index this text: 《 of the first title is char 5 and its 》 is char 10, so
        // [5,11) covers 《用户协议》 and [12,18) covers 《隐私政策》. Editing the text means recomputing both
        // ranges.
        val spannableString = SpannableString("注册即同意《用户协议》和《隐私政策》")
        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ff0000")
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                startActivity(Intent(this@RegisterActivity, BaseWebActivity::class.java)
                        .putExtra("url", "file:///android_asset/user_agreement.html"))
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#ff0000")
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                startActivity(Intent(this@RegisterActivity, BaseWebActivity::class.java)
                        .putExtra("url", "file:///android_asset/privacy_policy.html"))
            }
        }, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        tvPolicy.text = spannableString
        // Without LinkMovementMethod the TextView does not dispatch touches to the ClickableSpans,
        // so neither policy page would open.
        tvPolicy.movementMethod = LinkMovementMethod.getInstance()
        setVaptcha()
        btnRegister.setChangeAlphaWhenPress(true)
    }


    override fun setListener() {
        tvBack.setOnClickListener {
            finish()
        }

        btnRegister.setOnClickListener(this)
        btnGetCode.setOnClickListener(this)
        btnVerify.setOnClickListener(this)
        ivPsd.setOnClickListener(this)

        // The tag holds the end of the countdown in whole seconds of elapsedRealtime. If startCode
        // ran at 1000 s the tag is 1060, a tick at 1045 shows "(15)重新获取", and once the result
        // reaches 0 the button stops and is enabled again.
        btnGetCode.setOnChronometerTickListener { chronometer ->
            val time: Long = chronometer.tag as Long
            val result = time - SystemClock.elapsedRealtime() / 1000
            if (result > 0) {
                chronometer.text = "($result)重新获取"
            } else {
                chronometer.text = "重新获取"
                chronometer.stop()
                chronometer.isEnabled = true
            }
        }
    }


    /**
     * Checks run in a fixed order and the first failure shows its toast and returns, so the
     * captcha check is only reached after all field checks pass.
     */
    private fun register() {
        if (!ivChoose.isChecked) {
            AppToastMgr.shortToast(this, "请同意《星川游戏-用户协议》和《星川游戏-隐私政策》！")
            return
        }
        if (edtPhone.text.toString().length != 11) {
            AppToastMgr.shortToast(this, "请输入正确的手机号！")
            return
        }
        if (code == "-1" || edtCode.text.toString() != code) {
            AppToastMgr.shortToast(this, "请输入正确的验证码！")
            return
        }

        if (TextUtils.isEmpty(edtName.text.toString())) {
            AppToastMgr.shortToast(this, "用户名不可以为空！")
            return
        }

        if (TextUtils.isEmpty(edtPassword.text.toString())) {
            AppToastMgr.shortToast(this, "密码不可以为空！")
            return
        }
        if (edtPassword.length() < 6) {
            AppToastMgr.shortToast(this, "请输入大于六位数的密码！")
            return

        }
        if (!isVerify) {
            AppToastMgr.shortToast(this, "请先完成人机验证！")
            return
        }
        // The lookup and insert run on the main thread after Const.COMMON_DELAYED, with the
        // loading dialog covering the wait.
        showDialogLoading()
        Handler().postDelayed({
            hideDialogLoading()
            // The 11-character phone text becomes the numeric primary key; an 11-digit number fits
            // well within Long.
            val id = edtPhone.text.toString().toLong()
            // A second lookup by id is needed because the number may have been registered after
            // getCode last checked it.
            val unique = mDao?.queryBuilder()?.where(UserDataDao.Properties.Id.eq(id))?.unique()
            if (unique != null) {
                AppToastMgr.shortToast(this, "该手机号已注册！")
                return@postDelayed
            }

            // Only the hash from PasswordUtil is stored, never the typed password; the remaining
            // fields start as empty strings and 0.
            val dbData = UserData(id,
                    PasswordUtil.hash(edtPassword.text.toString()),
                    edtName.text.toString(), "", 0, "")
            mDao?.insertOrReplace(dbData)
            LiveDataBus.get().with(LiveDataBusKeys.REGISTER_SUCCESS, UserData::class.java).postValue(dbData)
            AppToastMgr.shortToast(this, "注册成功")
            finish()
        }, Const.COMMON_DELAYED)
    }


    override fun initData() {

    }


    @SuppressLint("JavascriptInterface")
    override fun onClick(v: View?) {
        when (v?.id) {

            // The phone format must pass here before getCode parses it as a Long.
            R.id.btnGetCode -> {
                if (!AppValidationMgr.isPhone(edtPhone.text.toString())) {
                    AppToastMgr.shortToast(this, "请输入正确的手机号！")
                    return
                }
                AppKeyBoardMgr.hideInputMethod(this)
                getCode()
            }

            R.id.btnVerify -> {
                // Once the captcha has passed, the WebView is not shown again.
                if (isVerify) return
                mWebView.visibility = View.VISIBLE
            }

            R.id.btnRegister -> register()
            R.id.ivPsd -> {
                if (TextUtils.isEmpty(edtPassword.text)) {
                    AppToastMgr.shortToast(this, "请先输入密码！")
                    return
                }
                // showPassword is true while the text is readable; each tap swaps the input type
                // and icon and then flips the flag.
                if (showPassword) {
                    edtPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    ivPsd.setImageResource(R.mipmap.hide_password)
                } else {
                    edtPassword.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    ivPsd.setImageResource(R.drawable.show_password)
                }
                showPassword = !showPassword
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                edtPassword.setSelection(edtPassword.text.length)
            }

        }
    }


    private fun getCode() {
        showDialogLoading()
        Handler().postDelayed({
            hideDialogLoading()

            val unique = mDao?.queryBuilder()?.where(UserDataDao.Properties.Id.eq(edtPhone.text.toString().toLong()))?.unique()
            if (unique != null) {
                AppToastMgr.shortToast(this, "该手机号已注册！")
                return@postDelayed
            }

            // Math.random() is in [0,1), so the value lies in [100000,1000000) and toInt gives six
            // digits; e.g. 0.5 gives 5.5 × 100000 = 550000.
            code = "" + ((Math.random() * 9 + 1) * 100000).toInt().toString()
            startCode()
            AppToastMgr.shortToast(this, "验证获取成功！")

            // The code is written straight into the field, so register's comparison with code
            // matches unless the user edits it.
            edtCode.setText(code)
        }, Const.COMMON_DELAYED)
    }

    private fun startCode() {
        // Stores the countdown deadline that the tick listener in setListener reads; it must be
        // set before start().
        btnGetCode.tag = SystemClock.elapsedRealtime() / 1000 + 60
        btnGetCode.text = "(60)重新获取"
        btnGetCode.start()
        btnGetCode.isEnabled = false
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }


    @SuppressLint("JavascriptInterface")
    private fun setVaptcha() {
        mWebView.setBackgroundColor(Color.TRANSPARENT)
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mWebView.getSettings().setUseWideViewPort(true)
        mWebView.getSettings().setLoadWithOverviewMode(true)
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)

        // Each navigation is loaded inside this WebView and true is returned, so the page never
        // leaves for an outside browser.
        mWebView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url)
                return true
            }
        })
        // JavaScript must be on for the page to call the interface added under the name
        // "vaptchaInterface".
        mWebView.getSettings().setJavaScriptEnabled(true)
        //为WebView增加一个本地的interface
        mWebView.addJavascriptInterface(vaptchaInterface(), "vaptchaInterface")
        mWebView.loadUrl("file:///android_asset/vaptcha.html") // stand-in page for the Vaptcha captcha service
    }

    //定义一个内部类，接收网页的验证回调
    internal inner class vaptchaInterface {
        /**
         * @param jsondata 网页传回的JSON，其中signal字段为验证状态
         */
        @JavascriptInterface
        fun signal(jsondata: String) {
            // Runs on a WebView thread rather than the UI thread, which is why every view change
            // is posted with runOnUiThread. Malformed JSON or a missing "signal" throws
            // JSONException, which is only printed, and any other signal value changes nothing.
            try {
                //解析JSON类型的数据
                val jsonObject = JSONObject(jsondata)
                val signal = jsonObject.getString("signal")


                if (PASS == signal) {
                    runOnUiThread {
                        AppToastMgr.shortToast(this@RegisterActivity, "验证通过")
                        mWebView.visibility = View.GONE
                        btnVerify.text = "验证通过"
                        // This is the only place isVerify becomes true, which unlocks register and
                        // blocks btnVerify from reopening the page.
                        isVerify = true
                        btnVerify.setBackgroundColor(ContextCompat.getColor(this@RegisterActivity, R.color.verify_success))
                        btnVerify.setStrokeColors(ColorStateList.valueOf(ContextCompat.getColor(this@RegisterActivity, R.color.verify_success)))

                    }
                } else if (CANCEL == signal) {
                    // Cancel only restyles the button and hides the page; isVerify keeps its
                    // value, so the user can tap btnVerify to try again.
                    runOnUiThread {
                        AppToastMgr.shortToast(this@RegisterActivity, "验证取消")
                        mWebView.visibility = View.GONE
                        btnVerify.text = "验证失败"
                        btnVerify.setBackgroundColor(ContextCompat.getColor(this@RegisterActivity, R.color.verify_fail))
                        btnVerify.setStrokeColors(ColorStateList.valueOf(ContextCompat.getColor(this@RegisterActivity, R.color.verify_fail)))
                    }
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }


}
