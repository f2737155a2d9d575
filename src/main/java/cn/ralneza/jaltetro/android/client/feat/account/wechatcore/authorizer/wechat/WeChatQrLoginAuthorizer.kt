/*
 * Logs in with a code from the QR WeChat flow. onAuthed passes the code to login, which logs it
 * and then, inside checkOwnerAndBind, records the JWT gray status and calls
 * executeWeChatLoginWithGray. A successful result is saved with saveUserInfoReturnOriginal, and
 * the value it returns is reported with resultSucceed. Failures go to a QrLoginFailedHandler built
 * with this authorizer.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatcore.authorizer.wechat

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.JwtGrayControlManager
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.executeWeChatLoginWithGray
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.logJwtGrayStatus
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.util.ObjectsExt

internal class WeChatQrLoginAuthorizer : BaseWeChatQrAuthorizer<String, String>(AuthType.WeChatQrLogin) {

  override fun onAuthed(code: String) {
    login(code)
  }

  private fun login(code: String) {
    AccountLogger.d(tag, "login with code")
    ObjectsExt.logErrorWhenEquals(this, code, "WeChatQrLoginAuthorizer login")
    
    // Unlike the non-QR login, the gray status is logged inside this block, so it is recorded only
    // when the block runs.
    checkOwnerAndBind {
      // 记录JWT灰度控制状态
      logJwtGrayStatus(JwtGrayControlManager.LoginType.WECHAT_LOGIN)
      
      executeWeChatLoginWithGray(
        weChatAuthCode = code,
        succeed = { sdkUserInfo ->
          val user = LoginAuthSaveUserInfo.saveUserInfoReturnOriginal(tag, sdkUserInfo)
          resultSucceed(user)
        },
        failed = QrLoginFailedHandler(this)
      )
    }
  }

}
