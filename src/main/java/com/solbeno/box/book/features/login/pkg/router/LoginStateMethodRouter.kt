/*
 * Routes three router paths to calls on the login service, each marked as usable without being
 * logged in. Every handler ignores the Uri it receives and does nothing when no login service
 * instance is available.
 */
package com.solbeno.box.book.features.login.pkg.router

import android.net.Uri
import cn.ralneza.jaltetro.android.common.router.annotation.ReplacePath
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState
import cn.ralneza.jaltetro.android.common.router.interceptor.ReplaceInterceptor
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.login.export.IFeatureLoginService

class LoginStateMethodRouter : ReplaceInterceptor() {

    @ReplacePath(path = "/featureLogin/logout")
    @RouterLoginState(needLogin = false)
    fun logout(uri : Uri){
        IFeatureLoginService.instance()?.logOutExtDo()
    }

    @ReplacePath(path = "/age_new_user/account_manage")
    @RouterLoginState(needLogin = false)
    fun accountManage(uri : Uri){
        // Passes the application context from Utils.getApp(), so the account manager is not tied
        // to whichever screen triggered the route.
        IFeatureLoginService.instance()?.showAccountManager(Utils.getApp())

    }

    @ReplacePath(path = "/featureLogin/service")
    @RouterLoginState(needLogin = false)
    fun login(uri : Uri){
        IFeatureLoginService.instance()?.launchLogin()
    }
}
