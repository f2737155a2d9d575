/*
 * Implements LoginService by forwarding only launchLogin to the login feature service; every other
 * member does nothing.
 */
package com.solbeno.box.book.app

import android.content.Context

import cn.ralneza.android.core.base.routerfit.service.LoginService

import com.solbeno.box.book.features.login.export.IFeatureLoginService

class LoginManager : LoginService {

    override fun init(context: Context?) {

    }

    override fun launchLogin(jumpHome: Boolean, callback: ((Boolean) -> Unit)?) {
        // When no login service instance exists, nothing happens and the callback is never called.
        IFeatureLoginService.instance()?.launchLogin(jumpHome, callback)
    }

    override fun launchBindPhone() {

    }

    override fun showAccountManager() {

    }

    override fun launchBindPhoneWithCallback(callback: (Boolean) -> Unit) {

    }

    override fun resetLoginTag() {

    }
}
