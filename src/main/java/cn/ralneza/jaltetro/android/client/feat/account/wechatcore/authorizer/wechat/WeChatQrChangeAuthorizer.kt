/*
 * QR form of the change: onAuthed passes the scanned code to remoteApi.changeWeChat inside
 * checkOwnerAndBind, reporting the String reply or error unchanged, as WeChatChangeAuthorizer
 * does.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

/**
 * 扫码换绑微信。
 */
internal class WeChatQrChangeAuthorizer : BaseWeChatQrAuthorizer<String, String>(AuthType.WeChatQrChange) {

    override fun onAuthed(code: String) {
        AccountLogger.d(tag, "WeChatQrChange with code")
        checkOwnerAndBind {
            remoteApi.changeWeChat(code, { resultSucceed(it) }, { resultFailed(it) })
        }
    }
}
