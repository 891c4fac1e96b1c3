/*
 * Opens app screens through ARouter by building a path constant and calling navigation, so callers
 * never repeat path strings. Most methods are one-line jumps. toUserInfoActivity first checks a
 * login value read through SPUtils and sends logged-out users to the SCROLL_LOGIN_ACTIVITY route
 * instead. isLogin applies the same test.
 */
package com.dalvitor.common.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dalvitor.common.param.SPKeys

/**
 * ARouter工具类
 */
object ARouterUtil {
    /**
     * Each path must match the route path declared on its target screen, or ARouter finds no route
     * to open.
     */
    const val LOGIN_ACTIVITY = "/common/login"
    const val SCROLL_LOGIN_ACTIVITY = "/common/base"
    const val REGISTER_ACTIVITY = "/common/register"
    const val USER_INFO_ACTIVITY = "/common/userInfo"
    const val MAIN_ACTIVITY = "/app/MainActivity"
    const val MINE_PROJECT_ACTIVITY = "/app/MineProjectActivity"
    const val HISTORY_ACTIVITY = "/app/HistoryActivity"
    const val CHAPTER_ACTIVITY = "/app/ChapterActivity"
    const val EDIT_RESUME = "/app/EditResumeActivity"
    /**
     * MAIN_ACTIVITY2 and MINE_PROJECT_ACTIVITY are distinct routes; toMainActivity2 opens
     * MAIN_ACTIVITY2.
     */
    const val MAIN_ACTIVITY2 = "/app/MainActivityJava"
    const val MyOrder = "/app/MyOrderActivity"
    const val DownloadLIst = "/app/DownloadLIstActivity"

    /**
     * 跳转到登录界面
     */
    fun toLoginActivity() {
        // navigation() with no arguments uses ARouter's own context, so no caller Context is
        // needed, but ARouter must already be initialised.
        ARouter.getInstance()
            .build(LOGIN_ACTIVITY)
            .navigation()
    }

    /**
     * Opens SCROLL_LOGIN_ACTIVITY (path /common/base), which is the screen toUserInfoActivity
     * falls back to, not LOGIN_ACTIVITY.
     */
    fun toScrollLoginActivity() {
        ARouter.getInstance()
            .build(SCROLL_LOGIN_ACTIVITY)
            .navigation()
    }

    /**
     * 跳转到注册界面
     */
    fun toRegisterActivity() {
        ARouter.getInstance()
            .build(REGISTER_ACTIVITY)
            .navigation()
    }

    /**
     * 跳转到用户信息界面，未登录时跳转到登录界面
     */
    fun toUserInfoActivity(context: Context) {
        // A stored value of exactly 0 under the context-specific user-info key counts as logged
        // out; any other value, even a negative one, opens the user-info screen.
        if (SPUtils.getLong(context, SPKeys.getUserInfoKey(context)) == 0L) {
            toScrollLoginActivity()
        } else {
            ARouter.getInstance()
                .build(USER_INFO_ACTIVITY)
                .navigation()
        }

    }

    /**
     * 是否已经登录
     */
    fun isLogin(context: Context): Boolean {
        // Uses the same test as toUserInfoActivity, so both agree: 0 means not logged in, and
        // anything else means logged in.
        return !(SPUtils.getLong(context, SPKeys.getUserInfoKey(context)) == 0L)
    }

    /**
     * 跳转到主界面
     */
    fun toMainActivity() {
        ARouter.getInstance()
            .build(MAIN_ACTIVITY)
            .navigation()
    }

    /**
     * 跳转到MainActivityJava界面
     */
    fun toMainActivity2() {
        ARouter.getInstance()
            .build(MAIN_ACTIVITY2)
            .navigation()
    }

    /**
     * 跳转到我的项目界面
     */
    fun toMineProjectActivity() {
        ARouter.getInstance()
            .build(MINE_PROJECT_ACTIVITY)
            .navigation()
    }

    /**
     * 跳转到历史记录界面
     */
    fun toHistoryActivity() {
        ARouter.getInstance()
            .build(HISTORY_ACTIVITY)
            .navigation()
    }

    /**
     * 跳转到章节界面
     */
    fun toChapterActivity() {
        ARouter.getInstance()
            .build(CHAPTER_ACTIVITY)
            .navigation()
    }

    /**
     * 跳转到编辑简历界面
     */
    fun toEditResumeActivity() {
        ARouter.getInstance()
            .build(EDIT_RESUME)
            .navigation()
    }

    /**
     * 跳转到我的订单界面
     */
    fun toMyOrderActivity() {
        ARouter.getInstance()
            .build(MyOrder)
            .navigation()
    }
    /**
     * 跳转到下载列表界面
     */
    fun toDownloadLIstActivity() {
        ARouter.getInstance()
            .build(DownloadLIst)
            .navigation()
    }
}
