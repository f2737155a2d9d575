/*
 * Binds a phone number through one of two server paths, chosen by whether the request carries a
 * biz token, and reports the outcome through the base authorizer's success and failure callbacks.
 * With no token it calls the check-code bind API and saves the returned user. With a token it logs
 * the gray status and then runs the gray-controlled one-key bind.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan

import android.text.TextUtils
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.JwtGrayControlManager
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.executeOneKeyLoginTryBindShanYanWithGray
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.logJwtGrayStatus
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.onekey.bean.AliOneKeyBindRequestData

abstract class ShanYanBindAuthorizer<T> : Authorizer<T, String>(AuthType.ShanyanPhoneBind) {

    /**
     * bind接口分为两种: 一键绑定手机号和非一键绑定手机号. 两种接口的相等处理有区别, 注意区分不同参数处理
     */
    fun bind(requestData: AliOneKeyBindRequestData?, token: String) {
        // A null request does nothing: no API call is made, and no success or failure result is
        // ever reported.
        requestData?.also { request ->
            if (TextUtils.isEmpty(request.bizToken)) {
                // A null or empty bizToken picks the check-code bind, which passes the saved
                // userObj on unchanged.
                remoteApi.bindPhoneByCheckCode(token,
                    { userObj ->
                        AccountLogger.d(tag, "phone login succeed!")
                        LoginAuthSaveUserInfo.saveUserInfo(tag, userObj)
                        resultSucceed(userObj)
                    }, { error ->
                        resultFailed(error)
                    }
                )
            } else {
                logJwtGrayStatus(this@ShanYanBindAuthorizer, JwtGrayControlManager.LoginType.ONE_KEY_LOGIN_TRY_BIND_SHANYAN)
                // bizToken is non-empty on this branch, so the !! below cannot throw.
                executeOneKeyLoginTryBindShanYanWithGray(this@ShanYanBindAuthorizer,
                    token, request.bizToken!!,
                    { userObj ->
                        AccountLogger.d(tag, "phone login succeed!")
                        // Success reports what saveUserInfoReturnOriginal returns rather than
                        // userObj itself.
                        val originResultInfo = LoginAuthSaveUserInfo.saveUserInfoReturnOriginal(tag, userObj)
                        resultSucceed(originResultInfo)
                    }, { error ->
                        resultFailed(error)
                    }
                )
            }
        }
    }


}
