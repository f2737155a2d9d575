/*
 * Checks an authorised WeChat against the account: the code goes to remoteApi.checkWeChat inside
 * checkOwnerAndBind, and its Boolean answer or error is reported unchanged as this authorizer's
 * result.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

/**
 * 校验授权的微信是否为当前账号绑定的微信（换绑、解绑前的身份校验）。
 */
internal class WeChatCheckAuthorizer : BaseWeChatAuthorizer<String, Boolean>(AuthType.WeChatCheck) {

    override fun onWeChatAuthorized(code: String) {
        AccountLogger.d(tag, "WeChatCheck with code")
        checkOwnerAndBind {
            remoteApi.checkWeChat(code, { resultSucceed(it) }, { resultFailed(it) })
        }
    }
}
