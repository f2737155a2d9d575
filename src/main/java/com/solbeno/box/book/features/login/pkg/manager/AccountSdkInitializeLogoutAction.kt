/*
 * Handles the account center's logout button by running the login service's logout extras, opening
 * login and reporting success.
 */
package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.BtnActionInfo
import cn.ralneza.jaltetro.android.client.feat.account.ui.IFunctionActionInvoke

import com.solbeno.box.book.features.login.export.IFeatureLoginService

import java.util.concurrent.Future

/**
 * 账号中心组件登出回调
 */
class AccountSdkInitializeLogoutAction : IFunctionActionInvoke {
    override fun actionSerial(actionInfo: BtnActionInfo, resultCallBack: ((Boolean) -> Unit)?) {
        // If no login service instance is found, both calls do nothing, yet the callback still
        // reports true.
        IFeatureLoginService.instance()?.logOutExtDo()
        IFeatureLoginService.instance()?.launchLogin()
        resultCallBack?.invoke(true)
    }

    override fun actionParallel(actionInfo: BtnActionInfo): Future<Boolean>? {
        return null
    }
}
