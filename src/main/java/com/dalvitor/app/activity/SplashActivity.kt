/*
 * Shows a splash screen that gates entry behind a stored privacy consent flag. If the flag is
 * already set, a loading view shows for 1500 ms, then the screen routes to the main activity and
 * finishes. Otherwise a PrivacyDialog appears: agreeing saves the flag and follows the same path,
 * while cancelling just finishes. initData shows the app name and version name.
 */
package com.dalvitor.app.activity

import android.widget.TextView

import com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr
import com.dalvitor.app.R
import com.dalvitor.common.base.BaseActivity
import com.dalvitor.common.param.SPKeys
import com.dalvitor.common.util.ARouterUtil
import com.dalvitor.common.util.SPUtils
import com.dalvitor.common.view.PrivacyDialog
import com.qmuiteam.qmui.widget.QMUIEmptyView

class SplashActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        if (SPUtils.getBoolean(this, SPKeys.getPrivacyKey(this))) {
            findViewById<QMUIEmptyView>(R.id.mQMUIEmptyView).setLoadingShowing(true)
            findViewById<QMUIEmptyView>(R.id.mQMUIEmptyView).postDelayed(Runnable {
                ARouterUtil.toMainActivity2() //跳转到项目管理
                finish()
            }, 1500)
        } else {
            //显示隐私协议
            PrivacyDialog(this, object : PrivacyDialog.PrivacyListener {
                override fun onAgreed() {
                    // The flag is saved before navigating, so later launches skip the dialog.
                    SPUtils.put(this@SplashActivity, SPKeys.getPrivacyKey(this@SplashActivity), true)
                    findViewById<QMUIEmptyView>(R.id.mQMUIEmptyView).setLoadingShowing(true)
                    findViewById<QMUIEmptyView>(R.id.mQMUIEmptyView).postDelayed(Runnable {
                        ARouterUtil.toMainActivity2() //跳转到项目管理
                        finish()
                    }, 1500)
                }

                // Declining finishes the screen without saving anything, so the dialog appears
                // again on the next launch.
                override fun onCancel() {
                    finish()
                }
            }).show()
        }
    }

    override fun initData() {
        // Shows the app name and the version name separated by a single space.
        findViewById<TextView>(R.id.tvVersionName).text =
            "${AppApplicationMgr.getAppName(this)} ${
                AppApplicationMgr.getVersionName(
                    this
                )
            }"
    }

}
