/*
 * A (String) -> Unit callback that saves the received string under the authorizer's tag and passes
 * the saved user info to the authorizer's resultSucceed.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo

internal class WeChatQrBindSucceedListener(private val authorizer: WeChatQrBindAuthorizer) : (String) -> Unit {

  override fun invoke(it: String) {
    val userInfo = LoginAuthSaveUserInfo.saveUserInfo(authorizer.tag, it)
    authorizer.resultSucceed(userInfo)
  }

}
