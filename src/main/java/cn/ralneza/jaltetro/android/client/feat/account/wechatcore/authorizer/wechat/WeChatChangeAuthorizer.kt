/*
 * Changes the account's WeChat: onWeChatAuthorized sends the new code to remoteApi.changeWeChat
 * inside checkOwnerAndBind, and the server's String reply or error becomes this authorizer's
 * result unchanged.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

/**
 * 换绑微信：新微信的授权 code 交给服务端，成功回调新微信昵称。
 */
internal class WeChatChangeAuthorizer : BaseWeChatAuthorizer<String, String>(AuthType.WeChatChange) {

    override fun onWeChatAuthorized(code: String) {
        AccountLogger.d(tag, "WeChatChange with code")
        checkOwnerAndBind {
            remoteApi.changeWeChat(code, { resultSucceed(it) }, { resultFailed(it) })
        }
    }
}
