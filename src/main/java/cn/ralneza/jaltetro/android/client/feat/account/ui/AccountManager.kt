/*
 * Coordinates the account UI layer as a single shared instance. `init` starts the core manager,
 * stores the UI configuration and loads each enabled login module by reflection from `implMap`.
 * Each `show*` method then records the caller's result listener and the current `MyFlow`, and
 * starts an activity, a dialog or a module's UI. Results come back through `notifyUserResult`,
 * which calls the recorded listener and, unless `onlyNotify` is set, clears it, resets the flow
 * and closes the flow's pages. `init` must run before any `show*` method that goes through
 * `checkInit`, and `replaceLoginModel` must run before `init` to have any effect.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.ResultReceiver
import android.os.SystemClock

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import cn.ralneza.jaltetro.android.client.feat.account.HumanVerificationInteraction
import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.ISensorCallback
import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.MyFlow
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.jwt.JwtTokenUtils
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.PhoneBindType
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountConfig
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.TranslucentActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.account.AccountManagerActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.account.ChangePhoneActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.bind.BindOtherPhoneActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.helper.ReceiveCodeFailedHelperActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.PhoneLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.WebViewActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.config.AccountUiConfig
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.hw.IHwUi
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.AccountActivityManger
import cn.ralneza.jaltetro.android.client.feat.account.ui.manager.ActivityLifeCycleListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.onekey.IOneKeyUi
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify
import cn.ralneza.jaltetro.android.client.feat.account.ui.screen.ScreenOrientationUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.DeviceUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.fitFullBand
import cn.ralneza.jaltetro.android.client.feat.account.ui.wechat.IWechatUi
import cn.ralneza.jaltetro.android.client.feat.account.ui.widget.AccountManagerDialog
import cn.ralneza.jaltetro.android.client.feat.account.utils.Logger

import java.lang.IllegalAccessException
import java.lang.ref.WeakReference

/**
 * The constructor is private, so the lazy `me` is the only instance and all flow state below is
 * shared by every caller.
 */
internal class AccountManager private constructor() {
    /**
     * Set to true only as the last step of `init`; `checkInit` throws while it is false.
     */
    private var mInit = false
    companion object {

        /**
         * The value returned by `miniProgressGray` that selects mini program login; any other
         * value, or a failed request, keeps phone login.
         */
        const val MINI_PROGRAM_GRAY = 2

        private const val tag = "AccountManager"

        /**
         * 微信登录UI
         */
        val WECHAT_UI_NAME: String = "IWechatUi"

        /**
         * 一键登录 UI
         */
        val ONEKEY_UI_NAME: String = "IOneKeyUi"

        /**
         * 华为账号登录
         */
        val HW_UI_NAME: String = "IHwUi"

        /**
         * Kotlin's default `lazy` is synchronized, so concurrent first calls still create a single
         * instance.
         */
        val me: AccountManager by lazy { AccountManager() }

        /**
         * Java sees the `me` property's getter as `getMe`, so this function needs a different JVM
         * name to avoid a signature clash; Java callers use `getMeInstance`.
         */
        @JvmName("getMeInstance")
        fun getMe(): AccountManager = me


        /**
         * Maps a module key to the implementation class name that `createWeChatUi`,
         * `createOneKeyUi` and `createHwUi` load with `Class.forName`. The map is read only during
         * `init`.
         */
        private val implMap = hashMapOf<String, String>(
            WECHAT_UI_NAME to "cn.ralneza.jaltetro.android.client.feat.account.wechatui.WeChatUiImpl",
            ONEKEY_UI_NAME to "cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.ShanYanOneKeyUiImpl",
            HW_UI_NAME to "cn.ralneza.jaltetro.android.client.feat.account.hwui.HwUiImpl"
        )

        /**
         * Overwrites the class for a key, or adds a new entry. Only the three `*_UI_NAME` keys are
         * ever read, and only when `init` runs, so a later call does not change modules that are
         * already loaded.
         */
        fun replaceLoginModel(interfaceName: String, className: String) {
            implMap[interfaceName] = className
        }
    }


    /**
     * Stays null when `needWechat` is off; every call through it uses `?.`, so WeChat entry points
     * do nothing in that case.
     */
    private var weChatUI: IWechatUi? = null

    private var oneKeyUI: IOneKeyUi? = null

    /**
     * Stays null when `needHw` is off, or when the loaded class does not implement `IHwUi`,
     * because `createHwUi` uses a safe cast.
     */
    internal var hwUI: IHwUi? = null


    /**
     * Only the `accountUiConfig` getter guards this field. `fitLandBand` and `inFitPage` read it
     * directly, so they require `init` to have run first.
     */
    private lateinit var uiConfig: AccountUiConfig

    var accountUiConfig: AccountUiConfig
        get() = if (::uiConfig.isInitialized) uiConfig else AccountUiConfig.defaultConfig
        set(value) {
            uiConfig = value
        }

    /**
     * The listener for the current flow, held weakly here and strongly in `tempResultHolder`. Both
     * are cleared together when `notifyUserResult` ends the flow.
     */
    private var tempResultCallBack: WeakReference<((AccountResultCode) -> Unit)?>? = null
    private var tempResultHolder: ((AccountResultCode) -> Unit)? = null
    /**
     * Becomes null once a flow has ended. The transition methods pass it back into
     * `createTempResultListener`, which leaves the recorded listener unchanged.
     */
    val originResultCallBack: ((AccountResultCode) -> Unit)?
        get() = tempResultCallBack?.get()

    /**
     * Account-management entry points set this to `AccountManager`, and `showLoginActivity` sets
     * it to `Login`. `notifyUserResult` resets it to `Login` when a flow ends.
     */
    var currentMyFlow = MyFlow.Login
    var currentMyCredential = CredentialType.NoOne

    /**
     * Assigned during `init` only after the UI modules load, so it stays unset if a module load
     * throws.
     */
    lateinit var application: Application
        private set

    /**
     * 埋点回调
     */
    var sensorCallback: ISensorCallback? = null
        private set

    /**
     * 是否强制登录
     */
    var forceLogin = false
        private set

    /**
     * 图片加载器
     */
    var imageLoader: IImageLoader? = null
        private set

    /**
     * Picks the gray key from the core environment: "FAT" gives the first key, "UAT" the second,
     * and any other value the third. The same key is sent in the request and reported in
     * `abTestEvent`.
     */
    private val miniProgramGrayKey: String
        get() = when {
            AccountCoreManager.me.coreConfig.environment.env == "FAT" -> "XT0169"
            AccountCoreManager.me.coreConfig.environment.env == "UAT" -> "XT0057"
            else -> "XT0147"
        }

    /**
     * Written with `SystemClock.elapsedRealtime()` when a one-key login transition starts, and
     * consumed once by `getOneKeyStartTimeAndReset`.
     */
    private var oneKeyLoginStartTime: Long? = null

    /**
     * When enabled, login goes straight to mini program login, whatever the bind state or device
     * type.
     */
    private fun isMainlyByMiniProgram() = AccountCoreManager.me.coreConfig.mainlyByMiniProgram.enable

    /**
     * Returns the current reference; every caller in this class ignores the return value.
     */
    internal fun createTempResultListener(l: ((AccountResultCode) -> Unit)?): WeakReference<((AccountResultCode) -> Unit)?>? {
        // A null listener, or the one already held, keeps the current reference, so inner steps
        // can pass originResultCallBack through without resetting it. The listener is also held
        // strongly until the flow ends, so a caller need not keep its own reference.
        if (tempResultCallBack?.get() != l && l != null) {
            tempResultCallBack = WeakReference(l)
            tempResultHolder = l
        }
        return tempResultCallBack
    }

    /**
     * Step order matters: the core manager starts first because the module loaders read
     * `coreConfig` flags, and `HumanVerificationInteraction` reads the core environment.
     */
    fun init(
        app: Application,
        jwtRefreshPackageName: String?,
        coreConfig: AccountConfig,
        uiConfig: AccountUiConfig,
        sensorCallback: ISensorCallback? = null,
        forceLogin: Boolean = false,
        imageLoader: IImageLoader,
        changeListener: ((AccountResultCode, Boolean) -> Unit)? = null
    ) {
        // `changeListener` and `sensorCallback` go to the core manager; this class keeps its own
        // copy of `sensorCallback` for abTest reporting.
        AccountCoreManager.me.init(
            app = app,
            jwtRefreshPackageName,
            config = coreConfig,
            changeListener = changeListener,
            sensorCallback = sensorCallback
        )
        AccountLogger.i(":初始化","开始")

        // Registers activity lifecycle tracking on `app`; `AccountActivityManger` later closes the
        // flow's pages.
        ActivityLifeCycleListener.init(app)
        //uiConfig
        this.uiConfig = uiConfig
        //埋点回调
        this.sensorCallback = sensorCallback
        AccountLogger.i(":初始化","埋点对象 $sensorCallback")
        //是否强制登录
        this.forceLogin = forceLogin
        AccountLogger.i(":初始化","强制登录 $forceLogin")
        //加载UI
        createWeChatUi()
        createOneKeyUi()
        createHwUi()
        //application
        application = app
        //设置imageLoader
        this.imageLoader = imageLoader

        //init mainDialog
        AccountManagerDialog.accountManagerDialog = uiConfig.accountManagerDialog

        //注册HumanVerificationInteraction
        HumanVerificationInteraction.initVerificationCodeDialog(
            app,
            coreConfig.environment.env,
            coreConfig.environment.humanUrl
        )

        // Installs the logger that the `Logger` utility writes through.
        Logger.log = AccountManagerInitLog()
        // Set only after every step above has succeeded, so checkInit fails if init threw.
        mInit = true
    }

    private fun createWeChatUi() {
        //判断微信模块被添加，添加则加载实现对象
        if (AccountCoreManager.me.coreConfig.needWechat) {
            // Any failure is caught here: a missing key (which yields an empty class name), a
            // class without a public no-arg constructor, an exception from `load()`, or a class
            // that is not an `IWechatUi` (the hard cast throws). Each is rethrown as
            // `IllegalAccessException`.
            try {
                val wechatModelClassName = implMap[WECHAT_UI_NAME] ?: ""
                weChatUI = Class.forName(wechatModelClassName).newInstance() as IWechatUi?
                weChatUI?.load()
            } catch (e: Exception) {
                handleEx(e)
                throw IllegalAccessException("初始化微信模块失败 请检查 对应的类名是否正确 class name ${implMap[WECHAT_UI_NAME]}")
            }
        }
    }

    private fun createOneKeyUi() {
        //判断一键登录模块被添加，添加则加载实现对象
        if (AccountCoreManager.me.coreConfig.needOneKey) {
            // Same loading and error handling as the WeChat module: a cast failure or a `load()`
            // failure is rethrown as `IllegalAccessException`.
            try {
                val onekeyModelClassName = implMap[ONEKEY_UI_NAME] ?: ""
                oneKeyUI = Class.forName(onekeyModelClassName).newInstance() as IOneKeyUi?
                oneKeyUI?.load()
            } catch (e: Exception) {
                handleEx(e)
                throw IllegalAccessException("初始化一键登录失败 请检查 对应的类名是否正确 class name   ${implMap[ONEKEY_UI_NAME]}")
            }
        }
    }

    private fun createHwUi() {
        // 初始化华为账号登录
        if (AccountCoreManager.me.coreConfig.needHw) {
            // Unlike the other two loaders, this one calls no `load()`. A class that is not an
            // `IHwUi` leaves `hwUI` null instead of failing, and `runCatching` catches any
            // `Throwable` before rethrowing.
            runCatching {
                val hwLoginModelClassName = implMap[HW_UI_NAME] ?: ""
                hwUI = Class.forName(hwLoginModelClassName).newInstance() as? IHwUi
            }.onFailure {
                throw IllegalAccessException("初始化华为登录失败 请检查 对应的类名是否正确 class name   ${implMap[HW_UI_NAME]}")
            }
        }
    }

    /**
     * Only prints the stack trace; the callers rethrow their own exception afterwards.
     */
    private fun handleEx(ex: Exception) {
        ex.printStackTrace()
    }

    /**
     * No `checkInit` and no recorded listener here: results go only to the passed lambdas, and
     * nothing happens when `weChatUI` is null.
     */
    fun showWechatScanQrLoginDialog(
        fm: FragmentManager,
        pageSensor: PageSensor?,
        success: ((String) -> Unit)? = null,
        forceBindPhoneListener: ((OperationError) -> Unit)? = null,
        dismissListener: (() -> Unit)? = null
    ) {
        weChatUI?.showWechatScanQrLoginDialog(
            fm,
            pageSensor,
            success,
            forceBindPhoneListener,
            dismissListener
        )
    }

    /**
     * `requestCode` is passed through, so the result arrives in `activity`'s `onActivityResult`
     * under that code.
     */
    fun changeWechat(activity: Activity, configuration: AccountConfiguration, requestCode: Int) {
        weChatUI?.startChangeWechatActivity(
            activity,
            configuration,
            requestCode,
        )
    }

    fun unBindWechat(activity: Activity, configuration: AccountConfiguration) {
        weChatUI?.startUnBindWechatActivity(
            activity,
            configuration,
        )
    }

    /**
     * 显示微信登录页面
     *
     * @param context    上下文
     * @param listener     回传通知监听
     */
    fun showWeChatLoginActivity(
        context: Activity,
        configuration: AccountConfiguration,
        listener: ((AccountResultCode) -> Unit)? = null,
        accountSdkCallback: ResultReceiver? = null
    ) {
        // When WeChat is disabled, this falls back to one-key login with the same listener, so the
        // caller still gets a result.
        checkInit {
            createTempResultListener(listener)
            if (AccountCoreManager.me.coreConfig.needWechat) {
                weChatUI?.startWeChatLogin(context, configuration, accountSdkCallback)
            } else {
                showOneKeyLoginActivity(context, configuration, listener, accountSdkCallback)
            }
        }

    }

    /**
     * Phone login is the fallback both when `needHw` is off and when the environment check fails.
     * The `needHw` check runs before `checkInit`, but the phone login path performs its own
     * `checkInit`.
     */
    fun showHwLoginActivity(
        activity: FragmentActivity,
        configuration: AccountConfiguration,
        listener: ((AccountResultCode) -> Unit)? = null,
        accountSdkCallback: ResultReceiver? = null
    ) {
        if (!AccountCoreManager.me.coreConfig.needHw) {
            showPhoneLoginActivity(activity, configuration, listener, accountSdkCallback)
            return
        }
        checkInit {
            createTempResultListener(listener)

            AccountCoreManager.me.checkHwEnv(activity, object : OperationCallBack<String>(activity) {
                override fun onOperateSucceed(data: String) {
                    hwUI?.startHwLogin(activity, configuration)
                }

                override fun onOperateFailed(error: OperationError) {
                    showPhoneLoginActivity(activity, configuration, listener, accountSdkCallback)
                }
            })
        }
    }

    /**
     * 显示华为账号绑定页面
     *
     * @param activity    上下文
     */
    fun showHwBindActivity(activity: FragmentActivity, configuration: AccountConfiguration, listener: ((AccountResultCode) -> Unit)? = null) {
        checkInit {
            // The flow is set before the `needHw` check, so the phone login fallback also runs
            // under the `AccountManager` flow. `return@checkInit` leaves only the lambda.
            currentMyFlow = MyFlow.AccountManager
            if (!AccountCoreManager.me.coreConfig.needHw) {
                showPhoneLoginActivity(activity, configuration, listener)
                return@checkInit
            }
            createTempResultListener(listener)
            // The result of the environment check goes to the callback that `hwBindCallBack`
            // builds from the activity, this manager and the configuration.
            AccountCoreManager.me.checkHwEnv(activity, hwBindCallBack(activity,this,configuration))
        }
    }

    /**
     * 显示华为账号解绑页面
     *
     * @param activity    上下文
     */
    fun showHwUnbindActivity(activity: FragmentActivity, configuration: AccountConfiguration, listener: ((AccountResultCode) -> Unit)? = null) {
        checkInit {
            currentMyFlow = MyFlow.AccountManager
            createTempResultListener(listener)
            AccountCoreManager.me.checkHwEnv(activity,hwUnbindCallBack(activity, configuration))
        }
    }

    /**
     * 跳转阿里云一键登录页， 自动拉取登录授权页
     * @param activity
     * @param listener  接入方接收callback的地方
     */
    fun showOneKeyLoginActivity(
        activity: Activity,
        configuration: AccountConfiguration,
        listener: ((AccountResultCode) -> Unit)? = null,
        accountSdkCallback: ResultReceiver? = null
    ) {
        // Launches the one-key path through `TranslucentActivity`; this manager does not check
        // whether `oneKeyUI` is loaded at this point.
        checkInit {
            createTempResultListener(listener)
            TranslucentActivity.startAliOneKeyLogin(
                activity,
                configuration,
                accountSdkCallback
            )
        }
    }

    /**
     * `checkGrayFinishCallback` runs after either launch, once the gray decision has been made,
     * which may be after a network callback.
     */
    private fun lunchPhoneLoginWithMiniProgram(activity: Activity, configuration: AccountConfiguration,
                                               listener: ((AccountResultCode) -> Unit)? = null, accountSdkCallback: ResultReceiver? = null, checkGrayFinishCallback: () -> Unit) {
        launchMiniProgramPhoneLogin(activity) { islaunchMiniProgram ->
            if (islaunchMiniProgram) {
                showMiniProgramLoginActivity(
                    activity,
                    configuration,
                    listener,
                    accountSdkCallback,
                )
            } else {
                showPhoneLoginActivity(
                    activity,
                    configuration,
                    listener,
                    accountSdkCallback,
                )
            }
            checkGrayFinishCallback.invoke()
        }
    }

    /**
     * Takes the first rule that matches: mini program login off gives false, the
     * mainly-by-mini-program mode gives true, a non-tablet gives false, and a missing one-key or
     * WeChat module gives false. Otherwise the server gray value decides; for example, a tablet
     * with both modules and gray value 2 gets true.
     */
    private fun launchMiniProgramPhoneLogin(activity: Activity, callback: (Boolean) -> Unit) {
        if (!AccountCoreManager.me.coreConfig.needMiniProgramLogin) {//未开启小程序登录
            callback.invoke(false)
            return
        }
        if (isMainlyByMiniProgram()) {//直接走小程序
            callback.invoke(true)
            return
        }

        if (!DeviceUtils.isTablet()) {//走手机端
            callback.invoke(false)
            return
        }
        if (!AccountCoreManager.me.coreConfig.needOneKey || !AccountCoreManager.me.coreConfig.needWechat) {
            callback.invoke(false)
            return
        }

        // Every path reports to `callback` exactly once, whether the request succeeds or fails.
        AccountCoreManager.me.miniProgressGray(object : OperationCallBack<Int>(AccountCoreManager.longTimeOwner) {
            override fun onOperateSucceed(data: Int) {
                sensorCallback?.abTestEvent(miniProgramGrayKey, data)
                callback.invoke(data == MINI_PROGRAM_GRAY)
            }
            override fun onOperateFailed(error: OperationError) {
                callback.invoke(false)
            }

        }, miniProgramGrayKey)
    }

    /**
     * 显示小程序登录页面
     *
     */
    private fun showMiniProgramLoginActivity(
        context: Activity,
        configuration: AccountConfiguration,
        listener: ((AccountResultCode) -> Unit)? = null,
        accountSdkCallback: ResultReceiver? = null
    ) {
        checkInit {
            createTempResultListener(listener)
            //小程序主导
            if (isMainlyByMiniProgram()) {
                weChatUI?.startMainlyByMiniProgramLoginActivity(
                    context,
                    configuration,
                    accountSdkCallback
                )
            } else {
                weChatUI?.startMiniProgramLoginActivity(context, configuration, accountSdkCallback)
            }
        }

    }

    /**
     * 一键登录，获取一键登录启动时间
     *
     */
    fun getOneKeyStartTimeAndReset(): Long? {
        val startTime = oneKeyLoginStartTime
        oneKeyLoginStartTime = null
        return startTime
    }

    /**
     * 跳转手机号登录页
     * @param context
     * @param listener  接入方接收callback的地方
     */
    fun showPhoneLoginActivity(
        context: Activity,
        configuration: AccountConfiguration,
        listener: ((AccountResultCode) -> Unit)? = null,
        accountSdkCallback: ResultReceiver? = null
    ) {
        checkInit {
            createTempResultListener(listener)
            PhoneLoginActivity.startForResult(
                context,
                configuration,
                accountSdkCallback
            )
        }
    }

    /**
     * Reports `false` at once when no one-key module is loaded, so the caller can fall back to
     * another login path.
     */
    private fun showAliPhoneLogin(
        context: FragmentActivity,
        configuration: AccountConfiguration,
        listener: ((AccountResultCode) -> Unit)? = null,
        accountSdkCallback: ResultReceiver? = null,
        lunchCallBack: (Boolean) -> Unit,
    ) {
        checkInit {
            createTempResultListener(listener)
            if (oneKeyUI == null) {
                lunchCallBack.invoke(false)
            } else {
                oneKeyUI?.showOneKeyLoginUi(context, configuration, accountSdkCallback, lunchCallBack)
            }
        }
    }

    /**
     * Records `getUserInfo` as `interceptSave`, which `notifyUserResult` reads and then resets.
     * When the mode is mainly by mini program, the bind state is ignored.
     */
    fun showLoginActivity(
        activity: Activity,
        configuration: AccountConfiguration,
        listener: ((AccountResultCode) -> Unit)? = null,
        accountSdkCallback: ResultReceiver? = null,
    ) {
        UserInfoProviderProtocol.interceptSave = configuration.getUserInfo
        currentMyFlow = MyFlow.Login
        accountUiConfig.customerServiceConfig.openContactCustomerService()

        val mobileBindType = AccountCoreManager.me.deviceMarkInfo
        AccountLogger.i(":开启流程",currentMyFlow.toString())
        AccountLogger.i(":标记登录","绑定状态 $mobileBindType")
        AccountCoreManager.me.updateNationalCodes()
        if (isMainlyByMiniProgram()) {
            lunchPhoneLoginWithMiniProgram(activity, configuration, listener, accountSdkCallback) {}
            return
        }
        val phoneBindType = mobileBindType.phoneBindType
        // BIND and NOT_MARK go to one-key login, and UNBIND goes to WeChat login, which itself
        // falls back to one-key when WeChat is disabled. Any other value starts nothing and
        // records no listener.
        when (phoneBindType) {
            PhoneBindType.BIND -> { //绑定手机号
                showOneKeyLoginActivity(
                    activity,
                    configuration,
                    listener,
                    accountSdkCallback,
                )
            }
            PhoneBindType.UNBIND -> {//未绑定手机号
                showWeChatLoginActivity(
                    activity,
                    configuration,
                    listener,
                    accountSdkCallback,
                )
            }
            PhoneBindType.NOT_MARK -> {//未标记
                showOneKeyLoginActivity(
                    activity,
                    configuration,
                    listener,
                    accountSdkCallback,
                )
            }
            else -> {}
        }
    }

    /**
     * 显示手机号绑定页面
     *
     * @param activity    上下文
     */
    fun showPhoneBindActivity(
        activity: FragmentActivity,
        configuration: AccountConfiguration,
        listener: ((AccountResultCode) -> Unit)? = null,
    ) {
        // Delegates with a null `bizToken`.
        showPhoneBindActivity(activity, configuration, null, listener)
    }

    /**
     * 显示手机号绑定页面
     *
     * @param activity    上下文
     */
    fun showPhoneBindActivity(
        activity: FragmentActivity,
        configuration: AccountConfiguration,
        bizToken: String? = null,
        listener: ((AccountResultCode) -> Unit)? = null,
    ) {
        checkInit {
            currentMyFlow = MyFlow.AccountManager
            // Runs the bind decision inside `TranslucentActivity`; the listener is passed to
            // `phoneBindCallBack` instead of being recorded here.
            showTranslucentActivity(activity, phoneBindCallBack(this, activity, configuration, bizToken, listener))
        }
    }

    /**
     * 跳转阿里云一键绑定手机号页， 自动拉取绑定手机页
     * @param activity
     * @param configuration
     * @param listener  接入方接收callback的地方
     */
    private fun showOneKeyBind(
        activity: FragmentActivity,
        configuration: AccountConfiguration,
        bizToken: String? = null,
        listener: ((AccountResultCode) -> Unit)? = null,
        lunchCallBack: (Boolean) -> Unit,
    ) {
        // This method has no `checkInit` of its own; it is called from
        // `executeAliOneKeyBindTransition`, which runs after a bind entry point has already passed
        // that check.
        createTempResultListener(listener)
        if (oneKeyUI == null) {
            lunchCallBack.invoke(false)
        } else {
            oneKeyUI?.showOneKeyBindUi(activity, configuration, bizToken, lunchCallBack)
        }
    }

    /**
     * 显示换绑手机号页面
     *
     * @param context
     */
    fun showOtherPhoneBindActivity(
        context: FragmentActivity,
        configuration: AccountConfiguration,
        bizToken: String? = null,
        listener: ((AccountResultCode) -> Unit)? = null,
    ) {
        checkInit {
            createTempResultListener(listener)
            // Opened with request code 1214; the `bizToken` extra is added only when a token is
            // given.
            val intent = Intent(context, BindOtherPhoneActivity::class.java)
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
            bizToken?.let {
                intent.putExtra("bizToken", it)
            }
            context.startActivityForResult(intent, 1214)
        }
    }

    /**
     * 显示绑定微信页面
     *
     * @param context
     */
    fun showWeChatBindActivity(
        context: FragmentActivity,
        configuration: AccountConfiguration,
        listener: ((AccountResultCode) -> Unit)? = null,
    ) {
        checkInit {
            currentMyFlow = MyFlow.AccountManager
            createTempResultListener(listener)
            weChatUI?.startWeChatBindActivity(context, configuration)
        }
    }

    /**
     * Runs `exec` from a `TranslucentActivity`; the transition methods below expect this kind of
     * host activity, which they finish.
     */
    fun showTranslucentActivity(context: Context, exec: () -> Unit) {
        TranslucentActivity.startActivity(context, exec)
    }

    /**
     * The loading dialog stays open until a login page is chosen. Each branch then dismisses it
     * and finishes the host activity, either right after a successful one-key launch or after the
     * mini program gray decision.
     */
    internal fun executeAliOneKeyLoginTransition(activity: FragmentActivity, configuration: AccountConfiguration, accountSdkCallback: ResultReceiver? = null) {
        val dialog = CommonLoadingDialog.showLoadingDialog(activity.supportFragmentManager)

        oneKeyLoginStartTime = SystemClock.elapsedRealtime()
        // Passing `originResultCallBack` keeps the listener already recorded by the entry point,
        // because `createTempResultListener` ignores a listener it already holds, or a null one.
        showAliPhoneLogin(activity, configuration, originResultCallBack, accountSdkCallback) { needLunch ->
            if (!needLunch) {
                launchMiniProgramPhoneLogin(activity) {islaunchMiniProgram ->
                    if (islaunchMiniProgram) {
                        showMiniProgramLoginActivity(activity, configuration, originResultCallBack, accountSdkCallback)
                    } else {
                        showPhoneLoginActivity(activity, configuration, originResultCallBack, accountSdkCallback)
                    }
                    dialog.dismiss()
                    activity.finish()
                }
            } else {
                dialog.dismiss()
                activity.finish()
            }
        }
    }

    /**
     * The loading dialog and the host activity are passed to the callback that
     * `aliOneKeyBindCallBack` builds, which receives the one-key launch result.
     */
    internal fun executeAliOneKeyBindTransition(activity: FragmentActivity, configuration: AccountConfiguration, bizToken: String?) {
        val dialog = CommonLoadingDialog.showLoadingDialog(activity.supportFragmentManager)
        showOneKeyBind(
            activity,
            configuration,
            bizToken,
            originResultCallBack,
            aliOneKeyBindCallBack(dialog, activity, this, configuration, bizToken)
        )
    }

    /**
     * 显示绑定微信页面
     *
     * @param activity
     */
    fun showWeChatBindActivity(
        activity: FragmentActivity,
        configuration: AccountConfiguration,
        bizToken: String,
        listener: ((AccountResultCode) -> Unit)? = null,
    ) {
        checkInit {
            createTempResultListener(listener)
            weChatUI?.startWeChatForceBindActivity(activity, configuration, bizToken)
        }
    }

    /**
     * 显示修改手机号页面
     *
     * @param context
     */
    fun showChangePhoneActivity(
        context: FragmentActivity,
        listener: ((AccountResultCode) -> Unit)? = null,
    ) {
        // Each WebView page uses its own request code (1215–1219), so the caller's
        // `onActivityResult` can tell the pages apart.
        checkInit {
            createTempResultListener(listener)
            currentMyFlow = MyFlow.AccountManager
            WebViewActivity.startWebViewWithPage(
                context,
                "EXTRA_WEB_VIEW_CHANGE_PHONE_PAGE",
                1218
            )
        }
    }

    /**
     * 显示修改微信页面
     *
     * @param context
     */
    fun showChangeWechatActivity(
        context: FragmentActivity,
        listener: ((AccountResultCode) -> Unit)? = null,
    ) {
        checkInit {
            currentMyFlow = MyFlow.AccountManager
            createTempResultListener(listener)
            WebViewActivity.startWebViewWithPage(
                context,
                "EXTRA_WEB_VIEW_CHANGE_WE_CHAT_PAGE",
                1217
            )
        }
    }

    /**
     * 显示解绑手机号页面
     *
     * @param context
     */
    fun showPhoneUnbindActivity(
        context: FragmentActivity,
        configuration: AccountConfiguration,
        listener: ((AccountResultCode) -> Unit)? = null,
    ) {
        checkInit {
            currentMyFlow = MyFlow.AccountManager
            createTempResultListener(listener)
            WebViewActivity.startWebViewWithPage(
                context,
                "EXTRA_WEB_VIEW_UNBIND_PHONE_PAGE",
                1216,
                configuration
            )
        }
    }

    /**
     * 显示解绑微信页面
     *
     * @param context
     */
    fun showWeChatUnbindActivity(
        context: FragmentActivity,
        configuration: AccountConfiguration,
        listener: ((AccountResultCode) -> Unit)? = null,
    ) {
        checkInit {
            createTempResultListener(listener)
            currentMyFlow = MyFlow.AccountManager
            WebViewActivity.startWebViewWithPage(
                context,
                "EXTRA_WEB_VIEW_UNBIND_WE_CHAT_PAGE", 1215, configuration
            )
        }
    }

    /**
     * 显示换绑手机号页面
     *
     * @param activity
     */
    fun showChangePhone(activity: Activity, configuration: AccountConfiguration) {
        // No `checkInit`, no recorded listener and no flow change here; `configuration` is unused,
        // and the page opens with request code 1218.
        ChangePhoneActivity.start(activity, 1218)
    }

    /**
     * 显示收不到验证码帮助页面
     *
     * @param activity
     */
    fun showReceiveCodeFailedHelper(activity: Activity, configuration: AccountConfiguration) {
        // Started without a request code, so this page returns no result.
        val intent = Intent(activity, ReceiveCodeFailedHelperActivity::class.java)
        intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
        activity.startActivity(intent)
    }

    /**
     * 显示微信登录失败帮助页
     *
     * @param activity
     */
    fun showWeChatCheckActivity(activity: Activity, configuration: AccountConfiguration) {
        // Does nothing when `weChatUI` is null.
        weChatUI?.startWeChatCheckActivity(activity, configuration)
    }

    /**
     * 显示账号注销页面
     *
     * @param context
     */
    fun showLogoffActivity(context: Activity) {
        // Records no listener, so any listener left from an earlier flow would receive this flow's
        // result.
        checkInit {
            currentMyFlow = MyFlow.AccountManager
            WebViewActivity.startWebViewWithPage(
                context,
                "EXTRA_WEB_VIEW_ACCOUNT_LOGOFF_PAGE",
                1219
            )
        }
    }

    fun showAccountManager(activity: FragmentActivity, configuration: AccountConfiguration, listener: ((AccountResultCode) -> Unit)? = null) {
        // Refreshes the national codes before opening the management page, as `showLoginActivity`
        // does.
        checkInit {
            currentMyFlow = MyFlow.AccountManager
            AccountLogger.i(":开启流程", currentMyFlow.toString())
            AccountCoreManager.me.updateNationalCodes()
            createTempResultListener(listener)
            AccountManagerActivity.startActivityFor(activity, configuration)
        }
    }

    /**
     * 切换账号
     *
     * @param activity  上下文
     * @param configuration  账号SDK配置
     */
    fun showAccountSwitch(activity: Activity, configuration: AccountConfiguration, listener: ((AccountResultCode) -> Unit)? = null) {
        // The callback built by `accountSwitchCallBack` is the block that `checkInit` runs, so it
        // runs only after `init`.
        checkInit(accountSwitchCallBack(activity, configuration, listener))
    }

    //适配全面屏 -------------------Start-----------------------------------------------
    internal fun fitLandBand(activity: Activity) {
        // `canonicalName` is null for local and anonymous classes, so those can match only through
        // the filter list.
        val className = activity.javaClass.canonicalName ?: ""
        // Applies only in landscape, with fitting enabled, for activities in the filter list or
        // listed by exact canonical class name in `fitClassName`.
        if (uiConfig.screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (uiConfig.fitLandConfig.fit && inFitPage(activity, className)) {
                activity.fitFullBand(uiConfig.fitLandConfig.color)
            }
        }
    }

    private fun inFitPage(activity: Activity, classFullName: String): Boolean {
        return ScreenOrientationUtils.inFilterList(activity)
                || uiConfig.fitLandConfig.fitClassName.contains(classFullName)
    }
    //适配全面屏 -------------------End-----------------------------------------------


    private fun checkInit(exec: () -> Unit) {
        // Throws instead of queuing the call, so callers must run `init` first.
        if (!mInit) {
            throw RuntimeException("AccountManager is not init")
        }
        exec()
    }


    /**
     * 所有的change返回notify调这里，不返回notify调返回回调
     */
    fun notifyUserResult(resultCode: AccountResultCode, onlyNotify: Boolean = false) {
        // Only a successful `Login` operation in the `Login` flow clears human verification and
        // records the token time, using boot-time milliseconds.
        if (resultCode.status == Status.Success && resultCode.flow == MyFlow.Login && resultCode.operateType == OperateType.Login) {
            HumanVerificationInteraction.clear()
            AccountCoreManager.me.coreConfig.tokenInternal?.upDateTokenGetTime(
                JwtTokenUtils.getCurrentBootTimeMillis()
            )
        }
        // Checked before the call, so `UserInfoProviderProtocol` learns whether a listener
        // received this result.
        val hasCallback = tempResultCallBack?.get() != null
        tempResultCallBack?.get()?.invoke(resultCode)
        // With `onlyNotify` the listener and the flow remain, so an intermediate result can be
        // followed by a final one. Otherwise the flow ends and its pages close.
        if (!onlyNotify) {
            //用完置空防止重复掉用
            tempResultCallBack = null
            tempResultHolder = null
            currentMyFlow = MyFlow.Login
            AccountActivityManger.finishAllActivitiesOnFlowEnd()
        }
        // When a login set `interceptSave` from `getUserInfo`, the provider is not notified. The
        // flag is then always reset, so the next result is forwarded again.
        if (!UserInfoProviderProtocol.interceptSave) {
            UserInfoProviderProtocol.notifyUserResult(resultCode, hasCallback)
        }
        UserInfoProviderProtocol.interceptSave = false
        AccountLogger.d(tag, "notifyUserResult")

    }

    /**
     * 退出账号SDK流程
     */
    fun quiteAccountSdkFlow() {
        // Hands page teardown to `ResultNotify`; this does not clear the listener or the flow.
        ResultNotify.destroyAllPage()
    }

    /**
     * 关闭账号SDK所有页面
     */
    fun quiteAccountSdkAllPages() {
        // Closes every account page through the activity manager, without sending any result to
        // the listener.
        AccountActivityManger.finishAllAccountActivities()
    }

}
