/*
 * Declares the login feature's service contract, which is looked up at runtime through ARouter by
 * PATH rather than built directly. Callers get it with instance() and then use the result to open
 * login, logout and account screens and to set up the login SDKs.
 */
package com.solbeno.box.book.features.login.export

import android.app.Application
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IFeatureLoginService : IProvider {
    companion object {

        const val PATH = "/featureLoginService/provider"

        /**
         * Builds a route to PATH and safe-casts the navigation result, so it returns null whenever
         * no provider resolves or the result is not an IFeatureLoginService.
         */
        fun instance(): IFeatureLoginService? {
            return ARouter.getInstance()
                .build(PATH)
                .navigation() as? IFeatureLoginService
        }
    }


    /**
     * 登录 -> 账号管理
     */
    fun showAccountManager(context: Context)

    /**
     * 账号注销
     */
    fun showLogoffActivity()

    /**
     * 退出登录
     */
    fun logOutExtDo()

    /**
     * 登录
     */
    fun launchLogin(jumpHome: Boolean = true, callback: ((Boolean) -> Unit)? = null)

    /**
     * 重置登录标记
     */
    fun resetLoginTag()

    /**
     * 初始化
     */
    fun initModule(application: Application)

    /**
     * 初始化TSec图灵sdk
     */
    fun initTSecTuringSdk()

    /**
     * 设置登录页面样式
     */
    fun setUiConfig()

    /**
     * The orientation value is passed through unchanged by the implementation to the login SDK.
     */
    fun setAccountScreenOrientation(orientation: Int)

}
