/*
 * Declares the WeChat operations the account core calls: loading with an app id, launching a mini
 * program, app authorisation reported through an OperationCallBack, and QR authorisation reported
 * through a WeChatQrCodeCallBack. Login, bind, check, change and unbind have their own entries,
 * most QR starts have a matching cancel, and onAuthorizeEnd lets an authorizer report that it has
 * finished.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechat

import android.app.Application
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.WeChatQrCodeCallBack

/**
 * 微信授权能力（App 授权与扫码），实现类由 AccountCoreManager 按类名加载
 */
interface IWechatCore {

    fun wechatPackageName(): String

    fun lunchMiniProgram(miniProgramId: String, path: String, miniProgramType: Int)

    /**
     * Takes the application and the app id that later requests use; unLoad is its counterpart.
     */
    fun load(application: Application, wxAppId: String)

    fun unLoad()

    fun startWeChatAuthorize(callback: OperationCallBack<String>)

    /**
     * 微信 SDK 授权回调（由 WXEntryActivity 转发）
     */
    fun onWeChatSdkResp(errCode: Int, code: String?, state: String?)

    fun startWeChatQrLoginAuthorize(callback: WeChatQrCodeCallBack<String>)

    fun cancelWeChatQrLoginAuthorize()

    fun startWeChatQrBindAuthorize(callback: WeChatQrCodeCallBack<String>)

    fun cancelWeChatQrCheckAuthorize()

    fun startWeChatQrCheckAuthorize(callback: WeChatQrCodeCallBack<Boolean>)

    /**
     * This QR start has no cancel call of its own in this interface.
     */
    fun startWeChatQrBindWithOutLoginAuthorize(callback: WeChatQrCodeCallBack<String>)

    fun cancelWeChatQrBindAuthorize()

    fun startWeChatQrChangeAuthorize(callback: WeChatQrCodeCallBack<String>)

    fun cancelWeChatQrChangeAuthorize()

    fun startWeChatBindAuthorize(callback: OperationCallBack<String>)

    fun startWeChatCheckAuthorize(callback: OperationCallBack<Boolean>)

    fun startWeChatBindAuthorizeWithOutLogin(callback: OperationCallBack<String>)

    fun startWeChatChangeAuthorize(callback: OperationCallBack<String>)

    fun unbindWeChat(callback: OperationCallBack<String>)

    fun onAuthorizeEnd(authorizer: Authorizer<*, *>)
}
