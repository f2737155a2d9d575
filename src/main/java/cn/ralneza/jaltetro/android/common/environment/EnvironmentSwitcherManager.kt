/*
 * Holds a host-supplied HTTP client and login callback in one process-wide object. Both stay null
 * until init runs, and only init can set them.
 */
package cn.ralneza.jaltetro.android.common.environment

import cn.ralneza.jaltetro.android.common.environment.bean.UserLoginCallBack

import okhttp3.OkHttpClient

/**
 * 环境切换页按 uid 登录所需的网络客户端与登录回调，由宿主设置。
 */
object EnvironmentSwitcherManager {

    var okHttpClient: OkHttpClient? = null
        private set

    var userLoginCallBack: UserLoginCallBack? = null
        private set

    /**
     * Calling init again replaces both values for every later reader.
     */
    fun init(okHttpClient: OkHttpClient, userLoginCallBack: UserLoginCallBack) {
        this.okHttpClient = okHttpClient
        this.userLoginCallBack = userLoginCallBack
    }
}

