/*
 * Creates one WeChat API object per instance and passes incoming intents to it, so WeChat's
 * replies reach the given event handler.
 */
package cn.ralneza.jaltetro.android.common.wechat.api

import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The app's WeChat OpenSDK handle for one app id.
 */
class AuthApi(context: Context, appId: String) {
    /**
     * True asks the SDK to check the app's signature.
     */
    val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId, true)

    fun handleIntent(intent: Intent, handler: IWXAPIEventHandler): Boolean = api.handleIntent(intent, handler)
}
