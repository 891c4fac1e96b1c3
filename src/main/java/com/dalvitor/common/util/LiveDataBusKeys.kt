/*
 * Names the keys passed to LiveDataBus.with. Poster and observer must use the same constant to
 * share a channel. FileUtil posts true under KEY_CLEAR_CACHE_SUCCESS.
 */
package com.dalvitor.common.util

object LiveDataBusKeys {

    // 登录事件的KEY
    const val LOGIN_SUCCESS = "login_success"
    // 注册事件的KEY
    const val REGISTER_SUCCESS = "register_success"
    // 发布项目成功
    const val PUBLISH_SUCCESS = "publish_success"
    // 登出事件的KEY
    const val LOGIN_OUT_SUCCESS = "login_out_success"
    // 更多项目
    const val MORE_PROJECT = "more_project"
    // 更多知识
    const val MORE_KNOWLEDGE = "more_knowledge"
    const val MORE_SUCCESS = "more_success"
    // 编辑用户信息
    const val EDIT_USERINFO = "edit_userinfo"
    // 清除缓存成功的key
    const val KEY_CLEAR_CACHE_SUCCESS = "key_clear_cache_success"

}
