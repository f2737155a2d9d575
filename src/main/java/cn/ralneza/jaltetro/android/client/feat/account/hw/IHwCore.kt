/*
 * Declares the Huawei account features. load takes the Application; the environment check,
 * authorize, bind and unbind steps report through an OperationCallBack<String>. onHwAuthResponse
 * receives a token, code and reason, and onAuthorizeEnd is passed any finished authorizer.
 */
package cn.ralneza.jaltetro.android.client.feat.account.hw

import android.app.Activity
import android.app.Application
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack

/**
 * 华为账号登录能力（本应用未开启，needHw 为 false 时不加载）
 */
interface IHwCore {

    fun load(application: Application)

    fun checkHwEvn(activity: Activity, callback: OperationCallBack<String>)

    fun startHwAuthorize(activity: Activity, callback: OperationCallBack<String>)

    fun onHwAuthResponse(authToken: String, code: Int, reason: String)

    fun startHwBind(activity: Activity, callback: OperationCallBack<String>)

    fun onUnbindHw(callback: OperationCallBack<String>)

    fun onAuthorizeEnd(authorizer: Authorizer<*, *>)
}
