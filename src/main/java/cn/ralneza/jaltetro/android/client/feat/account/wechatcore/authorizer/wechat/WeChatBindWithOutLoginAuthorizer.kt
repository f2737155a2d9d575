/*
 * Binds a WeChat authorization code to an account without a login step. onWeChatAuthorized hands
 * the code to bind, which chooses a path by the stored biz token inside checkOwnerAndBind.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class WeChatBindWithOutLoginAuthorizer
  : BaseWeChatAuthorizer<String, String>(AuthType.WeChatBindWithNoLogin) {
  override fun onWeChatAuthorized(code: String) {
    bind(code)
  }

  private fun bind(code: String) = checkOwnerAndBind {
    val bizToken = UserInfoProviderProtocol.bizToken
    // A null token and an empty token both take the coroutine path. Any other token is sent with
    // the code to the remote bind call, along with success and failure handlers built from this
    // authorizer.
    if (bizToken.isNullOrEmpty()) {
      CoroutineScope(Dispatchers.Main + Job()).launch(block = BindWithoutBizTokenBlock(this))
    } else {
      remoteApi.bindWeChatWithBizToken(code, bizToken, BindWithBizTokenSucceed(this), BindWithBizTokenFailed(this))
    }
  }
}
