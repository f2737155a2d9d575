/*
 * Unbinds WeChat with no WeChat step: it extends Authorizer directly, needs no code from
 * onAuthorize's data, and calls remoteApi.unbindWeChat inside checkOwnerAndBind, reporting its
 * String reply or error unchanged.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

/**
 * 解绑微信：无需微信授权，直接请求服务端解绑。
 */
internal class WeChatUnbindAuthorizer : Authorizer<String, String>(AuthType.WeChatUnbind) {

    override fun onAuthorize(data: String?) {
        AccountLogger.d(tag, "unbind wechat")
        checkOwnerAndBind {
            remoteApi.unbindWeChat({ resultSucceed(it) }, { resultFailed(it) })
        }
    }
}
