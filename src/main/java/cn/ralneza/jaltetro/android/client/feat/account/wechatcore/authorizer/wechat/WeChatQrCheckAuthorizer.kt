/*
 * QR form of the check: onAuthed passes the scanned code to remoteApi.checkWeChat inside
 * checkOwnerAndBind, reporting the Boolean answer or error unchanged, as WeChatCheckAuthorizer
 * does.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

/**
 * 扫码校验微信。
 */
internal class WeChatQrCheckAuthorizer : BaseWeChatQrAuthorizer<String, Boolean>(AuthType.WeChatQrCheck) {

    override fun onAuthed(code: String) {
        AccountLogger.d(tag, "WeChatQrCheck with code")
        checkOwnerAndBind {
            remoteApi.checkWeChat(code, { resultSucceed(it) }, { resultFailed(it) })
        }
    }
}
