/*
 * Launch screen that shows the app name and version. If the privacy flag in SPUtils is unset, it
 * shows a PrivacyDialog first. Agreeing stores the flag, and then both paths show a loading view,
 * wait Const.COMMON_DELAYED, route to the main activity and finish. Cancelling finishes without
 * routing.
 */
package com.dalvitor.common.base

import com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr
import com.dalvitor.common.R
import com.dalvitor.common.param.SPKeys
import com.dalvitor.common.util.ARouterUtil
import com.dalvitor.common.util.Const
import com.dalvitor.common.util.SPUtils
import com.dalvitor.common.view.PrivacyDialog
import kotlinx.android.synthetic.main.activity_splash.*

/**
 * App启动Activity
 */
class SplashActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initView() {
        if (!SPUtils.getBoolean(this@SplashActivity, SPKeys.getPrivacyKey(this@SplashActivity))) {
            val dialog = PrivacyDialog(this, object: PrivacyDialog.PrivacyListener{
                override fun onAgreed() {
                    // The flag is stored before leaving, so the dialog is skipped on the next
                    // launch.
                    SPUtils.put(this@SplashActivity, SPKeys.getPrivacyKey(this@SplashActivity), true)
                    mQMUIEmptyView.setLoadingShowing(true)
                    mQMUIEmptyView.postDelayed({
                        // The delayed runnable can fire after the screen is closed, and this check
                        // stops routing from a finishing or destroyed activity.
                        if (isFinishing || isDestroyed) return@postDelayed
                        ARouterUtil.toMainActivity()
                        finish()
                    }, Const.COMMON_DELAYED)
                }
                override fun onCancel() {
                    finish()
                }
            })
            dialog.show()
        } else {
            mQMUIEmptyView.setLoadingShowing(true)
            mQMUIEmptyView.postDelayed({
                if (isFinishing || isDestroyed) return@postDelayed
                ARouterUtil.toMainActivity()
                finish()
            }, Const.COMMON_DELAYED)
        }
    }

    // BaseActivity runs this after initView, so the text is set while the privacy dialog may
    // already be showing.
    override fun initData() {
        tvVersionName.text =  "${AppApplicationMgr.getAppName(this@SplashActivity)} ${AppApplicationMgr.getVersionName(this@SplashActivity)}"
    }


}//end Class
