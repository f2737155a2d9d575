/*
 * Binds WeChat once the app authorisation returns a code: the request runs inside
 * checkOwnerAndBind, and the server's reply is passed through LoginAuthSaveUserInfo.saveUserInfo
 * before resultSucceed, while errors go to resultFailed unchanged.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

/**
 * 已登录账号绑定微信：微信授权 code 交给服务端绑定，返回的用户信息保存后回调。
 */
internal class WeChatBindAuthorizer : BaseWeChatAuthorizer<String, String>(AuthType.WeChatBind) {

    override fun onWeChatAuthorized(code: String) {
        AccountLogger.d(tag, "WeChatBind with code")
        checkOwnerAndBind {
            remoteApi.bindWeChat(code, { resultSucceed(LoginAuthSaveUserInfo.saveUserInfo(tag, it)) }, { resultFailed(it) })
        }
    }
}
