/*
 * Declares the web navigation entries as an ARouter provider. The implementation is fetched
 * through ARouter on the first access of service and reused after that.
 */
package cn.ralneza.android.core.base.routerfit.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Web跳转相关
 */
interface WebRouterService : IProvider {

    companion object {

        val service: WebRouterService by lazy {
            ARouter.getInstance().navigation(WebRouterService::class.java)
        }
    }

    /**
     * 跳入宝宝地址选址页面
     */
    fun goBabyAddressSelect()

    fun goEyesDescription()
}
