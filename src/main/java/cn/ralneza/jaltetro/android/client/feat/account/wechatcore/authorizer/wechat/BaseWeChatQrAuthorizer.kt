/*
 * Runs a WeChat QR authorisation and also serves as the listener for the SDK's DiffDevOAuth. A
 * server signature is fetched first, the SDK is started with it, and the SDK then calls back on
 * this object with the QR image, the scan and the final result. The final result becomes a code
 * for the subclass or a failure, and QR and scan events reach mCallback only when it is a
 * WeChatQrCodeCallBack. Cancelling stops the SDK before the base cancel runs.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.WeChatQrCodeCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.log.LogLevel
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.WeChatSignatureInfo
import cn.ralneza.jaltetro.android.client.feat.account.wechatcore.WeChatCoreImpl
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener

/**
 * WeChat QR authorisation (another device scans): the server signs the request
 * (getWeChatSdkSignature), the WeChat SDK's DiffDevOAuth fetches the QR code, which goes to the
 * callback ([WeChatQrCodeCallBack.onQrCodeGot]); a scan and confirmation gives the auth code to
 * [onAuthed].
 */
abstract class BaseWeChatQrAuthorizer<T, R>(authType: AuthType) : Authorizer<T, R>(authType), OAuthListener {

    abstract fun onAuthed(code: String)

    override fun onAuthorize(data: T?) {
        // A failed signature request goes straight to resultFailed; a successful one starts the QR
        // fetch.
        remoteApi.getWeChatSdkSignature({ startQrAuth(it) }, { resultFailed(it) })
    }

    private fun startQrAuth(info: WeChatSignatureInfo) {
        // The server's app id and scope win; the loaded app id and snsapi_userinfo fill in when
        // they are null.
        val appId = info.appId ?: WeChatCoreImpl.wxAppId
        // This object is passed as the listener, so the callbacks below belong to this
        // authorisation.
        val started = DiffDevOAuthFactory.getDiffDevOAuth().auth(
            appId, info.scope ?: "snsapi_userinfo", info.nonceStr, info.timestamp, info.signature, this
        )
        // A false return means the SDK did not start, reported as a missing QR code.
        if (!started) {
            resultFailed(OperationError(OperationError.CODE_WECHAT_NULL_QRCODE_ERROR, "获取微信二维码失败"))
        }
    }

    override fun onAuthGotQrcode(qrcodeImgPath: String?, imgBuf: ByteArray?) {
        // A null or empty image is a failure, so the callback never gets an empty buffer.
        if (imgBuf == null || imgBuf.isEmpty()) {
            resultFailed(OperationError(OperationError.CODE_WECHAT_NULL_QRCODE_ERROR, "微信二维码为空"))
            return
        }
        (mCallback as? WeChatQrCodeCallBack<*>)?.onQrCodeGot(imgBuf)
    }

    override fun onQrcodeScanned() {
        (mCallback as? WeChatQrCodeCallBack<*>)?.onQrCodeScanned()
    }

    override fun onAuthFinish(errCode: OAuthErrCode?, authCode: String?) {
        AccountLogger.d(tag, "QR auth finished $errCode")
        // A null errCode matches no branch and ends in the generic failure.
        when (errCode) {
            OAuthErrCode.WechatAuth_Err_OK ->
                if (authCode.isNullOrEmpty()) {
                    // OK without a code counts as an authorisation failure.
                    resultFailed(OperationError(OperationError.CODE_WECHAT_QRCODE_AUTHORIZE_FAIL, "微信扫码授权失败"))
                } else {
                    onAuthed(authCode)
                }
            // An expired QR code gets its own error code, apart from other failures.
            OAuthErrCode.WechatAuth_Err_Timeout ->
                resultFailed(OperationError(OperationError.CODE_WECHAT_QRCODE_TIME_OUT, "二维码已过期"))
            // Stopped by cancelAuthorize: the flow is over and nobody waits for an answer.
            OAuthErrCode.WechatAuth_Err_Auth_Stopped -> releaseSelf()
            // A cancel on the phone is a failure logged at info level.
            OAuthErrCode.WechatAuth_Err_Cancel ->
                resultFailed(OperationError(OperationError.CODE_WECHAT_QRCODE_AUTHORIZE_FAIL, "取消微信扫码", LogLevel.info()))
            else -> resultFailed(OperationError(OperationError.CODE_WECHAT_QRCODE_AUTHORIZE_FAIL, "微信扫码授权失败 $errCode"))
        }
    }

    override fun cancelAuthorize() {
        // The SDK's pending QR request is stopped first, then the base class cancels.
        DiffDevOAuthFactory.getDiffDevOAuth().stopAuth()
        super.cancelAuthorize()
    }
}
