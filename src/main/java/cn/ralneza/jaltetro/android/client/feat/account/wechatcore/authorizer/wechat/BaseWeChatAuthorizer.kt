/*
 * Runs one WeChat app authorisation and leaves it to subclasses to decide what a granted code is
 * used for. Before asking WeChat it checks that the core is loaded and WeChat is installed, and it
 * tags the request with a state string it remembers. Each reply is matched against that state,
 * then turned into a code or a failure sent through resultFailed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.log.LogLevel
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.WeChatCoreImpl
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat app authorisation: [onAuthorize] asks the WeChat app for an auth code (SendAuth), and the
 * reply comes back through WXEntryActivity → AccountCoreManager.onWeChatSdkResp → [onWeChatSdkResp],
 * which hands a granted code to [onWeChatAuthorized].
 */
abstract class BaseWeChatAuthorizer<T, R>(authType: AuthType) : Authorizer<T, R>(authType) {

    /**
     * State of the last request sent, which replies are compared with; null until onAuthorize
     * reaches the send.
     */
    private var authState: String? = null

    abstract fun onWeChatAuthorized(code: String)

    override fun onAuthorize(data: T?) {
        val app = WeChatCoreImpl.application
        val appId = WeChatCoreImpl.wxAppId
        // A missing application or app id fails at once with a result error, before WeChat is
        // asked.
        if (app == null || appId.isNullOrEmpty()) {
            resultFailed(OperationError(OperationError.CODE_WECHAT_RESULT_ERROR, "WeChat core is not loaded"))
            return
        }
        if (!AccountCoreManager.me.isWeChatInstalled()) {
            resultFailed(OperationError(OperationError.CODE_WECHAT_NOT_INSTALL_ERROR, "未安装微信"))
            return
        }
        // The true flag asks the SDK to check the app signature; registerApp registers the id with
        // WeChat before the request goes out.
        val api = WXAPIFactory.createWXAPI(app, appId, true)
        api.registerApp(appId)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // An authType named X gives X_ followed by the millisecond clock, so each request's state
        // differs from the last.
        req.state = "${authType.name}_${System.currentTimeMillis()}"
        authState = req.state
        // The boolean from sendReq is only logged; the answer arrives later through
        // onWeChatSdkResp.
        AccountLogger.d(tag, "send WeChat auth request: ${api.sendReq(req)}")
    }

    fun onWeChatSdkResp(errCode: Int, code: String?, state: String?) {
        // A reply carrying another request's state is not this authorisation's answer.
        if (state != null && authState != null && state != authState) {
            AccountLogger.e(tag, "WeChat reply state $state does not match $authState")
            return
        }
        when {
            // ERR_OK with a null or empty code falls through to the generic failure below.
            errCode == BaseResp.ErrCode.ERR_OK && !code.isNullOrEmpty() -> onWeChatAuthorized(code)
            // A user cancel is still a failure, but it is logged at info level rather than as an
            // error.
            errCode == BaseResp.ErrCode.ERR_USER_CANCEL ->
                resultFailed(OperationError(OperationError.CODE_WECHAT_RESULT_ERROR, "取消微信授权", LogLevel.info()))
            else -> resultFailed(OperationError(OperationError.CODE_WECHAT_RESULT_ERROR, "微信授权失败 errCode $errCode"))
        }
    }
}
