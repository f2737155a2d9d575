/*
 * Keeps the WeChat API client for the app and matches WeChat share responses to the callbacks that
 * started them. register stores the app id, registerAPP creates and registers the IWXAPI once, and
 * registerCallBack files each callback under its ext string. shareOnResp looks up the callback by
 * the response's transaction, reports the outcome and then empties the whole map.
 */
package cn.ralneza.android.code.base.share.platform

import android.content.Intent

import cn.ralneza.android.code.base.share.R
import cn.ralneza.android.code.base.share.SocialModule
import cn.ralneza.android.code.base.share.share_channel.callback.ShareCallback
import cn.ralneza.android.code.base.share.share_channel.callback.ShareException

import com.blankj.utilcode.util.AppUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPlatform private constructor() : Platform {
    companion object {
        val INSTANCE: WXPlatform by lazy {
            WXPlatform()
        }
    }

    private var appid: String? = null
    private var isRegister = false
    var wxApi: IWXAPI? = null

    /**
     * Keyed by ext. A callback fires only if a later response carries that same string as its
     * transaction, and a repeated ext overwrites the earlier callback.
     */
    private val callbackMap by lazy {
        HashMap<String, ShareCallback>()
    }

    override fun register(appid: String) {
        this.appid = appid
    }

    @Synchronized
    override fun registerAPP() {
        // A null or empty id returns without registering. An exception leaves isRegister false, so
        // the next call retries.
        if (!isRegister) {
            if (appid.isNullOrEmpty()) {
                return
            }
            try {
                wxApi = WXAPIFactory.createWXAPI(SocialModule.context, appid, true)
                wxApi?.registerApp(appid)
                isRegister = true
            } catch (e: Exception) {
                isRegister = false
            }
        }
    }

    override fun checkIsRegisterAPP(): Boolean {
        return isRegister && wxApi != null
    }

    override fun registerCallBack(callback: ShareCallback, ext: String) {
        callbackMap[ext] = callback
    }

    override fun clearCallBack() {
        callbackMap.clear()
    }

    /**
     * This platform handles results only through shareOnResp, so activity results are ignored
     * here.
     */
    override fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    /**
     * 检测是否安装
     */
    override fun checkIsInstalled(): Boolean {
        return AppUtils.isAppInstalled("com.tencent.mm")
    }

    override fun notInstalled(callback: ShareCallback) {
        val msg = SocialModule.context.getString(R.string.not_download_WX)
        callback.onNotInstalled(2004, msg)
        clearCallBack()
    }


    fun shareOnResp(resp: BaseResp?) {
        resp?.transaction?.let {
            callbackMap[it]?.let { callback ->
                resp?.let {
                    // ERR_OK maps to success, and a user cancel maps to code -1, the same code QQ
                    // uses for a cancel. Any other code becomes 2002, with the raw WeChat code in
                    // the message.
                    when (resp.errCode) {
                        BaseResp.ErrCode.ERR_OK -> {
                            callback.onSuccess()
                        }
                        BaseResp.ErrCode.ERR_USER_CANCEL -> {
                            callback.onError(ShareException(-1))
                        }
                        else -> {
                            callback.onError(
                                ShareException(
                                    2002,
                                    "wx code= ${resp.errCode}"
                                )
                            )
                        }
                    }
                }
            }
        }
        // This runs even when resp is null or no callback matched, so every response discards all
        // pending callbacks.
        clearCallBack()
    }
}
