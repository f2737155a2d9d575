/*
 * Holds the relative endpoint paths that AccountServiceMoHeZi places after UC_PRE or CMS_PRE
 * inside its annotations; they must stay const val because annotation arguments have to be
 * compile-time constants. For example, UC_PRE "/uc/r" plus REFRESH_TOKEN yields
 * "/uc/r/api/user-center/tokens/refresh". Because each joined path starts with "/", Retrofit
 * resolves it from the host root and drops any path in the base URL.
 */
@file:JvmName("UrlConstantKt")

package cn.ralneza.jaltetro.android.client.feat.account.core.network.api

// Paths relative to the service prefix (UC_PRE or CMS_PRE)
const val REQUEST_PHONE_INFO = "/api/v2/mobile/getCurrentUserMobileInfo"

const val ENCRYPTION_KEY = "/api/user-center/encryption-keys/mobile_enc_tranc"

const val PHONE_VERIFY_CODE = "/api/user-center/code/sendCodeWithoutLogin/v3"

const val PHONE_VERIFY_CODE_BY_TOKEN = "/api/user-center/code/sendCodeByToken/v3"

const val PHONE_VERIFY_CODE_REQUIRE_LOGIN = "/api/user-center/code/sendCode/v3"

const val PHONE_VERIFY = "/api/user-center/code/verifyCodeByToken"

const val USER_LOGOUT = "/api/user-center/manage/logout"

const val ONE_KEY_LOGIN = "/api/user-center/mobile/oneClickLogin"

const val PHONE_LOGIN = "/api/user-center/mobile/verifyCodeLogin"

const val PHONE_LOGIN_ALI = "/api/user-center/mobile/oneClickLoginAliyun"

const val REFRESH_TOKEN = "/api/user-center/tokens/refresh"

const val BIND_PHONE = "/api/user-center/manage/bindMobileOneclickWithLogin"

const val BIND_PHONE_OTHER = "/api/user-center/manage/bindMobileByVerifyCodeWithLogin"

const val BIND_PHONE_ALI = "/api/user-center/manage/bindMobileOneclickAliyunWithLogin"

const val BIND_WECHAT = "/api/user-center/manage/bindWechatWithLogin"

const val BIND_WECHAT_WITHOUT_LOGIN = "/api/user-center/manage/bindWechatWithoutLogin"

const val CHANGE_WECHAT = "/api/user-center/manage/changeWechat"

const val CHANGE_PHONE = "/api/user-center/manage/changeMobile"

const val HW_LOGIN = "/api/user-center/hw/login"

const val HW_BIND = "/api/user-center/manage/bindHwWithLogin"

const val USER_LIST_RELATION = "/api/user-center/relation/listRelation"

const val SWITCH_USER = "/api/user-center/tokens/switch"

const val REMOVE_ACCOUNT_RELATIVE = "/api/user-center/relation/delRelation"

const val USER_CHECK_WAY = "/api/user-center/user/getUserIdentifyValidWay"

const val ACCOUNT_MANAGER = "/api/user-center/manage/credentialManageItems/V2"

const val SWITCH_ACCOUNT = "/api/user-center/relation/switchAccount"

const val ADD_ACCOUNT_RELATIVE = "/api/user-center/relation/addRelation"

/**
 * This is the same string as REMOVE_ACCOUNT_RELATIVE_WITH_JWT, so only the HTTP method used with
 * each can tell the two apart.
 */
const val ADD_ACCOUNT_RELATIVE_JWT = "/api/user-center/relations"

const val REMOVE_ACCOUNT_RELATIVE_WITH_JWT = "/api/user-center/relations"

const val WECHAT_LOGIN = "/api/user-center/wechatApp/login"

const val WECHAT_SDK_SIGNATURE = "/api/user-center/wechatApp/getSdkSignature"

const val WECHAT_CHECK = "/api/user-center/wechatApp/validWechat"

const val UNBIND_ACCOUNT = "/api/user-center/manage/unBind"

/**
 * This path lies outside /api/user-center but is still joined to UC_PRE in requestNationalCodes.
 */
const val NATIONAL_CODE = "/api/common/getNationalCodes"

/**
 * This is the one path the interface pairs with CMS_PRE, in getMiniProgramGray; every other path
 * it uses sits under UC_PRE.
 */
const val MINNI_PROGRAM_GRAY = "/api/jaguar/gray/v2/getSystemCallGray"

const val NEED_SHOW_AUTH_DIALOG = "/api/user-center/tenant-authorizations"

const val MINI_PROGRAM_INFO = "/api/user-center/wechatMapp/getLoginMappInfo"

const val MINI_PROGRAM_LOGIN = "/api/user-center/wechatMapp/appLogin"

/**
 * Used by miniProgramLoginWithJwt, which, unlike the USER_TOKEN logins, sends no device-token
 * header.
 */
const val TOKEN_LOOP = "/api/user-center/tokens/loop"

const val USER_TOKEN = "/api/user-center/v2/tokens"
