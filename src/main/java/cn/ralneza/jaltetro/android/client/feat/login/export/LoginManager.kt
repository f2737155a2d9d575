/*
 * Forwards each LoginService call to the implementation that ARouter resolves; if that lookup
 * yields null, every forwarded call does nothing and launchLogin's callback is never run.
 */
package cn.ralneza.jaltetro.android.client.feat.login.export

import android.content.Context

import cn.ralneza.android.core.base.routerfit.service.LoginService

import com.alibaba.android.arouter.launcher.ARouter

object LoginManager : LoginService {

    /**
     * Resolved once, on the first forwarded call, and reused after that; a null result is kept as
     * well.
     */
    private val loginService: LoginService? by lazy {
        ARouter.getInstance().navigation(LoginService::class.java)
    }

    /**
     * Intentionally empty; nothing is set up here.
     */
    override fun init(context: Context?) {
    }

    override fun showAccountManager() {
        loginService?.showAccountManager()
    }

    override fun launchLogin(jumpHome: Boolean,callback:((Boolean)-> Unit)?) {
        loginService?.launchLogin(jumpHome,callback)
    }

    override fun launchBindPhone() {
        loginService?.launchBindPhone()
    }

    override fun launchBindPhoneWithCallback(callback: (Boolean)-> Unit) {
        loginService?.launchBindPhoneWithCallback(callback)
    }

    override fun resetLoginTag() {
        loginService?.resetLoginTag()
    }
}
