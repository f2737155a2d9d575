package cn.ralneza.android.core.base.routerfit.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Declared as an ARouter IProvider, so callers obtain it from ARouter by class rather than
 * constructing it.
 */
interface LoginService : IProvider {
    /**
     * 显示账户管理弹窗
     */
    fun showAccountManager()

    /**
     * 打开登录页面
     * @param jumpHome 登录成功是否跳转主页, 默认[true]
     * @param callback 登录结果回调, 其中参数[Boolean]为登录结果成功与否
     */
    fun launchLogin(jumpHome: Boolean = true, callback: ((Boolean) -> Unit)? = null)

    /**
     * 打开绑定手机页面
     */
    fun launchBindPhone()

    /**
     * 打开绑定手机页面, 并设置绑定回调
     * @param callback 手机号绑定结果回调, 其中参数[Boolean]为绑定结果成功与否
     */
    fun launchBindPhoneWithCallback(callback: (Boolean) -> Unit)

    /**
     * 重置LoginTag标志位
     */
    fun resetLoginTag()
}
