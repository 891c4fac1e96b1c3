/*
 * Builds preference key names by prefixing the package name: package "a.b" gives
 * "a.b_loginUserInfo" and "a.b_privacy_key".
 */
package com.dalvitor.common.param

import android.content.Context
import com.jingewenku.abrahamcaijin.commonutil.AppApplicationMgr

object SPKeys {

    /**
     * 存储用户信息的key
     */
    fun getUserInfoKey(context: Context): String {
        return AppApplicationMgr.getPackageName(context) + "_loginUserInfo"
    }

    /**
     * 隐私政策用户勾选key
     */
    fun getPrivacyKey(context: Context): String {
        return AppApplicationMgr.getPackageName(context) + "_privacy_key"
    }
}
