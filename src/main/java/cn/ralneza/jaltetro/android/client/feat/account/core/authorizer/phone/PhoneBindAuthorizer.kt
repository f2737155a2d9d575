/*
 * Binds a phone number to an account. onAuthorize runs inside checkLogin and validates the request
 * the same way a phone login does. bindPhone then chooses a path from isLogin. A logged-in user
 * calls remoteApi.bindPhone directly. Otherwise a gray-controlled login-and-bind runs, its result
 * is saved as user info, the device is marked as bound to a mobile, and the result is reported.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.LoginAuthSaveUserInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneBindRequestData
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.JwtGrayControlManager
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.executePhoneLoginAndTryBindWithGray
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.logJwtGrayStatus
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol

class PhoneBindAuthorizer : Authorizer<PhoneBindRequestData<PhoneAuthInfo>, String>(AuthType.PhoneBind) {


    override fun onAuthorize(data: PhoneBindRequestData<PhoneAuthInfo>?) {
        checkLogin {
            dataCheck(data) { bindPhone(it) }
        }
    }

    /**
     * 参数校验
     */
    private fun dataCheck(data: PhoneBindRequestData<PhoneAuthInfo>?, block: (PhoneBindRequestData<PhoneAuthInfo>) -> Unit) {
        // Fails with CODE_PARAM_ERROR on a null request, or when checkDataParams rejects the
        // wrapped PhoneAuthInfo.
        if (data == null || !checkDataParams(data)) {
            resultFailed(OperationError.CODE_PARAM_ERROR, "Illegal PhoneAuthInfo data!")
        } else {
            block(data)
        }
    }

    private fun checkDataParams(data: PhoneBindRequestData<PhoneAuthInfo>): Boolean {
        // Uses the same rules as PhoneAuthorizer: mobile must be non-null and non-empty, and
        // nationalCode and verifyCode must be non-empty. The wrapper's own fields, such as
        // bizToken, are not checked.
        return data.data.mobile?.isNotEmpty() == true && data.data.nationalCode.isNotEmpty() && data.data.verifyCode.isNotEmpty()
    }

    /**
     * 绑定手机入口
     */
    private fun bindPhone(data: PhoneBindRequestData<PhoneAuthInfo>) {
        AccountLogger.d(tag, "bindPhone with $data")
        checkOwnerAndBind {
            if (data.isLogin) {
                // Success and failure go to handlers built from this authorizer, so on this path
                // nothing is saved or marked here.
                remoteApi.bindPhone(
                    data.data,
                    bindPhoneSucceeded(this),
                    bindPhoneFailed(this)
                )
            } else {
                // On this path the gray status is logged inside checkOwnerAndBind, and only when
                // the user is not logged in.
                logJwtGrayStatus(this, JwtGrayControlManager.LoginType.PHONE_LOGIN_AND_TRY_BIND)
                // A new PhoneAuthInfo is built because bizToken comes from the wrapper and not
                // from data.data, while the other listed fields are copied across. On success the
                // user info is saved first, then the device is marked as bound, and then the
                // result is delivered.
                executePhoneLoginAndTryBindWithGray(
                    cb = this,
                    loginData = PhoneAuthInfo(
                        mobile = data.data.mobile,
                        nationalCode = data.data.nationalCode,
                        mobileRegionCode = data.data.mobileRegionCode,
                        verifyCode = data.data.verifyCode,
                        bizToken = data.bizToken,
                        mobile_PublicEncryptData = data.data.mobile_PublicEncryptData
                    ),

                    onSuccess = {
                        AccountLogger.d(tag, "Bind phone succeed!")
                        val result = LoginAuthSaveUserInfo.saveUserInfoReturnOriginal(tag, it)
                        // 标记设备已绑定手机
                        UserInfoProviderProtocol.markingDeviceBindMobile(true)
                        resultSucceed(result)
                    },
                    onFailure = tryBindPhoneFailed(this)
                )


            }
        }
    }
}
