/*
 * Shows one investor's profile from an InvestorData object passed in the launching intent, and
 * lets the user go on to choose one of their own projects. initView prepares the status bar, a DAO
 * from the shared greenDAO session and a loading dialog. initData fills the views from the extra
 * and reads the logged-in user id. The same read runs again on every login_success event from
 * LiveDataBus, so userId follows a login made while this screen is open.
 */
package com.dalvitor.app.activity

import android.content.Intent
import android.service.autofill.UserData
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.crush.greendao.UserDataDao
import com.gyf.immersionbar.ImmersionBar
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseActivity
import com.dalvitor.common.data.InvestorData
import com.dalvitor.common.manager.ThirdLibManager
import com.dalvitor.common.param.SPKeys
import com.dalvitor.common.util.LiveDataBus
import com.dalvitor.common.util.SPUtils
import com.dalvitor.common.util.image.GlideImageLoader
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class InvestorDetailActivity:BaseActivity() {

    private lateinit var mDao:UserDataDao
    /**
     * Holds 0 until updateView first runs.
     */
    private var userId=0L
    private var mUserData:UserData?=null
    private lateinit var loadingDialog:QMUITipDialog

    override fun getLayoutId(): Int {
        return R.layout.investor_detail_layout
    }

    override fun initView() {
        ImmersionBar.with(this).transparentBar().init()
        mDao=ThirdLibManager.getGreenDaoSession().getUserDataDao()
        loadingDialog=QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在请求").create()
    }

    override fun initData() {
        // Callers must put an InvestorData under the data key; if the extra is missing or of
        // another type, the cast throws and the screen fails to open.
        val data=intent.getSerializableExtra("data") as InvestorData
        GlideImageLoader.create(findViewById(R.id.ivAvatar)).loadCirclePortrait(data.avatar)
        // TextUtils.isEmpty is true for both null and an empty string, so either case shows the
        // default 股权投资 label.
        if (TextUtils.isEmpty(data.type)){
            findViewById<TextView>(R.id.tvType).text="股权投资"
        } else {
            findViewById<TextView>(R.id.tvType).text=data.type
        }
        findViewById<TextView>(R.id.tvDirection).text=data.direction
        findViewById<TextView>(R.id.tvDesc).text=data.desc
        findViewById<TextView>(R.id.tvName).text=data.name
        // Builds three labeled lines separated by blank lines; for example, company A, address B
        // and description C give 公司名称：A, a blank line, 公司地址：B, a blank line, 公司简介：C.
        findViewById<TextView>(R.id.tvCompanyDesc).text=StringBuilder().append("公司名称：")
            .append(data.company).append("\n").append("\n")
            .append("公司地址：").append(data.address)
            .append("\n").append("\n")
            .append("公司简介：").append(data.companyDesc)
        //获取登录信息
        updateView()
        // The button turns translucent while it is pressed.
        findViewById<QMUIRoundButton>(R.id.btnSubmit).setChangeAlphaWhenPress(true)
    }

    override fun initLiveDataBus() {
        // Each login_success event reruns updateView, whatever its Boolean value.
        LiveDataBus.get().with("login_success",Boolean::class.java).observe(this, Observer {
            updateView()
        })
    }

    private fun updateView(){
        // Reads the long stored under the key that SPKeys.getUserInfoKey returns; no view changes
        // here.
        userId=SPUtils.getLong(this, SPKeys.getUserInfoKey(this))
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        // Submit opens MineProjectActivity with the chooseMode extra set to true; this screen
        // stays on the back stack underneath.
        findViewById<QMUIRoundButton>(R.id.btnSubmit).setOnClickListener {
            val intent=Intent(this,MineProjectActivity::class.java)
            intent.putExtra("chooseMode",true)
            startActivity(intent)
        }
    }


}
