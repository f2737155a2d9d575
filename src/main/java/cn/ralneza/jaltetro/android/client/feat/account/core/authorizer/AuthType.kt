/*
 * Names the kinds of authorizer. Each Authorizer subclass passes one constant to its base
 * constructor, e.g. LogoutAuthorizer uses UserLogout and ModelPostAuthorizer uses ModelPost, so a
 * change here affects how those authorizers are identified.
 */
package cn.ralneza.jaltetro.android.client.feat.account.core.authorizer

/**
 * 授权器类型：每种类型同一时刻最多一个进行中的授权器（见 AccountCoreManager）
 */
enum class AuthType {
    AccountManager,
    AccountSwitch,
    AccountVerify,
    AddUserRelative,
    MiniProgramGray,
    MiniProgramInfo,
    MiniProgramLogin,
    ModelGet,
    ModelPost,
    NationalCode,
    Phone,
    PhoneBind,
    PhoneChange,
    PhoneInfo,
    PhoneUnbind,
    PhoneVerifyCode,
    PhoneVerifyCodeByToken,
    PhoneVerifyCodeRequireLogin,
    RemoveAccountRelative,
    ShanYanEnvCheck,
    Shanyan,
    ShanyanPhoneBind,
    SwitchAccount,
    UserCheckWay,
    UserLogout,
    WeChatBind,
    WeChatBindWithNoLogin,
    WeChatChange,
    WeChatCheck,
    WeChatLogin,
    WeChatQrBind,
    WeChatQrBindWithNoLogin,
    WeChatQrChange,
    WeChatQrCheck,
    WeChatQrLogin,
    WeChatUnbind
}
