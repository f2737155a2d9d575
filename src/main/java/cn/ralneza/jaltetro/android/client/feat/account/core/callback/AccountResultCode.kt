package cn.ralneza.jaltetro.android.client.feat.account.core.callback

import java.io.Serializable

/**
 * 一次账号流程的结果，交给应用层（登录成功时 userInfo 为用户信息 json）
 */
data class AccountResultCode(
    val flow: MyFlow = MyFlow.Login,
    val credentialType: CredentialType = CredentialType.NoOne,
    val operateType: OperateType = OperateType.NoOne,
    val status: Status = Status.Cancel,
    val userInfo: String? = null
) : Serializable {

    /**
     * 手机号登录（验证码或一键登录）
     */
    val isPhoneLogin: Boolean
        get() = operateType == OperateType.Login &&
                (credentialType == CredentialType.Phone || credentialType == CredentialType.OneKey)

    /**
     * 微信登录（App 授权、扫码或小程序）
     */
    val isWeChatLogin: Boolean
        get() = operateType == OperateType.Login && (credentialType == CredentialType.WeChat ||
                credentialType == CredentialType.WeChatQr || credentialType == CredentialType.WeChatMini)
}
