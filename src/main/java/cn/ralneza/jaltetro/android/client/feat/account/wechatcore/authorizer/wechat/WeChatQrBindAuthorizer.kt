/*
 * QR form of the bind: onAuthed sends the scanned code to remoteApi.bindWeChat inside
 * checkOwnerAndBind; success goes to a WeChatQrBindSucceedListener holding this authorizer,
 * failure straight to resultFailed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

/**
 * 已登录账号扫码绑定微信。
 */
internal class WeChatQrBindAuthorizer : BaseWeChatQrAuthorizer<String, String>(AuthType.WeChatQrBind) {

    override fun onAuthed(code: String) {
        AccountLogger.d(tag, "WeChatQrBind with code")
        checkOwnerAndBind {
            remoteApi.bindWeChat(code, WeChatQrBindSucceedListener(this), { resultFailed(it) })
        }
    }
}
