/*
 * Sets up the account SDK for the app and reacts to the results it reports. init stores the
 * Application, then realInit does the setup: it registers this object for WeChat callbacks and
 * gives AccountManager the core network config, UI config, image loader and changeListener. It
 * then registers button actions and the loading-dialog hook, and sets isInit. Entry screens call
 * startFlowByFragmentActivity, which runs realInit again if isInit is still false and then needs a
 * FragmentActivity on top, showing a translucent one when there is none. changeListener handles
 * cancels, token errors and logins. The other functions build privacy text, show server toasts and
 * dialogs, track login events and switch TianYuSdkHelper on or off.
 */
package com.solbeno.box.book.features.login.pkg.manager

import android.app.Application
import android.content.pm.ActivityInfo
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import cn.ralneza.jaltetro.android.client.feat.account.TianYuSdkHelper
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.MyFlow
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.log.LogLevel
import cn.ralneza.jaltetro.android.client.feat.account.core.network.NetWorkEnvironment
import cn.ralneza.jaltetro.android.client.feat.account.core.network.api.AccountServiceMoHeZi
import cn.ralneza.jaltetro.android.client.feat.account.core.network.interceptor.JwtTokenInterceptor
import cn.ralneza.jaltetro.android.client.feat.account.core.network.interceptor.TokenInvalidInterceptor
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountConfig
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.manager.MainlyByMiniProgram
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.BtnActionHandler
import cn.ralneza.jaltetro.android.client.feat.account.ui.DialogConfig
import cn.ralneza.jaltetro.android.client.feat.account.ui.FunctionInfo
import cn.ralneza.jaltetro.android.client.feat.account.ui.config.AccountUiConfig
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyAgreementConfigurationArg
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyCheckboxMode
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.ActivityLifeCycleListener
import cn.ralneza.jaltetro.android.client.feat.account.util.ProgressUtils
import cn.ralneza.jaltetro.android.common.appcompact.widget.dialog.JoJoLoadingDialog
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.ActionData
import cn.ralneza.jaltetro.android.common.repository.basic.data.ServiceActionData
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.android.common.wechat.forward.IWeChatForward
import cn.ralneza.jaltetro.android.common.wechat.ui.WXEntryBaseActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.common.course_sdk.CourseSdkRouterDelegate
import com.solbeno.box.book.common.ocpd.HWOcpdManager
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import com.solbeno.box.book.features.login.export.PolicyConstants
import com.solbeno.box.book.features.login.pkg.R
import com.solbeno.box.book.features.login.pkg.login.LoginByAccountSdk
import com.solbeno.box.book.features.login.pkg.ui.dialog.ServiceActionDialog
import com.braronix.commonres.widget.toast.ToastUtil
import com.braronix.commonsdk.utils.CacheCleanManager
import com.tencent.mm.opensdk.modelmsg.SendAuth

import java.lang.ref.WeakReference

import org.json.JSONObject

//日志相关-开始

/**
 * debug日志
 */
const val ACCOUNT_SDK_LOG_LEVEL_DEBUG = "Debug"

/**
 * info日志
 */
const val ACCOUNT_SDK_LOG_LEVEL_INFO = "Info"

/**
 * error日志
 */
const val ACCOUNT_SDK_LOG_LEVEL_ERROR = "Error"

//日志相关-结束

//通告信息类型相关-开始

/**
 * 成功
 */
const val ACCOUNT_SDK_NOTICE_LEVEL_SUCCESS = "Succeed"

/**
 * 警告
 */
const val ACCOUNT_SDK_NOTICE_LEVEL_WARN = "Warning"

/**
 * 错误
 */
const val ACCOUNT_SDK_NOTICE_LEVEL_ERROR = "Error"

//通告信息类型相关-结束

//Web相关-开始

/**
 * 变更微信页
 */
const val ACCOUNT_WEB_PAGE_CHANGE_WECHAT = "jojoUpChangeWX"

/**
 * 变更手机页
 */
const val ACCOUNT_WEB_PAGE_CHANGE_PHONE = "jojoUpChangePhone"

/**
 * 解绑微信页
 */
const val ACCOUNT_WEB_PAGE_UNBIND_WECHAT = "jojoUpUnbindWX"

/**
 * 解绑手机页
 */
const val ACCOUNT_WEB_PAGE_UNBIND_PHONE = "jojoUpUnbindPhone"

/**
 * 注销页
 */
const val ACCOUNT_WEB_PAGE_LOGOUT = "jojoUpLogout"

//Web相关-结束

/**
 * 通行证初始化
 */
object AccountSdkInitialize : IWeChatForward {

    /**
     * Set by init before realInit runs, and read by execAfterInit, needDealAccountChange and the
     * privacy builders. Any of these called before init throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var app: Application
    /**
     * Read each time accountUiConfig builds a config, so a change takes effect only on the next
     * init or setUiConfig call.
     */
    var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Set to true only at the end of realInit. execAfterInit checks it so that an entry flow
     * started before setup still initialises the SDK.
     */
    private var isInit = false

    /**
     * Counts as a login only when userInfo is non-empty and is not exactly "{}". For example, a
     * result with userInfo "{}" returns false, so changeListener does not store it or navigate.
     */
    fun isLoginSuccess(resultCode: AccountResultCode?): Boolean {
        return resultCode != null && !TextUtils.isEmpty(resultCode.userInfo) && "{}" != resultCode.userInfo
    }

    /**
     * True only when no callback has taken the result (null counts as no callback), the flow is
     * Login and the code runs in the main process. This keeps other processes, and flows with
     * their own callback, from navigating or storing the user a second time.
     */
    internal fun needDealAccountChange(
        resultCode: AccountResultCode?,
        hasCallBack: Boolean?
    ): Boolean {
        val isMainProcess = ProgressUtils.isMainProcess(app)
        return hasCallBack != true && (resultCode?.flow ?: null) == MyFlow.Login && isMainProcess
    }

    /**
     * 账号改变回调
     */
    private val changeListener: (AccountResultCode?, Boolean) -> Unit =
        { resultCode: AccountResultCode?, hasCallBack: Boolean ->
            when {
                // The branches are checked in order, and the first match wins. A Modify result is
                // only logged, even if it also carries user info, and token errors are checked
                // before login success.
                resultCode?.status == Status.Cancel -> {
                    JoJoLogger.d("account cancel")
                    if (needDealAccountChange(resultCode, hasCallBack)) {
                        // A cancelled login that nobody else handles sends the user to the home
                        // route instead of leaving them on the login screen.
                        RouterManager.navigation("/course_home/home")
                    }
                }
                resultCode?.operateType == OperateType.Modify -> {
                    JoJoLogger.d("account modify")
                }
                resultCode?.status == Status.TokenError -> {
                    //token异常，登出
                    CacheCleanManager.clearUserCache()
                    ActivityUtils.finishAllActivities(true)
                    IFeatureLoginService.instance()?.launchLogin()
                }
                isLoginSuccess(resultCode) -> {
                    JoJoLogger.d("account login success")
                    if (needDealAccountChange(resultCode, hasCallBack)) {
                        dealAccountLoginSuccess(resultCode)
                    }
                }
            }
        }

    /**
     * Stores the user parsed from userInfo, runs the post-login work and then goes home.
     * Navigation happens even when resultCode is null, in which case the first two steps are
     * skipped.
     */
    internal fun dealAccountLoginSuccess(resultCode: AccountResultCode?) {
        resultCode?.userInfo?.let { userJson ->
            UserStorage.me
                .putUserPackInfo(GsonUtils.fromJson(userJson, UserPackInfo::class.java))
        }
        resultCode?.let {
            LoginByAccountSdk.doAfterLoginSuccess(code = resultCode)
        }
        RouterManager.navigation("/course_home/home")
    }

    /**
     * 所有入口Activity，startFlow前，都优先检测初始化，再执行exec
     */
    private fun execAfterInit(exec: () -> Unit) {
        // Here app is only read; it must already have been set by init, because realInit cannot
        // set it.
        if (!isInit) {
            realInit(app)
        }
        exec()
    }

    /**
     * 所有入口Activity，startFlow前，都需要调用当前方法
     * 如果当前Activity可以强转成FragmentActivity，则直接走**exec**方法，否则，将会去替换Activity
     */
    @Synchronized
    fun startFlowByFragmentActivity(exec: (fragmentActivity: FragmentActivity) -> Unit) {
        // The method is synchronized on the object, so two entry flows cannot run realInit or pick
        // the top activity at the same moment.
        execAfterInit {
            val activity = ActivityUtils.getTopActivity()
            if (activity is FragmentActivity) {
                exec(activity)
            } else {
                // When the top activity is missing or is not a FragmentActivity, a translucent
                // activity is shown first, and exec runs against whatever is on top once it
                // appears.
                AccountManager.me
                    .showTranslucentActivity(app, exec = {
                        ActivityUtils.getTopActivity()?.let { fragmentActivity ->
                            try {
                                if (fragmentActivity is FragmentActivity) {
                                    exec(fragmentActivity)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                // Runs in finally, so the top activity is finished even when exec
                                // throws or the top activity turns out not to be a
                                // FragmentActivity.
                                fragmentActivity.finish()
                            }
                        }
                    })
            }
        }
    }


    /**
     * Rebuilds the UI config from the current field values, such as screenOrientation, and
     * replaces the one AccountManager holds.
     */
    fun setUiConfig() {
        AccountManager.me
            .accountUiConfig = accountUiConfig(Utils.getApp())
    }


    private fun realInit(application: Application) {
        // Registering here lets WXEntryBaseActivity pass WeChat responses to forward.
        WXEntryBaseActivity.forwardSet.add(this)

        AccountManager.me.init(
            app = application,
            jwtRefreshPackageName = AppUtils.getAppPackageName(),
            coreConfig = createCoreConfig(),
            uiConfig = accountUiConfig(application),
            imageLoader = AccountSdkInitializeImageLoader(),
            changeListener = changeListener
        )

        // These run after AccountManager.init, so the button actions and the loading dialog are
        // registered on an SDK that is already set up.
        initBtnClick()
        initDialogLoading()

        isInit = true
    }


    /**
     * Held weakly, so this object does not keep a dialog, or the activity behind it, alive. If it
     * has been collected, the dismiss calls below do nothing.
     */
    internal var loading: WeakReference<JoJoLoadingDialog?>? = null

    /**
     * 配置 SDK 的 Loading Dialog
     */
    private fun initDialogLoading() {
        DialogConfig.setLoadingDialog {
            val jojoLoading = loading?.get()
            // When the SDK asks to show the loading dialog, any dialog still shown is dismissed
            // first, so only one is ever tracked. A new non-cancelable dialog then opens on the
            // current top activity.
            if (it) {
                jojoLoading?.dismiss()
                val jojoLoadingDialog = JoJoLoadingDialog(ActivityUtils.getTopActivity())
                jojoLoadingDialog.setCancelable(false)
                jojoLoadingDialog.show()
                loading = WeakReference(jojoLoadingDialog)
            } else {
                jojoLoading?.dismiss()
                loading = null
            }
        }
    }

    /**
     * 自定义按钮动作.
     */
    private fun initBtnClick() {
        // Links the "logout" and "loginSuccess" button functions to the app's handlers. The second
        // handler's class name suggests it does nothing; its code is not shown.
        BtnActionHandler.btnActionHandlerRegister
            .registerFunctionBucket(FunctionInfo("logout"), AccountSdkInitializeLogoutAction())
        BtnActionHandler.btnActionHandlerRegister
            .registerFunctionBucket(FunctionInfo("loginSuccess"), AccountSdkInitializeNoopAction())
    }

    private fun accountUiConfig(application: Application): AccountUiConfig {
        return AccountUiConfig(
            style = R.style.JOJOUPApp,
            privacyConfiguration = cratePrivacyConfiguration(application),
            screenOrientation = screenOrientation,
            webPageKeyValueConfig = WebPageKeyValueImpl(),
            privacyJumpConfig = if (DeviceUtils.getManufacturer() == "EEBBK") ProtocolJumpConfigImpl() else null,
            customerServiceConfig = ContactCustomerServiceConfigImpl(),
            channelProvider = ChannelProviderImpl(),
            loginGray = null,
            appLanguageSuit = null,
            loginPrivacyCheckboxMode = PrivacyCheckboxMode.DOUBLE,
            kickOfflineDialogConfigProvider = null,
            riskControl = null
        )
    }

    /**
     * Fills the three agreement titles into the login_dialog_privacy_agreement format string. Each
     * title is also paired with its policy constant in args, in the same order.
     */
    private fun cratePrivacyConfiguration(application: Application): PrivacyConfiguration {
        val userSA = application.getString(R.string.feature_login_user_service_agreement)
        val userAgreement = app.getString(R.string.feature_login_user_privacy_agreement)
        val childAgreement = app.getString(R.string.feature_login_child_privacy_agreement)

        val agreementFormat = app.getString(
            R.string.login_dialog_privacy_agreement,
            userSA, userAgreement, childAgreement
        )

        // The order matches the order of the format arguments: service agreement, then user
        // privacy, then child privacy.
        val listOf = arrayListOf(
            PrivacyAgreementConfigurationArg(userSA, PolicyConstants.POLICY_C_USER),
            PrivacyAgreementConfigurationArg(userAgreement, PolicyConstants.POLICY_C_PRIVACY),
            PrivacyAgreementConfigurationArg(childAgreement, PolicyConstants.POLICY_CHILD_PRIVACY)
        )

        return PrivacyConfiguration(
            privacyContent = agreementFormat,
            args = listOf
        )
    }

    /**
     * 核心框架
     */
    private fun createCoreConfig(): AccountConfig {
        // The WeChat app id depends on the environment. Only the exact value "RELEASE" reads
        // WECHAT_KEY; any other environment reads WECHAT_KEY_FAT. A missing value becomes an empty
        // string when AccountConfig is built.
        val weiXinSdkAppId = if (EnvironmentStorage.me.environment == "RELEASE")
            ManifestDataTool.getMetadataValue("WECHAT_KEY")
        else ManifestDataTool.getMetadataValue("WECHAT_KEY_FAT")
        val aliKey =
            ManifestDataTool.getMetadataValue("ALI_ONE_KEY_ID", "")
        // The core, open and user-centre APIs of the SDK each get their base URL from a different
        // source, and they are taken at init time.
        val netWorkEnvironment = NetWorkEnvironment(
            environment = EnvironmentStorage.me.environment,
            coreRetrofitBaseUrl = EnvironmentSwitcher.instance().baseApiUrl(),
            openRetrofitBaseUrl = CourseSdkRouterDelegate.getAccountReadUrl(),
            ucRetrofitBaseUrl = CourseSdkRouterDelegate.getAccountUcUrl(),
            accountService = AccountServiceMoHeZi::class.java
        )
        // TokenInvalidInterceptor sits outside JwtTokenInterceptor, so it sees the answer after the
        // refresh and retry.
        val okHttpClient = NetworkClient.me.okHttp().newBuilder()
            .addInterceptor(TokenInvalidInterceptor()).addInterceptor(JwtTokenInterceptor()).build()
        // The log interceptor is given LogLevel.Error; the ACCOUNT_SDK_LOG_LEVEL strings above are
        // separate from this level.
        val accountLogInterceptor =
            AccountSdkInitializeLogInterceptor(LogLevel.Error)
        val accountNoticeInterceptorImpl = AccountSdkInitializeNoticeInterceptor()
        val transferToCustomerServiceListenerImpl = AccountSdkInitializeTransferListener()

        // freeCourseUrlAdapter passes each course URL through
        // CourseSdkRouterDelegate.covertUrlWithJoJoToken before the SDK uses it.
        return AccountConfig(
            environment = netWorkEnvironment,
            accountStorage = AccountSdkStorage(),
            wxAppId = weiXinSdkAppId ?: "",
            oneKeyAppId = aliKey!!,
            okHttpClient = okHttpClient,
            logInterceptor = accountLogInterceptor,
            noticeInterceptor = accountNoticeInterceptorImpl,
            transferToCustomerServiceListener = transferToCustomerServiceListenerImpl,
            shanYanId = SHAN_YAN_ID,
            mainlyByMiniProgram = MainlyByMiniProgram(enable = false),
            localCountryProvider = { "CN" },
            freeCourseUrlAdapter = {
                CourseSdkRouterDelegate.covertUrlWithJoJoToken(it)
            },
            tokenInternal = TokenInternalImpl(),
            jwtGrayConfig = JwtGrayConfigImpl(),
            skipNetToast = null,
            tokenInvalidIntercept = TokenInvalidInterceptImpl(),
            enableRiskHeader = false,
        )
    }

    private val SHAN_YAN_ID = "YOUR_SHAN_YAN_APP_ID"


    /**
     * Only an "onResp" call whose first argument is a SendAuth.Resp is passed on. Its errCode,
     * code and state go to AccountCoreManager; every other method or argument is ignored.
     */
    override fun forward(method: String, args: MutableList<Any>) {
        if (method == "onResp" && args.isNotEmpty()) {
            (args[0] as? SendAuth.Resp)?.run {
                AccountCoreManager.me.onWeChatSdkResp(errCode, code, state)
            }
        }
    }

    /**
     * Parses an ActionData JSON. toastType 1 shows a success toast, and 2 or 3 show an error
     * toast. A null or any other type shows nothing. A missing message is shown as an empty
     * string.
     */
    internal fun handleServiceToast(data: String) {
        val toastBean = GsonUtils.fromJson(data, ActionData::class.java)
        val msg = toastBean.toastMessage ?: ""
        toastBean.toastType?.let {
            when (it) {
                1 -> {
                    ToastUtil.showSuccess(msg)
                }
                2, 3 -> {
                    ToastUtil.showError(msg)
                }
                else -> {

                }
            }
        }

    }

    /**
     * Missing fields become empty strings, and only the first button in btns is used. For example,
     * btns of two entries yields the first entry's text and action. With no tracked top activity,
     * the method returns without showing anything.
     */
    internal fun handleServiceDialog(data: String) {
        val actionData: ServiceActionData? = GsonUtils.fromJson(data, ServiceActionData::class.java)

        val title: String = actionData?.dialog?.title ?: ""
        val content: String = actionData?.dialog?.content ?: ""
        val jumpUrl: String = actionData?.dialog?.jumpUrl ?: ""

        var confirmBtnText = ""
        var confirmBtnUrl = ""
        actionData?.dialog?.btns?.let {
            if (it.isNotEmpty()) {
                confirmBtnText = it[0]?.text ?: ""
                confirmBtnUrl = it[0]?.action ?: ""
            }
        }
        val activity = ActivityLifeCycleListener.topActivity ?: return
        ServiceActionDialog.showDialog(
            activity,
            title,
            content,
            confirmBtnText,
            confirmBtnUrl,
            jumpUrl
        )
    }


    /**
     * Unlike cratePrivacyConfiguration, this joins the feature_login_agree text and the three
     * titles with single spaces instead of using a format string. The result is "<agree> <service>
     * <privacy> <child>".
     */
    fun getAccountConfiguration(): AccountConfiguration {
        val userSA = app.getString(R.string.feature_login_user_service_agreement)
        val userAgreement = app.getString(R.string.feature_login_user_privacy_agreement)
        val childAgreement = app.getString(R.string.feature_login_child_privacy_agreement)

        val agreementFormat = app.getString(R.string.feature_login_agree) +
                " " + userSA +
                " " + userAgreement +
                " " + childAgreement

        val listOf = arrayListOf<PrivacyAgreementConfigurationArg>(
            PrivacyAgreementConfigurationArg(userSA, PolicyConstants.POLICY_C_USER),
            PrivacyAgreementConfigurationArg(userAgreement, PolicyConstants.POLICY_C_PRIVACY),
            PrivacyAgreementConfigurationArg(childAgreement, PolicyConstants.POLICY_CHILD_PRIVACY)
        )
        return AccountConfiguration(
            privacyContent = agreementFormat,
            args = listOf,
        )
    }


    @Synchronized
    fun init(application: Application) {
        // app is set first because realInit and the privacy builders read it. Unlike
        // execAfterInit, init calls realInit even when isInit is already true.
        app = application

        realInit(application)

        JoJoLogger.d("AccountSdkInitialize init ")
    }

    fun sensorLogin(accountResultCode: AccountResultCode) {
        // Tracks only login flows done by phone or WeChat. Since one of the two must be true,
        // business_type is the WeChat label whenever the login is not by phone.
        if (accountResultCode.flow === MyFlow.Login && (accountResultCode.isPhoneLogin || accountResultCode.isWeChatLogin)) {
            val jsonObject = JSONObject()
            // Taken from the user already stored, so a missing user, ext info or newUser flag
            // counts as not a first login.
            val isFirstLogin = UserStorage.me.userPackInfo?.let {
                it.userExtInfo?.newUser
            } ?: false
            jsonObject.put(
                "first_login",
                if (isFirstLogin) "SDK-首次登录-是" else "SDK-首次登录-否"
            )
            jsonObject.put(
                "business_type",
                if (accountResultCode.isPhoneLogin) "SDK-手机号登录" else "SDK-微信登录"
            )
            // The event is tracked in both callbacks, so it is sent whether or not attribution
            // succeeds. attribution_info is added only on success.
            HWOcpdManager.getAttributionInfo(
                successCallBack = { result ->
                    jsonObject.put("attribution_info", result)
                    BuriedPoint.marker.track("UserLogin", jsonObject)
                },
                errorCallBack = {
                    BuriedPoint.marker.track("UserLogin", jsonObject)
                }
            )
        }
    }

    fun initTSecTuringSdk() {
        // An empty or missing channel leaves TianYuSdkHelper.open false without trying to set it
        // up. Otherwise the channel must parse as an Int, for example "12" becomes 12. A
        // non-numeric value or a failing initSdk is caught and also sets open to false.
        val turingChannel = ManifestDataTool.getMetadataValue("TSecTuring_CHANNEL", "") ?: ""
        if (!TextUtils.isEmpty(turingChannel)) {
            try {
                val intChannel = turingChannel.toInt()
                TianYuSdkHelper.initSdk(Utils.getApp(),intChannel)
                TianYuSdkHelper.open = true
                JoJoLogger.setTag("天御SDK").i("天御SDK初始化流程执行完毕 ")
            }catch (excep: Exception){
                JoJoLogger.setTag("天御SDK").e("天御SDK初始化失败 ${excep.message}")
                TianYuSdkHelper.open = false
            }


        }else{
            TianYuSdkHelper.open = false
        }

    }

    private val tag = "AccountSdkInitialize"
}
