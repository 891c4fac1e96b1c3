/*
 * Forwards to LoginActivity and closes itself at once. Intent(intent) copies the received intent,
 * so its extras, data and flags carry over, and setClass retargets the copy.
 */
package com.dalvitor.common.base

import android.content.Intent
import android.os.Bundle
import android.app.Activity
import com.dalvitor.common.user.activity.LoginActivity

/**
 * 登录界面(路由 /common/base): 与LoginActivity是同一个界面, 打开LoginActivity后关闭自己
 */
class ScrollLoginActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(intent).setClass(this, LoginActivity::class.java))
        // Finishing right after the start keeps this activity off the back stack.
        finish()
    }
}
