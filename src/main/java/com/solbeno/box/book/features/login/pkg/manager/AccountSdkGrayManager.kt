/*
 * Creates one shared ILogin, a LoginByAccountSdk, on first use and passes init calls on to it. The
 * getter uses double-checked locking on this object, so concurrent first calls still create only
 * one instance.
 */
package com.solbeno.box.book.features.login.pkg.manager

import android.app.Application
import com.solbeno.box.book.features.login.pkg.login.ILogin
import com.solbeno.box.book.features.login.pkg.login.LoginByAccountSdk

/**
 * AccountSdkGray 初始化配置
 */
object AccountSdkGrayManager {

    private var service: ILogin? = null
        get() {
            if (field == null) {
                kotlin.synchronized(this) {
                    if (field == null) {
                        field = LoginByAccountSdk()
                    }
                }
            }
            return field
        }

    /**
     * Goes through the service getter, so it creates the instance on first read and is never null
     * afterwards.
     */
    val loginService: ILogin?
        get() = service


    /**
     * AccountSdkGray 初始化
     */
    fun init(application: Application) {
        loginService?.init(application)
    }

    fun initTSecTuringSdk() {
        loginService?.initTSecTuringSdk()
    }
}
