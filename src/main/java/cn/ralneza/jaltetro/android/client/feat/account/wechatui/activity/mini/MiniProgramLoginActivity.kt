/*
 * Drives a phone-number login page that polls the server until a login started elsewhere
 * completes. Tapping the get-phone-number button requests a bizCode once through
 * getMiniProgramInfo, and startPull then wraps it in a PullLoginRunnable posted on the
 * otherPhoneLogin view's handler. Each poll result is handed to OperateSucceedAction or
 * OperateFailedAction, which either finish the flow, stop polling, or re-post the same runnable.
 * Every other button, the close button and onDestroy call stopPull first, so at most one poll and
 * one loading dialog are live at a time.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.mini

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.MiniProgramLoginData
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.BaseLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.OtherLoginWayLandDialogFragment
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.OtherWayLoginUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.renderPrivacyAgreement
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.MiniProgramLoginProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.provider.MiniProgramLoginProviderImpl

import java.util.ArrayList

import org.json.JSONObject

/**
 * 获取手机号页面
 */
internal open class MiniProgramLoginActivity : BaseLoginActivity<MiniProgramLoginProvider>() {

    companion object {

        /**
         * Milliseconds between polls. The first poll runs at once and only the re-posts after a
         * non-final status wait this long, so status replies spaced 1000 ms apart.
         */
        const val delayTime = 1000L

        fun startActivity(context: Activity, configuration: AccountConfiguration) {
            val intent = Intent(context, MiniProgramLoginActivity::class.java)
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
            context.startActivity(intent)
        }
    }

    private var loading: CommonLoadingDialog? = null

    private fun showLoading() {
        // The dialog appears only while a poll is active, no QR fragment is showing and no dialog
        // is already held, so repeated onResume calls never stack dialogs.
        if (pullRunnable != null && miniProgramQrLoginFragment == null && loading == null) {
            val dialog = CommonLoadingDialog.showLoadingDialog(supportFragmentManager)
            loading = dialog
        }
    }

    internal fun dismissLoading() {
        // Nulling the field after dismissing lets showLoading create a fresh dialog on the next
        // resume.
        loading?.dismiss()
        loading = null
    }


    internal var btnWechatLogin: View? = null
    internal var btnWechatQrLogin: View? = null
    internal var btnHwLogin: View? = null
    private var btnOtherWayLogin: View? = null
    internal lateinit var cbAgree: CompoundButton
    private lateinit var tvPrivacyAgreement: TextView
    internal lateinit var ibClose: View
    internal var otherPhoneLogin: View? = null
    private var oneKeyLogin: View? = null
    private var btnOtherWayLoginContainer: View? = null

    internal var guideHelper: MiniProgramLoginGuideHelper? = null
    internal var miniProgramQrLoginFragment: MiniProgramQrLoginFragment? = null
    /**
     * Set while a getMiniProgramInfo request is in flight so repeated taps send only one request.
     * It is cleared on both success and failure.
     */
    internal var inRequestMiniProgramInfo = false

    override fun createUIProvider(): MiniProgramLoginProvider {
        return AccountManager.me.accountUiConfig.miniProgramLoginProvider ?: MiniProgramLoginProviderImpl()
    }

    override fun openBackFinish(): Boolean {
        // A null configuration counts as false.
        return accountConfiguration?.getUserInfo == true
    }

    /**
     * This page has only the single agreement checkbox and no agree-all control.
     */
    override fun getAgreeAllCompoundButton(): CompoundButton? = null

    override fun getAgreeCompoundButton(): CompoundButton = cbAgree

    override fun hasAgreePrivacyAgreement(): Boolean {
        return cbAgree.isChecked
    }

    override fun onAgreePrivacyAgreementOnDialog() {
        cbAgree.isChecked = true
    }

    /**
     * Polls the mini program login status for [bizCode] until cancelled.
     */
    inner class PullLoginRunnable(val bizCode: String, var execDelayTime: Long) : Runnable {

        /**
         * Once set, this flag is never reset. A cancelled runnable stays dead, and a restart
         * builds a new instance in startPull.
         */
        private var stop = false

        /**
         * Callback results are also routed through here, so a reply that arrives after cancel is
         * dropped instead of acting on the page.
         */
        internal fun execNotStop(exec: () -> Unit) {
            if (!stop) {
                exec()
            }
        }

        fun cancel() {
            stop = true
            // Pending posts are removed from the same view they were posted on. If otherPhoneLogin
            // is null, nothing was posted and there is nothing to remove.
            otherPhoneLogin?.removeCallbacks(this@PullLoginRunnable)
        }

        fun start() {
            // Posted without delay, so the first status query happens immediately. execDelayTime
            // only spaces the follow-up posts made by OperateSucceedAction.
            otherPhoneLogin?.post(this@PullLoginRunnable)
        }

        override fun run() {
            execNotStop {
                // Each run makes one query. Repetition comes from OperateSucceedAction re-posting
                // this runnable, not from a loop here.
                AccountCoreManager.me.miniProgressLogin(bizCode, object : OperationCallBack<MiniProgramLoginData>(this@MiniProgramLoginActivity) {
                    override fun onOperateSucceed(data: MiniProgramLoginData) {
                        execNotStop(OperateSucceedAction(data, this@MiniProgramLoginActivity, this@PullLoginRunnable))
                    }

                    override fun onOperateFailed(error: OperationError) {
                        execNotStop(OperateFailedAction(this@MiniProgramLoginActivity, error, this@PullLoginRunnable))
                    }
                })
            }
        }
    }

    private var pullRunnable: PullLoginRunnable? = null

    override fun onForceBindPhone(error: OperationError) {
        super.onForceBindPhone(error)
        // The error message is parsed as a JSON object. optString returns a value even when the
        // bizToken key is absent.
        val json = JSONObject(error.message)
        val bizToken = json.optString("bizToken")
        UserInfoProviderProtocol.bizToken = bizToken
        // A null configuration is replaced by one with an empty id and an empty list so the bind
        // page can still open.
        AccountManager.me.showPhoneBindActivity(this, accountConfiguration
                ?: AccountConfiguration("", ArrayList()), bizToken, AccountManager.me.originResultCallBack)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val config = accountConfiguration
        // Optional buttons stay null when the provider gives no id, and every later use goes
        // through a safe call.
        uiProvider.weChatLoginButtonId?.let { btnWechatLogin = findViewById(it) }
        uiProvider.weChatScanCodeButtonId?.let { btnWechatQrLogin = findViewById(it) }
        uiProvider.hwLoginButtonId?.let { btnHwLogin = findViewById(it) }
        uiProvider.otherWayLogin()?.let { btnOtherWayLogin = findViewById(it) }
        cbAgree = findViewById(uiProvider.privacyAgreementCheckBoxId)
        tvPrivacyAgreement = findViewById(uiProvider.privacyAgreementTextId)
        ibClose = findViewById(uiProvider.navCloseButtonId)
        otherPhoneLogin = findViewById(uiProvider.otherPhoneLoginButtonId())
        oneKeyLogin = findViewById(uiProvider.oneKeyLoginButtonId())
        uiProvider.otherWayLoginContainer()?.let { btnOtherWayLoginContainer = findViewById(it) }

        uiProvider.guidInfo?.apply {
            (guideHelper).let { guide ->
                guide ?: MiniProgramLoginGuideHelper(this, this@MiniProgramLoginActivity).also {
                    guideHelper = it
                }
                guideHelper?.initGuideUi()
            }
        }
        // The close button is shown only when the configuration allows closing and ResultNotify
        // agrees that the page may quit by itself. A null configuration hides it.
        ibClose.visibility = if (config?.isClose == true && ResultNotify.instance.canQuiteBySelf(this, config)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        config?.renderPrivacyAgreement(tvPrivacyAgreement, pageSensor = pageSensor) {
            // Interacting with the agreement text stops any running poll.
            stopPull()
        }

        initListener()
    }

    override fun logTag(): String {
        return ""
    }

    override fun needPageSensor(): Boolean {
        return true
    }

    override fun getOrientation(): Int? {
        return accountConfiguration?.loginOrientation
    }

    private fun initListener() {
        // Each handler calls stopPull first, so a poll in progress cannot finish a login while
        // another route is being taken.
        btnWechatLogin?.setOnSingleClickListener {
            stopPull()
            onWechatLoginClicked()
        }
        btnWechatQrLogin?.setOnSingleClickListener {
            stopPull()
            onWechatScanQrLoginClicked()
        }
        btnHwLogin?.setOnSingleClickListener {
            stopPull()
            onHwLoginClicked()
        }
        otherPhoneLogin?.setOnSingleClickListener {
            stopPull()
            pageSensor?.elementClick("其他号码登录")
            onOtherPhoneLoginClicked()
        }
        ibClose.setOnSingleClickListener {
            stopPull()
            onBackPressed()
        }
        oneKeyLogin?.setOnSingleClickListener {
            stopPull()
            pageSensor?.elementClick("获取手机号")
            getMiniProgramInfo()
        }
        btnOtherWayLogin?.setOnSingleClickListener {
            stopPull()
            // The dialog re-offers the same login routes, and its callbacks reuse the handlers
            // below. polling was already stopped before it opened.
            OtherLoginWayLandDialogFragment.show(
                supportFragmentManager,
                uiProvider.landOtherLoginWayDialogProvider,
                pageSensor, true,
                { onWechatLoginClicked() },
                { onWechatScanQrLoginClicked() },
                ::onOtherPhoneLoginClicked,
                { onHwLoginClicked() }
            )
        }

        hwLoginEnable { e ->
            run {
                // e == 0 is passed as the flag that decides, together with the needWechat setting,
                // which of the WeChat, Huawei and container views are shown.
                OtherWayLoginUtils.showOtherWayLogin(
                    AccountCoreManager.me.coreConfig.needWechat,
                    mutableListOf(btnWechatLogin, btnWechatQrLogin),
                    e == 0,
                    btnHwLogin,
                    btnOtherWayLoginContainer
                )
            }
        }
    }

    open fun getMiniProgramInfo() {
        // The request runs only inside the checkAgreeProtocol block.
        checkAgreeProtocol {
            if (inRequestMiniProgramInfo) {
                // A tap during a pending request is ignored.
                return@checkAgreeProtocol
            }
            inRequestMiniProgramInfo = true
            AccountCoreManager.me.getMiniProgramInfo(object : OperationCallBack<MiniProgramInfo>(this) {
                override fun onOperateSucceed(data: MiniProgramInfo) {
                    inRequestMiniProgramInfo = false
                    // The returned bizCode starts polling with the 1000 ms spacing. A null bizCode
                    // makes startPull return without polling.
                    startPull(data.bizCode, delayTime)
                }

                override fun onOperateFailed(error: OperationError) {
                    // On failure the flag is cleared and nothing else happens, so the user can tap
                    // again.
                    inRequestMiniProgramInfo = false
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to this page while a poll is running shows the loading dialog (subject to the
        // conditions in showLoading).
        showLoading()
    }

    open fun loopStatusLost() {
        // Called when the server reports the login status as lost. The QR fragment, if present, is
        // told to show its scan error.
        miniProgramQrLoginFragment?.scanQrErr()
    }

    internal fun startPull(bizCode: String?, execDelayTime: Long) {
        // Any earlier poll is cancelled before the null check, so even a null bizCode stops the
        // previous runnable.
        pullRunnable?.cancel()
        bizCode ?: return
        pullRunnable = PullLoginRunnable(bizCode, execDelayTime).apply {
            start()
        }
    }

    internal fun stopPull() {
        pullRunnable?.cancel()
        pullRunnable = null
        // Clearing the field also makes showLoading a no-op until the next startPull.
        dismissLoading()
    }

    internal fun onOtherPhoneLoginClicked() {
        // Returns without opening the phone login page when there is no configuration.
        AccountManager.me.showPhoneLoginActivity(this, accountConfiguration
                ?: return, AccountManager.me.originResultCallBack)
    }

    open val credentialType: CredentialType
        get() = CredentialType.Phone

    override fun getPageName(): String {
        // The page name reported for tracking depends on whether the device is a study device.
        return if (MiniProgramLoginGuideHelper.isStudyDevice()) "SDK-banner获取手机号页" else "SDK-获取手机号页"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the poll here removes pending posts and drops late callbacks, so nothing
        // touches views after destruction.
        stopPull()
        miniProgramQrLoginFragment?.dismissAllowingStateLoss()
        miniProgramQrLoginFragment = null
    }
}
