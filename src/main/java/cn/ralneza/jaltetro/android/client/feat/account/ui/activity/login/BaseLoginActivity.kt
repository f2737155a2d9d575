/*
 * Base login screen that reads an account configuration and a cross-process result receiver from
 * the launching intent, wires the privacy checkboxes to an agreement hook, and runs the WeChat,
 * WeChat QR and Huawei login flows behind the privacy check. Checkbox changes go through the
 * listeners to onAgreeCompoundButtonChecked or onAgreeAllCompoundButtonChecked, which call
 * agreeAll once the agreement rule for the current PrivacyCheckboxMode is met. Successful
 * third-party logins are reported through ResultNotify with the configuration's finishModel. A
 * kick-offline flag taken from the configuration in onCreate is shown once in onResume. The
 * receiver is signalled in onDestroy when needKillAllProgress is set.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.widget.CompoundButton

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.log.log
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BasePrivacyActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.throttleFirst
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyCheckboxMode
import cn.ralneza.jaltetro.android.client.feat.account.ui.hw.HwLoginHelper
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.AccountConfigurationParseUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.KickOfflineDialogUtils

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.coroutines.launch

/**
 * 登陆页基类
 * 内部处理第三方登陆、弹窗回调
 */
abstract class BaseLoginActivity<UI : UIProvider> : BasePrivacyActivity<UI>() {

    /**
     * Stays null when the intent carries no parsable configuration, so every use below has to
     * handle a missing configuration.
     */
    private var _accountConfiguration: AccountConfiguration? = null

    /**
     * 账号配置
     */
    open val accountConfiguration: AccountConfiguration?
        get() = _accountConfiguration

    /**
     * 跨进程回调接收者
     */
    protected var accountSdkCallback: ResultReceiver? = null

    /**
     * Set once from the configuration in onCreate and cleared after the first onResume, so the
     * kick-offline dialog appears at most once per created activity.
     */
    private var pendingShowKickOfflineDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the configuration is already set while the base class is
        // creating the page. The flag is moved into pendingShowKickOfflineDialog and cleared on
        // the configuration object, so later readers of that object see false.
        _accountConfiguration =
            AccountConfigurationParseUtils.getAccountConfigurationFromIntent(pageName, intent)
                ?.apply {
                    pendingShowKickOfflineDialog = showKickOfflineDialog
                    showKickOfflineDialog = false
                }
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate, because the abstract button getters are read at this
        // point.
        setAgreeButtonCheckChangeListener()

        //获取跨进程回调接收者.
        accountSdkCallback = try {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("EXTRA_PAGE_CREATE_RECEIVER", ResultReceiver::class.java)
            else
                intent.getParcelableExtra<ResultReceiver>("EXTRA_PAGE_CREATE_RECEIVER"))
                .apply {
                    // The log runs even when the extra is absent, in which case it prints a null
                    // receiver.
                    AccountLogger.i(":多进程支持", "accountSdkCallback = $this")
                }
        } catch (e: Exception) {
            // Any failure while reading the extra leaves the receiver null, so onDestroy then has
            // nothing to signal.
            AccountLogger.e(":多进程支持", "获取跨进程回调异常")
            null
        }

    }

    override fun onResume() {
        super.onResume()
        // The finally block clears the flag even if the dialog throws, so a failed attempt is not
        // repeated on the next resume.
        if (pendingShowKickOfflineDialog) {
            try {
                showKickOfflineDialog(this)
            } finally {
                pendingShowKickOfflineDialog = false
            }
        }
    }

    override fun onDestroy() {
        // Both the flag and the receiver are cleared before sending, so a second pass through here
        // cannot send code 1 twice.
        if (needKillAllProgress) {
            needKillAllProgress = false
            this.accountSdkCallback?.apply {
                // Result code 1 with a null bundle is the only signal sent to the other process.
                send(1, null)
                //发送后清空回调.
                this@BaseLoginActivity.accountSdkCallback = null
            }
        }

        super.onDestroy()
    }

    /**
     * 设置协议按钮选中变化事件监听器
     */
    private fun setAgreeButtonCheckChangeListener() {
        // The handler runs in a lifecycleScope coroutine, so it is cancelled with the activity,
        // while the analytics click is tracked synchronously.
        agreeCompoundButton.setOnCheckedChangeListener { buttonView, isChecked ->
            lifecycleScope.launch {
                onAgreeCompoundButtonChecked(buttonView, isChecked)
                buttonView.throttleFirst()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
        // The second checkbox is optional, and a subclass that returns null simply gets no
        // listener here.
        agreeAllCompoundButton?.setOnCheckedChangeListener { buttonView, isChecked ->
            lifecycleScope.launch {
                onAgreeAllCompoundButtonChecked(buttonView, isChecked)
                buttonView.throttleFirst()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
        }
    }

    /**
     * 点击协议按钮逻辑处理
     */
    open fun onAgreeCompoundButtonChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking does nothing here: it neither logs analytics nor revokes an agreement already
        // given.
        if (isChecked) {
            pageSensor?.elementClick("勾选协议")
        }
        // In DOUBLE mode, checking this box calls agreeAll only if the other box is already
        // checked. Checking it alone with the other box unchecked does nothing until the second
        // box is checked through onAgreeAllCompoundButtonChecked.
        val isDoubleCheckBox =
            AccountManager.me.accountUiConfig.loginPrivacyCheckboxMode == PrivacyCheckboxMode.DOUBLE
        if (isChecked) {
            if (isDoubleCheckBox) {
                // 如果两个协议的 checkbox 都选中了，就同意协议
                if (agreeAllCompoundButton?.isChecked == true) {
                    agreeAll()
                }
            } else {
                agreeAll()
            }
        }
    }

    /**
     * 点击协议同意所有按钮逻辑处理
     */
    open fun onAgreeAllCompoundButtonChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // This box never calls agreeAll on its own; the main agree box must already be checked.
        if (isChecked) {
            pageSensor?.elementClick("勾选协议同意所有")
        }
        if (isChecked) {
            // 如果两个协议的 checkbox 都选中了，就同意协议
            if (agreeCompoundButton.isChecked) {
                agreeAll()
            }
        }
    }

    /**
     * 是否勾选了协议按钮
     */
    override fun hasAgreePrivacyAgreement(): Boolean {
        // In DOUBLE mode a null second checkbox makes this return false, however the main box is
        // set.
        return if (AccountManager.me.accountUiConfig.loginPrivacyCheckboxMode == PrivacyCheckboxMode.DOUBLE) {
            agreeAllCompoundButton?.isChecked == true && agreeCompoundButton.isChecked
        } else {
            agreeCompoundButton.isChecked
        }
    }

    /**
     * Setting isChecked to a new value fires the change listeners registered above, which is how
     * agreeAll is reached. A box that is already checked fires nothing.
     */
    override fun onAgreePrivacyAgreementOnDialog() {
        if (AccountManager.me.accountUiConfig.loginPrivacyCheckboxMode == PrivacyCheckboxMode.DOUBLE) {
            agreeAllCompoundButton?.apply {
                isChecked = true
            }
            agreeCompoundButton.apply {
                isChecked = true
            }
        } else {
            agreeCompoundButton.apply {
                isChecked = true
            }
        }
    }

    /**
     * 点击微信登陆处理
     */
    protected fun onWechatLoginClicked(needSensor: Boolean = true) {
        // needSensor lets callers that already logged the click skip the duplicate analytics
        // event.
        if (needSensor) {
            pageSensor?.elementClick("微信登录")
        }
        // The whole flow runs only through checkAgreeProtocol, so no authorization starts from
        // this method unless that check runs the block.
        checkAgreeProtocol {
            if (!AccountCoreManager.me.isWeChatInstalled()) {
                // 如果没有安装微信，则使用扫码登陆
                onWechatScanQrLoginClicked()
                return@checkAgreeProtocol
            }
            AccountCoreManager.me.startWeChatAuthorize(object : OperationCallBack<String>(this) {
                override fun onOperateSucceed(data: String) {
                    AccountLogger.i(logTag(), "微信登录结果 $data")
                    // The result code combines the current flow, WeChat credential, Login and
                    // Success with the returned data; finishModel is null when no configuration
                    // was parsed.
                    ResultNotify.instance.flownFinishCheckRisk(AccountResultCode(AccountManager.me.currentMyFlow, CredentialType.WeChat, OperateType.Login, Status.Success, data), accountConfiguration?.finishModel)
                }

                override fun onOperateFailed(error: OperationError) {
                    log(error, logTag(),"微信登录结果 $error")
                    // Only force-bind-phone failures are acted on; every other error is only
                    // logged. The credential is recorded before onForceBindPhone so the subclass
                    // sees WeChat as the current credential.
                    if (error.isForceBindPhone()) {
                        AccountManager.me.currentMyCredential = CredentialType.WeChat
                        onForceBindPhone(error)
                    }
                }
                
            })
        }
    }

    /**
     * 点击微信扫码登陆处理
     */
    fun onWechatScanQrLoginClicked(needSensor: Boolean = true) {
        if (needSensor) {
            pageSensor?.elementClick("扫码登录")
        }
        checkAgreeProtocol {
            // The dialog takes a success lambda that reports a WeChatQr login and a failure lambda
            // that only logs.
            AccountManager.me.showWechatScanQrLoginDialog(
                supportFragmentManager,
                pageSensor,
                {
                    AccountLogger.i(logTag(), "微信扫码登录结果 $it")
                    ResultNotify.instance.flownFinishCheckRisk(AccountResultCode(
                        AccountManager.me.currentMyFlow,
                        CredentialType.WeChatQr,
                        OperateType.Login,
                        Status.Success,
                        it
                    ), accountConfiguration?.finishModel)
                },
                {
                    AccountLogger.e(logTag(), "微信扫码登录失败 $it")
                }
            )
        }
    }

    /**
     * Forwards the Int availability flag from HwLoginHelper unchanged to the caller's callback.
     */
    protected fun hwLoginEnable(callback: (enable: Int) -> Unit) {
        HwLoginHelper.hwLoginEnable(this, callback)
    }

    /**
     * 点击华为登陆处理
     */
    fun onHwLoginClicked(needSensor: Boolean = true) {
        if (needSensor) {
            pageSensor?.elementClick("华为登录")
        }
        checkAgreeProtocol {
            // Both outcomes open another page: a passed check opens the Huawei login page, and a
            // failed one falls back to the general login activity. A missing configuration is
            // replaced by one built from an empty string and an empty list.
            AccountCoreManager.me.checkHwEnv(this, object : OperationCallBack<String>(this) {
                override fun onOperateSucceed(data: String) {
                    // 华为环境检查通过，打开华为登录页
                    AccountManager.me.showHwLoginActivity(this@BaseLoginActivity, accountConfiguration ?: AccountConfiguration("", ArrayList()))
                }

                override fun onOperateFailed(error: OperationError) {
                    AccountLogger.e(logTag(), "华为登录拉起失败:$error")
                    AccountManager.me.showLoginActivity(this@BaseLoginActivity, accountConfiguration ?: AccountConfiguration("", ArrayList()))
                }

            })
        }
    }

    /**
     * The getters are read again on each registration, so listeners attach to whatever buttons the
     * subclass returns after the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 配置变化后重新设置协议按钮的监听
        setAgreeButtonCheckChangeListener()
    }

    /**
     * 同意所有协议的默认操作，不同的登录页面这里的处理不同
     */
    open fun agreeAll() {
    }

    /**
     * 强制绑定手机号
     */
    open fun onForceBindPhone(error: OperationError) {
    }

    /**
     * 展示被强制下线弹框
     */
    protected open fun showKickOfflineDialog(activity: FragmentActivity) {
        // The action data is posted to AccountNotice as a server action of type "dialog".
        val actionData = buildKickOfflineActionData()
        AccountNotice.serverAction("dialog", actionData)
    }

    /**
     * Subclasses can override this to change the dialog payload without replacing
     * showKickOfflineDialog.
     */
    protected open fun buildKickOfflineActionData(): String {
        return KickOfflineDialogUtils.buildActionData(this, AccountManager.me.accountUiConfig)
    }

    abstract fun logTag(): String

    /**
     * Must return a button on every call, since the listener setup and the agreement checks read
     * it on every use.
     */
    abstract fun getAgreeCompoundButton(): CompoundButton

    /**
     * Returning null is allowed, but in DOUBLE mode it leaves hasAgreePrivacyAgreement always
     * false.
     */
    abstract fun getAgreeAllCompoundButton(): CompoundButton?

    @get:JvmName("agreeCompoundButtonValue")
    private val agreeCompoundButton: CompoundButton get() = getAgreeCompoundButton()

    /**
     * These private properties call the abstract getters on every access without caching. The
     * JvmName annotations keep their JVM getter names from clashing with getAgreeCompoundButton
     * and getAgreeAllCompoundButton.
     */
    @get:JvmName("agreeAllCompoundButtonValue")
    private val agreeAllCompoundButton: CompoundButton? get() = getAgreeAllCompoundButton()
}
