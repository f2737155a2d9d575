/*
 * Logs in with a WeChat authorization code. onWeChatAuthorized passes the code to login, which
 * logs it, records the JWT gray status for WeChat login, and then calls executeWeChatLoginWithGray
 * inside checkOwnerAndBind. On success the SDK user info is saved through LoginAuthSaveUserInfo,
 * and the value that call returns is reported with resultSucceed. Failures go to a
 * LoginFailedHandler built with this authorizer.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.JwtGrayControlManager
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.executeWeChatLoginWithGray
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.logJwtGrayStatus
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.util.ObjectsExt

class WeChatLoginAuthorizer : BaseWeChatAuthorizer<String, String>(AuthType.WeChatLogin) {

  override fun onWeChatAuthorized(code: String) {
    login(code)
  }

  private fun login(code: String) {
    AccountLogger.d(tag, "login with code")
    ObjectsExt.logErrorWhenEquals(this, code, "WeChatLoginAuthorizer login")
    
    // 记录JWT灰度控制状态
    logJwtGrayStatus(JwtGrayControlManager.LoginType.WECHAT_LOGIN)
    
    // The gray status is logged before this block and apart from it, so logging does not depend on
    // the block running.
    checkOwnerAndBind {
      executeWeChatLoginWithGray(
        weChatAuthCode = code,
        succeed = { sdkUserInfo ->
          val user = LoginAuthSaveUserInfo.saveUserInfoReturnOriginal(tag, sdkUserInfo)
          resultSucceed(user)
        },
        failed = LoginFailedHandler(this)
      )
    }
  }
}
