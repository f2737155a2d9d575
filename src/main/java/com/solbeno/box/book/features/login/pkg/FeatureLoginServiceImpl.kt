/*
 * Implements the login service by forwarding most calls to the ILogin taken from
 * AccountSdkGrayManager when an instance is created, while doing local cleanup itself. Logout
 * unbinds push and clears the user cache, both storages and WebView cookies before delegating.
 * Login launch is throttled across all instances through a shared timestamp. It then moves to the
 * main thread, wipes stored credentials if a token exists, and hands off to the login SDK.
 */
package com.solbeno.box.book.features.login.pkg

import android.app.Application
import android.content.Context
import android.webkit.CookieManager

import cn.ralneza.jaltetro.android.common.repository.basic.storage.CommonStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage

import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.push.PushSdkManager
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import com.solbeno.box.book.features.login.pkg.login.ILogin
import com.solbeno.box.book.features.login.pkg.manager.AccountSdkGrayManager
import com.braronix.commonsdk.utils.CacheCleanManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.atomic.AtomicLong

class FeatureLoginServiceImpl : IFeatureLoginService {

    private val tag = "FeatureLoginServiceImpl"

    /**
     * Captured once at construction; if it is null, every forwarding call below does nothing.
     */
    private var loginService: ILogin? = AccountSdkGrayManager.loginService

    companion object {
        private const val DELAY_MILLIS = 250L
        /**
         * Lives in the companion, so every instance shares it and the 250 ms throttle applies
         * process-wide, not per object.
         */
        private var requestTimeMillis = AtomicLong(0)
    }

    override fun showAccountManager(context: Context) {
        loginService?.showAccountManager()
    }

    override fun showLogoffActivity() {
        loginService?.showLogoffActivity()
    }

    override fun logOutExtDo() {
        PushSdkManager.unBind()
        CacheCleanManager.clearUserCache()
        UserStorage.getMe().clean()
        CommonStorage.getMe().clean()
        // Failures here, including Utils.getApp() throwing, are swallowed so that the SDK logout
        // below still runs.
        try {
            val app = Utils.getApp()
            clearCookies(app)
        } catch (e: Throwable) {
        }
        loginService?.logOutExtDo()
    }

    @Synchronized
    override fun launchLogin(jumpHome: Boolean, callback: ((Boolean) -> Unit)?) {
        // Locks the class object as well as the instance lock from @Synchronized, so calls on
        // different instances also serialize around the timestamp check.
        synchronized(FeatureLoginServiceImpl::class.java) {
            val currentTimeMillis = System.currentTimeMillis()
            // 忽略间隔过短的重复调用
            if (currentTimeMillis < requestTimeMillis.get() + DELAY_MILLIS) {
                return@synchronized
            }
            requestTimeMillis.set(currentTimeMillis)
            // The rest runs later on the main thread, so launchLogin returns before login starts,
            // and a dropped call never invokes callback.
            Observable.just(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A non-empty token means a previous session is still stored, so both storages
                    // are cleared before the new login begins.
                    if (!CommonStorage.getMe().getToken().isNullOrEmpty()) {
                        CommonStorage.getMe().clean()
                        UserStorage.getMe().clean()
                    }
                    executeGayLogin(jumpHome, callback)
                }
        }
    }

    /**
     * context is not used; this removes every WebView cookie and then flushes the cookie store to
     * persistent storage.
     */
    fun clearCookies(context: Context) {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun resetLoginTag() {
        loginService?.resetLoginTag()
    }

    override fun initModule(application: Application) {
        AccountSdkGrayManager.init(application)
    }

    override fun initTSecTuringSdk() {
        AccountSdkGrayManager.initTSecTuringSdk()
    }

    override fun setUiConfig() {
        loginService?.setUiConfig()
    }

    override fun setAccountScreenOrientation(orientation: Int) {
        loginService?.setAccountScreenOrientation(orientation)
    }

    /**
     * ARouter calls this when it creates the provider; nothing is needed here because loginService
     * is set by its field initializer.
     */
    override fun init(context: Context?) {
    }

    /**
     * Only forwards to the SDK; when loginService is null, callback is never invoked.
     */
    private fun executeGayLogin(jumpHome: Boolean, callback: ((Boolean) -> Unit)?) {
        loginService?.launchLogin(jumpHome, callback)
    }
}
