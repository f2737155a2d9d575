/*
 * A lazily created singleton that serves as the entry point to the account SDK. It holds the
 * current AccountConfig, a RemoteRepository built on first use, and up to three platform cores
 * (WeChat, one-key, Huawei), which are loaded by reflection from class names in implMap. init must
 * run first: it stores the config and Application, installs the change listener, and creates each
 * core whose config flag is on. Before that, getApp throws and every core is null, so the core
 * entry points quietly do nothing. Phone, mini-program, relative-account and model requests go
 * through getAuthorizerOrInitOne, which creates one Authorizer per AuthType and caches it until
 * onAuthorizeEnd removes it.
 */
package cn.ralneza.jaltetro.android.client.feat.account.manager

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.ISensorCallback
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.AuthType
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.Authorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.accountswitch.AccountSwitchAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.accountswitch.AddAccountRelativeAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.accountswitch.RemoveAccountRelativeAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.accountswitch.SwitchAccountAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.logout.LogoutAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.manager.AccountManagerAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.miniprogram.MiniProgramGrayAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.miniprogram.MiniProgramInfoAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.miniprogram.MiniProgramLoginAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.model.ModelGetAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.model.ModelPostAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.NationalCodesAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneBindAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneChangeAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneInfoAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneUnbindAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneVerifyAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneVerifyCodeAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneVerifyCodeByTokenAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.PhoneVerifyCodeRequireLoginAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneBindRequestData
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.WeChatQrCodeCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.helper.UserCheckWayAuthorizer
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.JwtGrayControlManager
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogInterceptor
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.RemoteRepository
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.VerificationResponse
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNoticeInterceptor
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.NationalCodeCache
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AccountManagerItem
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AuthDialogInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.DeviceMarkInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.HttpRequestModel
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramInfoData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramLoginData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.OneKeyEnvData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.ReceiveCodeFailedData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserPackInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserRelativeAccountItem
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.client.feat.account.hw.IHwCore
import cn.ralneza.jaltetro.android.client.feat.account.onekey.IOneKeyCore
import cn.ralneza.jaltetro.android.client.feat.account.onekey.bean.AliOneKeyBindRequestData
import cn.ralneza.jaltetro.android.client.feat.account.util.Utils
import cn.ralneza.jaltetro.android.client.feat.account.util.WebTokenUtils
import cn.ralneza.jaltetro.android.client.feat.account.wechat.IWechatCore

import java.util.Locale

import kotlinx.coroutines.Job

/**
 * 账号核心Manager 负责账号SDK与外部交互所有入口
 */
class AccountCoreManager private constructor() {

    companion object {

        private var TAG = AccountCoreManager::class.simpleName ?: ""

        /**
         * Lifecycle owner for callbacks built inside this class that belong to no screen
         * (updateNationalCodes, modelGet, modelPost); getLifecycle builds a new LifecycleRegistry
         * on every read, so it keeps no state between reads.
         */
        val longTimeOwner: LifecycleOwner = object : LifecycleOwner {
            override fun getLifecycle(): Lifecycle {
                return LifecycleRegistry(this)
            }
        }
        /**
         * Kotlin's lazy uses synchronized mode by default, so only one instance is created even on
         * concurrent first access; getMe and me both read this value.
         */
        private val meLazy = lazy { AccountCoreManager() }

        fun getMe(): AccountCoreManager {
            return meLazy.value
        }

        /**
         * The JvmName gives Java callers a getter named meValue, because the default getMe would
         * clash with the getMe function above; the other *Value getters in this class exist for
         * the same reason.
         */
        @get:JvmName("meValue")
        val me: AccountCoreManager get() = meLazy.value

        /**
         * These names are the keys of implMap and the interfaceName argument that
         * replaceLoginModel expects.
         */
        val WECHAT_CORE_NAME = "IWechatCore"
        val ONEKEY_CORE_NAME = "IOneKeyCore"
        val HW_CORE_NAME = "IHwCore"

        /**
         * Maps each core interface name to the class that create*Core loads with Class.forName and
         * newInstance, so each class needs a public no-argument constructor and must implement the
         * matching interface, or the cast fails.
         */
        private val implMap = hashMapOf(
            WECHAT_CORE_NAME to "cn.ralneza.jaltetro.android.client.feat.account.wechatcore.WeChatCoreImpl",
            ONEKEY_CORE_NAME to "cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.shanyan.onekey.ShanYanOneKeyCoreImpl",
            HW_CORE_NAME to "cn.ralneza.jaltetro.android.client.feat.account.hw.HwCoreImpl"
        )

        /**
         * Takes effect only if called before init, since implMap is read only while the cores are
         * created; a key other than the three core names adds an entry that nothing here reads.
         */
        fun replaceLoginModel(interfaceName: String, className: String) {
            implMap[interfaceName] = className
        }

        /**
         * Only prints the trace; the create*Core callers then throw their own
         * IllegalAccessException, which carries no cause.
         */
        private fun handleEx(ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Default configuration used until init replaces it. The region falls back to the device
     * locale's country, and the course URL adapter combines the current login token, the
     * environment's webToTokenUrl and the package name, which is null before init.
     */
    private var sConfig: AccountConfig = AccountConfig(
        jwtGrayConfig = null,
        accountStorage = null,
        localCountryProvider = {
            AccountLogger.e(":区域码获取", "使用账号SDK内部获取区域码")
            Locale.getDefault().country
        },
        freeCourseUrlAdapter = { url ->
            AccountLogger.e(":区域码获取", "使用账号SDK内部Web转Token")
            WebTokenUtils.freeCourseURL(url, getMe().getLoginToken(), getMe().getEnv().webToTokenUrl, sApp?.packageName)
        },
        okHttpClient = null,
        tokenInternal = null,
        tokenInvalidIntercept = object : ITokenInvalidIntercept {
            // Returning true while onTokenInvalid does nothing means the default config takes no
            // action on token invalidation.
            override fun shouldInterceptTokenInvalidation(): Boolean {
                return true
            }
            override fun onTokenInvalid(refreshCode: Int?) {
            }
        },
        skipNetToast = null,
        enableRiskHeader = false
    )

    /**
     * Built once, on first access, from the okHttpClient and environment in sConfig at that
     * moment; a later init does not rebuild it, so first use before init fixes the default
     * config's values for the life of the process.
     */
    private val sRemoteRepository: RemoteRepository by lazy {
        RemoteRepository.instance(sConfig.okHttpClient, getMe().getEnv())
    }

    /**
     * Authorizers currently in use, at most one per AuthType; an entry stays until onAuthorizeEnd
     * removes it, and the next request for that type then creates a fresh instance.
     */
    private val sAuthorizerMap = HashMap<AuthType, Authorizer<*, *>>()
    /**
     * 对外Authorizer操作类
     */
    private val sAuthorizerRegisterList: Map<AuthType, Class<out Authorizer<*, *>>> = mapOf(
        AuthType.Phone to PhoneAuthorizer::class.java,
        AuthType.PhoneVerifyCode to PhoneVerifyCodeAuthorizer::class.java,
        AuthType.PhoneVerifyCodeRequireLogin to PhoneVerifyCodeRequireLoginAuthorizer::class.java, //带登录信息请求验证码
        AuthType.PhoneVerifyCodeByToken to PhoneVerifyCodeByTokenAuthorizer::class.java,
        AuthType.NationalCode to NationalCodesAuthorizer::class.java,
        AuthType.PhoneBind to PhoneBindAuthorizer::class.java,
        AuthType.PhoneChange to PhoneChangeAuthorizer::class.java,
        AuthType.AccountVerify to PhoneVerifyAuthorizer::class.java,
        AuthType.PhoneInfo to PhoneInfoAuthorizer::class.java,
        AuthType.PhoneUnbind to PhoneUnbindAuthorizer::class.java,
        AuthType.AccountManager to AccountManagerAuthorizer::class.java,
        AuthType.UserCheckWay to UserCheckWayAuthorizer::class.java,
        AuthType.MiniProgramInfo to MiniProgramInfoAuthorizer::class.java,
        AuthType.MiniProgramLogin to MiniProgramLoginAuthorizer::class.java,
        AuthType.MiniProgramGray to MiniProgramGrayAuthorizer::class.java,
        AuthType.AccountSwitch to AccountSwitchAuthorizer::class.java,
        AuthType.AddUserRelative to AddAccountRelativeAuthorizer::class.java,
        AuthType.SwitchAccount to SwitchAccountAuthorizer::class.java,
        AuthType.RemoveAccountRelative to RemoveAccountRelativeAuthorizer::class.java,
        AuthType.UserLogout to LogoutAuthorizer::class.java,
        AuthType.ModelPost to ModelPostAuthorizer::class.java,
        AuthType.ModelGet to ModelGetAuthorizer::class.java
    )

    /**
     * 初始化本地Authorizer注册
     */
    private fun initAuthorizer(authorizer: Authorizer<*, *>): Boolean {
        // If an authorizer of this type is already cached, the new one is rejected and the cached
        // one is kept.
        if (sAuthorizerMap.containsKey(authorizer.authType)) {
            return false
        }

        sAuthorizerMap[authorizer.authType] = authorizer
        return true
    }

    /**
     * 获取Authorizer 不存在时创建一个
     */
    private fun getAuthorizerOrInitOne(authType: AuthType): Authorizer<*, *>? {
        return getAuthorizer(authType, true)
    }

    /**
     * Returns the cached authorizer. If there is none and autoInit is set, it instantiates the
     * class registered in sAuthorizerRegisterList. For example, two startPhoneLogin calls before
     * the first ends share one PhoneAuthorizer. A type with no registration returns null, so the
     * caller's `as?` chain does nothing and its callback is never called.
     */
    private fun getAuthorizer(authType: AuthType, autoInit: Boolean = false): Authorizer<*, *>? {
        var authorizer = sAuthorizerMap[authType]
        if (authorizer == null && autoInit) {
            // Class.newInstance needs a public no-argument constructor, and any exception it
            // throws reaches the public caller.
            sAuthorizerRegisterList[authType]?.newInstance()?.let {
                if (initAuthorizer(it)) {
                    authorizer = it
                }
            }
        }
        return authorizer
    }

    /**
     * Throws until init has stored an Application; the app property is the Java-friendly form of
     * the same check.
     */
    internal fun getApp(): Application = sApp ?: throw NullPointerException("AccountCoreManager is not init")

    @get:JvmName("appValue")
    internal val app: Application get() = getApp()

    internal fun getWeChatAppId(): String = sConfig.wxAppId

    fun getRemoteRepository(): RemoteRepository = sRemoteRepository

    @get:JvmName("remoteRepositoryValue")
    val remoteRepository: RemoteRepository get() = sRemoteRepository

    /**
     * Null arguments are replaced with defaults before delegating; without a WeChat core the call
     * does nothing.
     */
    fun lunchMiniProgram(miniProgramId: String?, path: String?, miniProgramType: Int?) {
        wechatCore?.lunchMiniProgram(miniProgramId ?: "", path ?: "", miniProgramType ?: 0)
    }

    /**
     * Removing by authType frees the slot so the next request of that type builds a new
     * authorizer; each loaded core is then told, in WeChat, one-key, Huawei order.
     */
    internal fun onAuthorizeEnd(authorizer: Authorizer<*, *>) {
        sAuthorizerMap.remove(authorizer.authType)
        wechatCore?.onAuthorizeEnd(authorizer)
        oneKeyCore?.onAuthorizeEnd(authorizer)
        hwCore?.onAuthorizeEnd(authorizer)
    }

    internal fun getLogInterceptor(): AccountLogInterceptor? = sConfig.logInterceptor

    internal fun getNoticeInterceptor(): AccountNoticeInterceptor? = sConfig.noticeInterceptor

    /**
     * The WeChat entry points here and below only delegate; when WeChat is off in the config or
     * init has not run, wechatCore is null and the callback is never invoked.
     */
    fun startWeChatAuthorize(back: OperationCallBack<String>) {
        wechatCore?.startWeChatAuthorize(back)
    }

    fun onWeChatSdkResp(errCode: Int, code: String?, state: String?) {
        wechatCore?.onWeChatSdkResp(errCode, code, state)
    }

    fun startWeChatQrLoginAuthorize(back: WeChatQrCodeCallBack<String>) {
        wechatCore?.startWeChatQrLoginAuthorize(back)
    }

    fun cancelWeChatQrLoginAuthorize() {
        wechatCore?.cancelWeChatQrLoginAuthorize()
    }

    fun startWeChatQrBindAuthorize(back: WeChatQrCodeCallBack<String>) {
        wechatCore?.startWeChatQrBindAuthorize(back)
    }

    fun cancelWeChatQrCheckAuthorize() {
        wechatCore?.cancelWeChatQrCheckAuthorize()
    }

    fun startWeChatQrCheckAuthorize(back: WeChatQrCodeCallBack<Boolean>) {
        wechatCore?.startWeChatQrCheckAuthorize(back)
    }

    fun startWeChatQrBindWithOutLoginAuthorize(back: WeChatQrCodeCallBack<String>) {
        wechatCore?.startWeChatQrBindWithOutLoginAuthorize(back)
    }

    fun cancelWeChatQrBindAuthorize() {
        wechatCore?.cancelWeChatQrBindAuthorize()
    }

    fun startWeChatQrChangeAuthorize(back: WeChatQrCodeCallBack<String>) {
        wechatCore?.startWeChatQrChangeAuthorize(back)
    }

    fun cancelWeChatQrChangeAuthorize() {
        wechatCore?.cancelWeChatQrChangeAuthorize()
    }

    /**
     * When one-key login is switched off, the callback fails at once with
     * CODE_ALI_CHECK_ENV_FAILED; otherwise the check goes to the one-key core, and nothing is
     * called back if that core was never created.
     */
    fun checkAliEvn(type:Int,back: OperationCallBack<OneKeyEnvData>) {
        if (!sConfig.needOneKey) {
            back.onOperateFailed(
                OperationError(
                    OperationError.CODE_ALI_CHECK_ENV_FAILED,
                    "未开启一键登录功能"
                )
            )
            return
        }
        oneKeyCore?.checkAliEvn(type,back)
    }

    /**
     * Unlike checkAliEvn, login and bind do not check needOneKey; they rely on oneKeyCore being
     * null when it is off.
     */
    fun startAliOneKeyLogin(token: String, back: OperationCallBack<String>) {
        oneKeyCore?.startAliOneKeyLogin(token, back)
    }

    fun startAliOneKeyBind(token: AliOneKeyBindRequestData, back: OperationCallBack<String>) {
        oneKeyCore?.startAliOneKeyBind(token, back)
    }

    /**
     * This and the phone requests that follow all work the same way: fetch or create the
     * authorizer for their AuthType, cast it safely, and pass the callback and request data; a
     * failed cast or a null result leaves the callback uncalled.
     */
    fun startPhoneLogin(back: OperationCallBack<String>, data: PhoneAuthInfo) {
        (getAuthorizerOrInitOne(AuthType.Phone) as? PhoneAuthorizer)?.authorize(back, data)
    }

    fun requestPhoneVerifyCode(back: OperationCallBack<VerificationResponse>, data: PhoneVerifyCodeAuthInfo) {
        (getAuthorizerOrInitOne(AuthType.PhoneVerifyCode) as? PhoneVerifyCodeAuthorizer)?.authorize(back, data)
    }

    fun requestPhoneVerifyCodeRequireLogin(back: OperationCallBack<VerificationResponse>, data: PhoneBindRequestData<PhoneVerifyCodeAuthInfo>) {
        (getAuthorizerOrInitOne(AuthType.PhoneVerifyCodeRequireLogin) as? PhoneVerifyCodeRequireLoginAuthorizer)?.authorize(back, data)
    }

    fun requestPhoneVerifyCodeByToken(back: OperationCallBack<VerificationResponse>, data: PhoneVerifyCodeAuthInfo) {
        (getAuthorizerOrInitOne(AuthType.PhoneVerifyCodeByToken) as? PhoneVerifyCodeByTokenAuthorizer)?.authorize(back, data)
    }

    fun requestPhoneInfo(back: OperationCallBack<PhoneInfo>) {
        (getAuthorizerOrInitOne(AuthType.PhoneInfo) as? PhoneInfoAuthorizer)?.authorize(back)
    }

    fun requestNationalCodes(back: OperationCallBack<List<NationalCodeInfo>>) {
        (getAuthorizerOrInitOne(AuthType.NationalCode) as? NationalCodesAuthorizer)?.authorize(back)
    }

    /**
     * Background refresh: a successful list goes into NationalCodeCache, and a failure is only
     * logged. It shares the NationalCode authorizer with requestNationalCodes, so an authorizer
     * that is still cached is reused rather than replaced.
     */
    fun updateNationalCodes() {
        val callback = object : OperationCallBack<List<NationalCodeInfo>>(longTimeOwner) {
            override fun onOperateSucceed(data: List<NationalCodeInfo>) {
                NationalCodeCache.cache(data)
            }

            override fun onOperateFailed(error: OperationError) {
                AccountLogger.e(":区域码获取", "获取区域码异常 ${error.code} ${error.message}")
            }

        }
        (getAuthorizerOrInitOne(AuthType.NationalCode) as? NationalCodesAuthorizer)?.authorize(callback)
    }

    fun startPhoneBind(back: OperationCallBack<String>, data: PhoneBindRequestData<PhoneAuthInfo>) {
        (getAuthorizerOrInitOne(AuthType.PhoneBind) as? PhoneBindAuthorizer)?.authorize(back, data)
    }

    fun startPhoneChange(back: OperationCallBack<String>, data: PhoneAuthInfo) {
        (getAuthorizerOrInitOne(AuthType.PhoneChange) as? PhoneChangeAuthorizer)?.authorize(back, data)
    }

    /**
     * Mini-program info, login and gray requests pass no caller data for info, the business code
     * for login, and the gray key for gray.
     */
    fun getMiniProgramInfo(back: OperationCallBack<MiniProgramInfoData>) {
        (getAuthorizerOrInitOne(AuthType.MiniProgramInfo) as? MiniProgramInfoAuthorizer)?.authorize(
            back,
            ""
        )
    }

    fun miniProgressLogin(bizCode: String, back: OperationCallBack<MiniProgramLoginData>) {
        (getAuthorizerOrInitOne(AuthType.MiniProgramLogin) as? MiniProgramLoginAuthorizer)?.authorize(
            back,
            bizCode
        )
    }

    fun miniProgressGray(back: OperationCallBack<Int>, grayKey: String) {
        (getAuthorizerOrInitOne(AuthType.MiniProgramGray) as? MiniProgramGrayAuthorizer)?.authorize(
            back,
            grayKey
        )
    }

    /**
     * Relative-account operations (list, add, switch, remove) each use their own AuthType, so one
     * of each kind can be in progress at once.
     */
    fun accountSwitchUserRelativeList(back: OperationCallBack<List<UserRelativeAccountItem>>) {
        (getAuthorizerOrInitOne(AuthType.AccountSwitch) as? AccountSwitchAuthorizer)?.authorize(back)
    }

    fun addUserRelative(relationAuthInfo: UserAuthInfo?, back: OperationCallBack<Boolean>) {
        (getAuthorizerOrInitOne(AuthType.AddUserRelative) as? AddAccountRelativeAuthorizer)?.authorize(
            back,
            relationAuthInfo
        )
    }

    fun switchAccount(relationAuthToken: UserAuthInfo?, back: OperationCallBack<String>) {
        (getAuthorizerOrInitOne(AuthType.SwitchAccount) as? SwitchAccountAuthorizer)?.authorize(
            back,
            relationAuthToken
        )
    }

    fun removeAccountRelative(delUserId: String?, back: OperationCallBack<Boolean>) {
        (getAuthorizerOrInitOne(AuthType.RemoveAccountRelative) as? RemoveAccountRelativeAuthorizer)?.authorize(
            back,
            delUserId
        )
    }
    /**
     * Starts the server logout with no-op callbacks, so its outcome is dropped; the returned Job
     * lets the caller wait for or cancel the request.
     */
    fun userLogout(): Job {
        val success: (Boolean) -> Unit = {}
        val failed: (OperationError) -> Unit = {}
        return getRemoteRepository().userLogout(success, failed)
    }

    /**
     * Passes straight to the repository with the caller's callbacks.
     */
    internal fun refreshToken(refreshToken: String, packageName: String, succeed: (UserPackInfo) -> Unit, failed: (OperationError) -> Unit) = getRemoteRepository().refreshToken(refreshToken, packageName, succeed, failed)

    fun startWeChatBindAuthorize(back: OperationCallBack<String>) {
        wechatCore?.startWeChatBindAuthorize(back)
    }

    fun startWeChatCheckAuthorize(back: OperationCallBack<Boolean>) {
        wechatCore?.startWeChatCheckAuthorize(back)
    }

    fun startWeChatBindAuthorizeWithOutLogin(back: OperationCallBack<String>) {
        wechatCore?.startWeChatBindAuthorizeWithOutLogin(back)
    }

    fun startWeChatChangeAuthorize(back: OperationCallBack<String>) {
        wechatCore?.startWeChatChangeAuthorize(back)
    }

    /**
     * The verification code is the whole input for both phone verification and phone unbinding.
     */
    fun verifyPhone(back: OperationCallBack<Boolean>, verifyCode: String) {
        (getAuthorizerOrInitOne(AuthType.AccountVerify) as? PhoneVerifyAuthorizer)?.authorize(
            back,
            verifyCode
        )
    }

    fun unbindPhone(back: OperationCallBack<String>, verifyCode: String) {
        (getAuthorizerOrInitOne(AuthType.PhoneUnbind) as? PhoneUnbindAuthorizer)?.authorize(
            back,
            verifyCode
        )
    }

    fun unbindWeChat(back: OperationCallBack<String>) {
        wechatCore?.unbindWeChat(back)
    }

    fun userCheckWay(back: OperationCallBack<ReceiveCodeFailedData>) {
        (getAuthorizerOrInitOne(AuthType.UserCheckWay) as? UserCheckWayAuthorizer)?.authorize(back)
    }

    fun accountManager(back: OperationCallBack<List<List<AccountManagerItem>>>) {
        (getAuthorizerOrInitOne(AuthType.AccountManager) as? AccountManagerAuthorizer)?.authorize(back)
    }

    /**
     * Read from UserInfoProviderProtocol on every access; nothing is cached here.
     */
    @get:JvmName("deviceMarkInfoValue")
    val deviceMarkInfo: DeviceMarkInfo get() = getDeviceMarkInfo()

    fun getDeviceMarkInfo(): DeviceMarkInfo {
        return UserInfoProviderProtocol.getDeviceMarkInfo()
    }

    /**
     * Same gate as checkAliEvn: when needHw is off it fails at once with
     * CODE_HW_AUTHORIZE_ENV_FAIL, otherwise it delegates to the Huawei core.
     */
    fun checkHwEnv(activity: Activity, back: OperationCallBack<String>) {
        if (!sConfig.needHw) {
            back.onOperateFailed(
                OperationError(
                    OperationError.CODE_HW_AUTHORIZE_ENV_FAIL,
                    "未开启华为授权登录功能"
                )
            )
            return
        }
        hwCore?.checkHwEvn(activity, back)
    }

    fun startHwAuthorize(activity: Activity, back: OperationCallBack<String>) {
        hwCore?.startHwAuthorize(activity, back)
    }

    /**
     * Forwards the Huawei auth result to the core, which has no effect if the core was not loaded.
     */
    fun onHwAuthResponse(authToken: String, code: Int, reason: String) {
        hwCore?.onHwAuthResponse(authToken, code = code, reason = reason)
    }

    fun startHwBind(activity: Activity, back: OperationCallBack<String>) {
        hwCore?.startHwBind(activity, back)
    }

    fun unbindHw(back: OperationCallBack<String>) {
        hwCore?.onUnbindHw(back)
    }

    /**
     * Order matters. sConfig is set first because the create*Core methods read its flags and
     * wxAppId. A core that fails to load throws IllegalAccessException and ends init, so later
     * cores, ProgressTokenHelper and sensorCallback stay unset. Calling init again recreates the
     * enabled cores but leaves in place a core whose flag has since been turned off.
     */
    fun init(
        app: Application,
        jwtRefreshPackageName: String?,
        config: AccountConfig,
        changeListener: ((AccountResultCode, needShowDialog: Boolean) -> Unit)? = null,
        sensorCallback: ISensorCallback? = null
    ) {
        sConfig = config
        AccountLogger.i(":初始化", "微信ID ${sConfig.wxAppId}")
        AccountLogger.i(":初始化", "阿里一键SDK ID ${sConfig.oneKeyAppId}")
        AccountLogger.i(":初始化", "消息提示处理对象 ${sConfig.noticeInterceptor}")
        AccountLogger.i(":初始化", "跳转客服处理对象 ${sConfig.transferToCustomerServiceListener}")
        AccountLogger.i(":初始化", "网络环境 ${sConfig.environment}")
        AccountLogger.i(":初始化", "初始化一键SDK ${sConfig.needOneKey}")
        AccountLogger.i(":初始化", "JWT灰度配置 ${sConfig.jwtGrayConfig}")
        JwtGrayControlManager.setExternalConfig(config)
        // The Application is replaced only when a different instance is passed.
        if (sApp != app) {
            sApp = app
        }
        setChangerListener(changeListener)
        createWeChatCore(app)
        createOneKeyCore(app)
        createHwCore(app)

        // The token helper is started only when the config supplies tokenInternal.
        config.tokenInternal?.let {
            ProgressTokenHelper.initialize(app, jwtRefreshPackageName, it)
        }
        this.sensorCallback = sensorCallback
    }

    /**
     * A missing map entry, a missing class, a failed cast or an error inside load all end in
     * IllegalAccessException; the original exception is printed but not attached.
     */
    private fun createWeChatCore(app: Application) {
        if (getCoreConfig().needWechat) {
            try {
                wechatCore = Class.forName(implMap[WECHAT_CORE_NAME] ?: "").newInstance() as IWechatCore
                wechatCore?.load(app, sConfig.wxAppId)
            } catch (ex: Exception) {
                handleEx(ex)
                throw IllegalAccessException("初始化微信Core模块失败 请检查 对应的类名是否正确")
            }
        }
    }

    /**
     * The one-key core receives the whole config in load, whereas the WeChat core receives only
     * the app id.
     */
    private fun createOneKeyCore(app: Application) {
        if (getCoreConfig().needOneKey) {
            try {
                oneKeyCore = Class.forName(implMap[ONEKEY_CORE_NAME] ?: "").newInstance() as IOneKeyCore
                oneKeyCore?.load(app, sConfig)
            } catch (ex: Exception) {
                handleEx(ex)
                throw IllegalAccessException("初始化一键登录Core模块失败 请检查 对应的类名是否正确")
            }
        }
    }

    /**
     * Catches Throwable instead of Exception, so linkage errors such as a missing dependency class
     * are also turned into IllegalAccessException.
     */
    private fun createHwCore(app: Application) {
        if (getCoreConfig().needHw) {
            try {
                hwCore = Class.forName(implMap[HW_CORE_NAME] ?: "").newInstance() as IHwCore
                hwCore?.load(app)
            } catch (ex: Throwable) {
                ex.printStackTrace()
                throw IllegalAccessException("初始化华为Core模块失败 请检查 对应的类名是否正确")
            }
        }
    }

    /**
     * 账号退出使用
     * 先发一个退出接口 然后进行本地清除处理
     */
    fun logoutCallUcInterface(): Job? {

        // isLogin must be read before logout wipes the stored user info, or it would always be
        // false here. The server call is only started: local data is cleared at once without
        // waiting, and null is returned when no one was logged in.
        val job = if (isLogin()) {
            userLogout()
        } else null

        logout()

        return job
    }


    /**
     * 账号退出使用 清除本地用户信息
     */
    fun logout() {
        // Clears local user info only; no server request is made.
        UserInfoProviderProtocol.wipeOut()
    }

    /**
     * 获取租户数据
     */
    fun userTenant(succeed: (AuthDialogInfo) -> Unit, failed: (OperationError) -> Unit): Job = sRemoteRepository.userTenant(succeed, failed)
    /**
     * 鉴权Get接口
     */
    fun modelGet(
        path: String,
        succeed: (Any) -> Unit,
        failed: (OperationError) -> Unit,
    ) {
        // Turns the authorizer's boolean result into the caller's lambdas: true calls succeed, and
        // false becomes a CODE_BUSINESS_FAILED error, so no response body reaches the caller. GET
        // requests are sent with null params.
        val callback = object : OperationCallBack<Boolean>(longTimeOwner) {
            override fun onOperateSucceed(data: Boolean) {
                if (data) {
                    succeed("")
                } else {
                    failed(OperationError(OperationError.CODE_BUSINESS_FAILED, "业务失败"))
                }
            }

            override fun onOperateFailed(error: OperationError) {
                failed(error)
            }
        }
        (getAuthorizerOrInitOne(AuthType.ModelGet) as? ModelGetAuthorizer)?.authorize(callback, HttpRequestModel(path, null))
    }
    /**
     * 鉴权Post接口
     */
    fun modelPost(
        path: String,
        params: Map<String, String>?,
        succeed: (Any) -> Unit,
        failed: (OperationError) -> Unit,
    ) {
        // Same adaptation as modelGet, except that the caller's params map is passed into
        // HttpRequestModel.
        val callback = object : OperationCallBack<Boolean>(longTimeOwner) {
            override fun onOperateSucceed(data: Boolean) {
                if (data) {
                    succeed("")
                } else {
                    failed(OperationError(OperationError.CODE_BUSINESS_FAILED, "业务失败"))
                }
            }

            override fun onOperateFailed(error: OperationError) {
                failed(error)
            }
        }
        (getAuthorizerOrInitOne(AuthType.ModelPost) as? ModelPostAuthorizer)?.authorize(callback, HttpRequestModel(path, params))
    }
    /**
     * Read fresh on every call. getLoginToken and isLogin below read the same data: with no
     * authInfo the token is null, so getLoginToken gives an empty string and isLogin gives false,
     * and isLogin is true only for a non-empty token.
     */
    fun getUserPackInfo(): UserPackInfo = UserInfoProviderProtocol.getUserPackInfo()

    @get:JvmName("userPackInfoValue")
    val userPackInfo: UserPackInfo get() = getUserPackInfo()
    /**
     * 获取用户Token
     */
    fun getLoginToken() =
        UserInfoProviderProtocol.getUserPackInfo().authInfo?.authToken ?: ""

    /**
     * 判断当前用户登录状态
     */
    fun isLogin() = !UserInfoProviderProtocol.getUserPackInfo().authInfo?.authToken.isNullOrEmpty()

    /**
     * 判断当前手机是否安装了微信
     */
    fun isWeChatInstalled(): Boolean = Utils.isAppInstalled(wechatCore?.wechatPackageName() ?: "")

    /**
     * Before init this returns the default config's environment, which is also what the lazy
     * repository captures if it is used first.
     */
    fun getEnv() = sConfig.environment

    fun getCustomerServiceListener() = sConfig.transferToCustomerServiceListener

    fun getCoreConfig() = sConfig

    @get:JvmName("coreConfigValue")
    val coreConfig: AccountConfig get() = sConfig

    /**
     * Set only by init, and getApp throws while it is null.
     */
    private var sApp: Application? = null
    /**
     * Each core stays null unless init created it; every delegating call uses a safe call on these
     * fields.
     */
    private var wechatCore: IWechatCore? = null
    private var oneKeyCore: IOneKeyCore? = null
    private var hwCore: IHwCore? = null
    /**
     * Anyone can read it, but only init writes it, and each init call overwrites it, with null if
     * no callback is given.
     */
    var sensorCallback: ISensorCallback? = null
        private set

    /**
     * Passes the listener to the provider, including null when init received none.
     */
    private fun setChangerListener(changeListener: ((AccountResultCode, needShowDialog: Boolean) -> Unit)?) {
        UserInfoProviderProtocol.setChangeListener(changeListener)
    }

    /**
     * Returns null when the one-key core is not loaded.
     */
    fun getCurrentCarrierName(context: Context): String? {
        return oneKeyCore?.getCurrentCarrierName(context)
    }

}
