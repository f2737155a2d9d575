/*
 * Declares the login operations the feature exposes: account management, logoff, launching login,
 * logout cleanup, SDK setup and UI configuration.
 */
package com.solbeno.box.book.features.login.pkg.login

import android.app.Application
import cn.ralneza.jaltetro.android.client.feat.account.ui.screen.ScreenOrientation

/**
 * Implementations may keep an in-progress flag, which resetLoginTag clears.
 */
interface ILogin {
    /**
     * 展示账号管理
     */
    fun showAccountManager()

    /**
     * 展示账号注销页面
     */
    fun showLogoffActivity()

    /**
     * 启动登录流程
     */
    fun launchLogin(jumpHome: Boolean = true, callback: ((Boolean) -> Unit)? = null)

    /**
     * 扩展登录流程
     */
    fun launchLoginExtension(type: Int = 0, phoneInfo: String? = null)

    /**
     * 登出类似项目中使用到了部分l类和设置在登出时处理的逻
     */
    fun logOutExtDo()

    /**
     * 初始化类
     */
    fun init(application: Application)

    /**
     * 初始化 应用安全防护
     */
    fun initTSecTuringSdk()

    /**
     * 重置登录标志位
     */
    fun resetLoginTag()

    /**
     * 设置 界面 UI 配置
     */
    fun setUiConfig()

    /**
     * 设置账号屏幕方向
     */
    fun setAccountScreenOrientation(@ScreenOrientation orientation: Int)
}
