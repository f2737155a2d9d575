/*
 * Logs a user in with a one-key token. It first records the gray status for one-key login. Then,
 * inside checkOwnerAndBind, it runs the gray-controlled one-key login, saves the returned user,
 * and reports success or the error through the base authorizer.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.JwtGrayControlManager
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.executeOneKeyLoginWithGray
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.logJwtGrayStatus
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger

abstract class ShanYanLoginAuthorizer : Authorizer<String, String>(AuthType.Shanyan) {

    fun login(token: String) {
        AccountLogger.d(tag, "login with token")
        logJwtGrayStatus(this@ShanYanLoginAuthorizer, JwtGrayControlManager.LoginType.ONE_KEY_LOGIN)
        // The login call is made only from within the block passed to checkOwnerAndBind, not
        // directly.
        checkOwnerAndBind {
            executeOneKeyLoginWithGray(this@ShanYanLoginAuthorizer, token,
                { userObj ->
                    AccountLogger.d(tag, "One key login succeed")
                    // As in the bind flow, success carries what saveUserInfoReturnOriginal returns
                    // rather than userObj.
                    val originResultInfo = LoginAuthSaveUserInfo.saveUserInfoReturnOriginal(tag, userObj)
                    resultSucceed(originResultInfo)
                }, { error ->
                    resultFailed(error)
                }
            )
        }
    }
}
