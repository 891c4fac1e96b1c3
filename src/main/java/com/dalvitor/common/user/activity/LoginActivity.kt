/*
 * Login screen backed by the greenDAO UserData table. initOperate fetches the DAO, initData seeds
 * a default account, and initView styles the two agreement links and hides the bottom bar while
 * the keyboard is open. setListener wires up login, the password-visibility toggle and
 * registration. A login validates the input, waits Const.COMMON_DELAYED behind a loading dialog
 * and finds the user whose id equals the phone number. It then verifies the password, re-hashes
 * one that is not yet hashed, saves the id, broadcasts LOGIN_SUCCESS and opens the main screen. A
 * REGISTER_SUCCESS event fills in the phone field.
 */
package com.dalvitor.common.user.activity

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.crush.greendao.UserDataDao
import com.gyf.immersionbar.ImmersionBar
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.jingewenku.abrahamcaijin.commonutil.AppValidationMgr
import com.dalvitor.common.R
import com.dalvitor.common.base.BaseActivity
import com.dalvitor.common.base.BaseWebActivity
import com.dalvitor.common.data.UserData
import com.dalvitor.common.manager.ThirdLibManager
import com.dalvitor.common.param.SPKeys
import com.dalvitor.common.util.ARouterUtil
import com.dalvitor.common.util.Const
import com.dalvitor.common.util.DoubleUtils
import com.dalvitor.common.util.KeyboardStateObserver
import com.dalvitor.common.util.LiveDataBus
import com.dalvitor.common.util.LiveDataBusKeys
import com.dalvitor.common.util.PasswordUtil
import com.dalvitor.common.util.SPUtils
import com.dalvitor.common.view.CustomClearEditText
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * 登录界面
 */
class LoginActivity : BaseActivity(), View.OnClickListener {

    /**
     * Null until initOperate runs; every use goes through ?., so calls made earlier are skipped
     * rather than failing.
     */
    private var mDao: UserDataDao? = null
    /**
     * false means the field is masked; it flips only on taps of ivPsd made while the field has
     * text.
     */
    private var showPassword: Boolean = false

    override fun getLayoutId() = R.layout.activity_login

    override fun initOperate() {
        mDao = ThirdLibManager.getGreenDaoSession().userDataDao
    }

    override fun initData() {
        // 内置账号只在不存在时写入, 不覆盖它已改过的资料
        if (mDao?.load(18800000000L) != null) return
        // Id 18800000000 also serves as this account's login phone, because login looks users up
        // by Id equal to the parsed phone.
        val userData = UserData(18800000000L, PasswordUtil.hash("123456"), "张三", "", 0, "")
        mDao?.insertOrReplace(userData)
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentBar()
            .init()

        //设置字符串的一部分可以被点击
        val spannable = SpannableString("登录即同意《用户协议》和《隐私政策》")
        //用户协议
        spannable.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //重新这个方法，可以设置点击的文字字体、大小、样式
                ds.color = Color.parseColor("#ff0000")
                ds.isUnderlineText = false //去除下划线
            }

            override fun onClick(widget: View) {
                //界面跳转（显示用户协议）
                val intent = Intent(this@LoginActivity, BaseWebActivity::class.java)
                intent.putExtra("url", "file:///android_asset/user_agreement.html")
                startActivity(intent)
            }
        }, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //隐私政策
        spannable.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //重新这个方法，可以设置点击的文字字体、大小、样式
                ds.color = Color.parseColor("#ff0000")
                ds.isUnderlineText = false //去除下划线
            }

            override fun onClick(widget: View) {
                //界面跳转（显示隐私政策）
                val intent = Intent(this@LoginActivity, BaseWebActivity::class.java)
                intent.putExtra("url", "file:///android_asset/privacy_policy.html")
                startActivity(intent)
            }
        }, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val tvPolicy: TextView = findViewById(R.id.tvPolicy)
        tvPolicy.setText(spannable)

        // Without LinkMovementMethod the ClickableSpans are drawn in their style but never receive
        // taps.
        tvPolicy.movementMethod = LinkMovementMethod.getInstance() //设置点击事件

        val btnRegister: QMUIRoundButton = findViewById(R.id.btnRegister)
        btnRegister.setChangeAlphaWhenPress(true)

        // clBottom is GONE only while the soft keyboard is visible and comes back when the
        // keyboard hides.
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(object : KeyboardStateObserver.OnKeyboardVisibilityListener {
            override fun onKeyboardShow() {
                val clBottom: ConstraintLayout = findViewById(R.id.clBottom)
                clBottom.visibility = View.GONE
            }

            override fun onKeyboardHide() {
                val clBottom: ConstraintLayout = findViewById(R.id.clBottom)
                clBottom.visibility = View.VISIBLE
            }
        })
    }

    override fun initLiveDataBus() {
        // The observer is bound to this activity's lifecycle. A newly registered user's id is
        // their phone number, so it is written straight into the phone field.
        LiveDataBus.get().with(LiveDataBusKeys.REGISTER_SUCCESS, UserData::class.java)
            .observe(this, Observer {
                val edtPhone: CustomClearEditText = findViewById(R.id.edtPhone)
                edtPhone.setText(it.id.toString())
            })
    }

    override fun setListener() {
        val btnLogin: QMUIRoundButton = findViewById(R.id.btnLogin)
        btnLogin.setOnClickListener {
            login()
        }

        val ivPsd: ImageView = findViewById(R.id.ivPsd)
        ivPsd.setOnClickListener(this)

        val tvRegister: TextView = findViewById(R.id.tvRegister)
        tvRegister.setOnClickListener {
            //防连点
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            ARouterUtil.toRegisterActivity()
        }
    }

    /**
     * 登录
     */
    private fun login() {
        val edtPhone: CustomClearEditText = findViewById(R.id.edtPhone)
        val phone = edtPhone.getText().toString()
        if (!AppValidationMgr.isPhone(phone)) {
            AppToastMgr.shortToast(this@LoginActivity, "请输入正确的手机号！")
            return
        }

        val edtPassword: EditText = findViewById(R.id.edtPassword)
        val pwd = edtPassword.getText().toString()
        if (TextUtils.isEmpty(pwd)) {
            AppToastMgr.shortToast(this@LoginActivity, "密码不可以为空！")
            return
        }
        showDialogLoading()
        // Both fields are read again after the delay, so any edits made while the dialog shows are
        // what get checked, not the values validated above.
        Handler().postDelayed({
            hideDialogLoading()
            // The field text is parsed as the Long id, e.g. "18800000000" becomes 18800000000L.
            val phoneInt: Long = edtPhone.getText().toString().toLong()
            // unique() gives null when no row has this id; a null mDao also yields null, and both
            // cases report the number as unregistered.
            val userData: UserData? = mDao ?.queryBuilder()?.where(UserDataDao.Properties.Id.eq(phoneInt))?.unique()
            if (userData == null) {
                AppToastMgr.shortToast(this@LoginActivity, "该手机号未注册！")
                return@postDelayed
            }
            val inputPwd: String = edtPassword.getText().toString()
            if (PasswordUtil.verify(inputPwd, userData.password)) {
                AppToastMgr.shortToast(this@LoginActivity, "登录成功")
                // A stored password not in hashed form is replaced by the hash of the input that
                // just verified, so later logins compare against the hash.
                if (!PasswordUtil.isHashed(userData.password)) {
                    userData.password = PasswordUtil.hash(inputPwd)
                    mDao?.update(userData)
                }

                //保存用户ID
                SPUtils.put(this@LoginActivity, SPKeys.getUserInfoKey(this@LoginActivity), phoneInt)
                //通知登录状态改变了
                LiveDataBus.get().with(LiveDataBusKeys.LOGIN_SUCCESS, Boolean::class.java).postValue(true)

                //跳转到首页
                ARouterUtil.toMainActivity()

                // Finishing after routing removes the login screen from the back stack.
                finish()
            } else {
                AppToastMgr.shortToast(this@LoginActivity, "密码错误，请重试！")
            }
        }, Const.COMMON_DELAYED)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivPsd -> {
                val edtPassword: EditText = findViewById(R.id.edtPassword)
                // The toggle refuses to act on an empty field, so showPassword and the icon stay
                // in step with a non-empty field.
                if (TextUtils.isEmpty(edtPassword.getText())) {
                    AppToastMgr.shortToast(this@LoginActivity, "请先输入密码！")
                    return
                }
                if (showPassword) {
                    edtPassword.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    val ivPsd: ImageView = findViewById(R.id.ivPsd)
                    ivPsd.setImageResource(R.mipmap.hide_password)
                } else {
                    edtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                    val ivPsd: ImageView = findViewById(R.id.ivPsd)
                    ivPsd.setImageResource(R.drawable.show_password)
                }
                showPassword = !showPassword
                // Puts the cursor back at the end after the input type switch, e.g. six characters
                // put it at position 6.
                edtPassword.setSelection(edtPassword.getText().length)//将光标移至文字末尾
            }
        }
    }
}
