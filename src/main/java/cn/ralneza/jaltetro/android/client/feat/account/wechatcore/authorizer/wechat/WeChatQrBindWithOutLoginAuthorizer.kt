/*
 * QR-code counterpart of the no-login WeChat bind. onAuthed passes the code to bind, which logs
 * and then, inside checkOwnerAndBind, chooses a path by the stored biz token. Each path uses the
 * Qr-prefixed block or handlers, built with this authorizer.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class WeChatQrBindWithOutLoginAuthorizer
  : BaseWeChatQrAuthorizer<String, String>(AuthType.WeChatQrBindWithNoLogin) {

  override fun onAuthed(code: String) {
    bind(code)
  }

  private fun bind(code: String) {
    AccountLogger.d(tag, "bind with code")
    checkOwnerAndBind {
      val bizToken = UserInfoProviderProtocol.bizToken
      if (bizToken.isNullOrEmpty()) {
        // Each call builds its own scope on the main dispatcher with a fresh Job, and this class
        // does not keep the scope.
        CoroutineScope(Dispatchers.Main + Job()).launch(block = QrBindWithoutBizTokenBlock(this))
      } else {
        remoteApi.bindWeChatWithBizToken(
          code, bizToken, QrBindWithBizTokenSucceed(this), QrBindWithBizTokenFailed(this)
        )
      }
    }
  }

}
