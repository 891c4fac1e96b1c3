/*
 * Collects a problem description and contact details, then only simulates a submission with timed
 * dialogs. Once both fields are non-blank it shows a loading tip. After Const.COMMON_DELAYED that
 * tip is swapped for a success tip, and 800 ms later both fields are cleared and the tip closes.
 * The shown handler sends the text nowhere.
 */
package com.dalvitor.common.user.activity

import android.os.Handler
import android.text.TextUtils
import android.widget.EditText
import com.jingewenku.abrahamcaijin.commonutil.AppToastMgr
import com.dalvitor.common.R
import com.dalvitor.common.base.BaseActivity
import com.dalvitor.common.util.Const
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.wuhenzhizao.titlebar.widget.CommonTitleBar

/**
 * 用户反馈界面
 */
class FeedbackActivity : BaseActivity() {

    /**
     * Built once in initView and reused on every submit; it stays null until then, hence the safe
     * calls.
     */
    private var loadingDialog: QMUITipDialog? = null

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initOperate() {}

    override fun initView() {
        loadingDialog = QMUITipDialog.Builder(this)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("提交中~")
            .create()
    }

    override fun initData() {}

    override fun setListener() {
        val titleBar: CommonTitleBar = findViewById(R.id.titleBar)
        titleBar.getLeftImageButton().setOnClickListener {
            finish()
        }

        val btnSubmit: QMUIRoundButton = findViewById(R.id.btnSubmit)
        btnSubmit.setOnClickListener {
            val edtDesc: EditText = findViewById(R.id.edtDesc)
            val desc: String = edtDesc.text.toString()
            // Trimming first makes whitespace-only input fail just like empty input, e.g. "   " is
            // rejected.
            if (TextUtils.isEmpty(desc.trim())) {
                AppToastMgr.shortToast(this@FeedbackActivity, "请填写问题描述~")
                return@setOnClickListener
            }

            val edtContact: EditText = findViewById(R.id.edtContact)
            val contact: String = edtContact.text.toString()
            if (TextUtils.isEmpty(contact.trim())) {
                AppToastMgr.shortToast(this@FeedbackActivity, "请填写您的联系方式~")
                return@setOnClickListener
            }

            loadingDialog?.show()

            //提交结束
            Handler().postDelayed({
                loadingDialog?.dismiss()
                // A fresh success dialog is built per submit, and the inner delay captures it so
                // that exactly this instance is dismissed.
                val successDialog = QMUITipDialog.Builder(this@FeedbackActivity)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord("我们已经收到您的宝贵建议")
                    .create()
                successDialog.show()
                // The fields are cleared only after the success tip has been visible for 800 ms,
                // so the user still sees their text behind it.
                Handler().postDelayed({
                    //清空文字
                    val description: EditText = findViewById(R.id.edtDesc)
                    description.setText("")

                    val contacts: EditText = findViewById(R.id.edtContact)
                    contacts.setText("")

                    successDialog.dismiss()
                }, 800)
            }, Const.COMMON_DELAYED)
        }
    }
}
