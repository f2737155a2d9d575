/*
 * Runs the phone-number and SMS-code login screen, with its view IDs supplied by a
 * PhoneLoginProvider. Tapping the get-code button checks the phone number and the privacy
 * agreement, then shows a human-verification step; the ISendVerificationCode entry point
 * sendVerification requests the SMS code through AccountCoreManager. Once the code field holds six
 * characters and the phone passes phoneCheck, realLogin starts phone login; agreeing in the
 * all-agreement flow can also start it through onCheckVerifyCode. The selected region in
 * nationalCodeInfo is shared by every check and request, and the NationalCodeActivity result
 * replaces it. A successful login is reported through ResultNotify, and force-bind errors open the
 * phone-bind or WeChat-bind screens.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.core.widget.addTextChangedListener

import cn.ralneza.jaltetro.android.client.feat.account.HumanVerificationInteraction
import cn.ralneza.jaltetro.android.client.feat.account.auth.AuthData
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.NationalCodeCache
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.action.VerifyCodeAction
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.area.NationalCodeActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyCheckboxMode
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.renderPrivacyAgreement
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.PhoneLoginProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.CustomerServiceUtil
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.HumanVerificationInteractionCallBackWrapper
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.PhoneCheckUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.VisitorModeUtil
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.hideSoftKeyBoard
import cn.ralneza.jaltetro.android.client.feat.account.verification.code.ISendVerificationCode

import org.json.JSONObject

internal class PhoneLoginActivity : BaseLoginActivity<PhoneLoginProvider>(), ISendVerificationCode {

    companion object {
        /**
         * Request code for NationalCodeActivity; onActivityResult only acts on results that carry
         * this code.
         */
        private const val REQUEST_NATIONAL_CODE = 1
        /**
         * Passes the configuration under "EXTRA_LOGIN_CONFIG" and starts for result with code
         * 1212, so the outcome returns to the caller's onActivityResult.
         */
        fun start(context: Activity, configuration: AccountConfiguration) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
            context.startActivityForResult(intent, 1212)
        }

        /**
         * Same as start, but also passes an optional ResultReceiver under
         * "EXTRA_PAGE_CREATE_RECEIVER"; a null receiver just leaves that extra out.
         */
        fun startForResult(context: Activity, configuration: AccountConfiguration, receiver: ResultReceiver?) {
            val intent = Intent(context, PhoneLoginActivity::class.java)
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
            receiver?.let {
                intent.putExtra("EXTRA_PAGE_CREATE_RECEIVER", it)
            }
            context.startActivityForResult(intent, 1212)
        }
    }


    /**
     * Assigned in initView through setNationalCode before any listener is registered, so every
     * click and text handler can read it.
     */
    private lateinit var nationalCodeInfo: NationalCodeInfo

    private lateinit var llyTitle: View
    private lateinit var tvPrivacyAgreement: TextView
    private lateinit var tvPrivacyAgreementAll: TextView
    private lateinit var btnNavClose: View
    private lateinit var btnCustomerService: View
    /**
     * Nullable because findViewById may return null here, and the WeChat and hw buttons are only
     * looked up when the provider supplies an ID.
     */
    private var btnVisitorMode: View? = null
    private lateinit var tvNationalCodeCode: TextView
    private lateinit var etPhone: EditText
    private lateinit var etVerifyCode: EditText
    private lateinit var btnGetCode: TextView
    private lateinit var cbAgree: CheckBox
    private lateinit var cbAgreeAll: CheckBox
    private var btnWechatQr: View? = null
    private var btnWechatLogin: View? = null
    private var btnHwLogin: View? = null
    private lateinit var otherLogin: View
    internal lateinit var verifyCodeAction: VerifyCodeAction
    private var loading: CommonLoadingDialog? = null
    /**
     * Kept so that onDestroy can detach the same watcher it registered.
     */
    private lateinit var etVerifyCodeTextWeather: TextWatcher

    /**
     * One instance is cached per activity and reused for every get-code click.
     */
    private var humanVerCallback: HumanVerificationInteraction? = null

    /**
     * Builds the interaction only on the first call and afterwards just updates its phone. The
     * non-null assertion holds because the field was assigned just above if it was null. initView
     * calls this with an empty phone, and each get-code click sets the real number.
     */
    private fun createHumanCallBack(activity: Context, phone: String): HumanVerificationInteraction {
        if (humanVerCallback == null) {
            humanVerCallback = HumanVerificationInteractionCallBackWrapper.createHumanVerificationInteraction(
                    activity,
                    supportFragmentManager,
                    phone,
                    this)
        }
        humanVerCallback?.phone = phone
        return humanVerCallback!!
    }

    /**
     * Forwards to sendVerificationCode, which takes phone and data in the opposite order.
     */
    override fun sendVerification(data: AuthData?, phone: String) {
        sendVerificationCode(phone, data)
    }

    override fun createUIProvider(): PhoneLoginProvider {
        return AccountManager.me.accountUiConfig.phoneLoginProvider
    }

    override fun getPageName(): String {
        return "SDK-验证码登录页"
    }

    /**
     * Finishing on back is enabled only when the configuration sets getUserInfo; a null
     * configuration gives false.
     */
    override fun openBackFinish(): Boolean {
        return accountConfiguration?.getUserInfo ?: false
    }

    override fun logTag(): String {
        return ":手机号登录"
    }

    override fun needPageSensor(): Boolean {
        return true
    }

    /**
     * Null when there is no configuration.
     */
    override fun getOrientation(): Int? = accountConfiguration?.loginOrientation

    override fun initView(savedInstanceState: Bundle?) {
        createHumanCallBack(this, "")
        val logInConfiguration = accountConfiguration
        val provider = uiProvider

        btnNavClose = findViewById(provider.navCloseButtonId)
        btnCustomerService = findViewById(provider.customerServiceButtonId)
        btnVisitorMode = findViewById(provider.visitorModeButtonId)

        tvNationalCodeCode = findViewById(provider.nationalCodeTextViewId)
        etPhone = findViewById(provider.phoneEditTextId)
        etVerifyCode = findViewById(provider.verifyCodeEditTextId)
        btnGetCode = findViewById(provider.verifyCodeButtonId)
        cbAgree = findViewById(provider.privacyAgreementCheckBoxId)
        cbAgreeAll = findViewById(provider.privacyAgreementAllCheckBoxId)
        tvPrivacyAgreement = findViewById(provider.privacyAgreementTextId)
        tvPrivacyAgreementAll = findViewById(provider.privacyAgreementAllTextId)
        llyTitle = findViewById(provider.llyTitle)
        val btnWechatLoginId = provider.weChatLoginButtonId
        if (btnWechatLoginId != null) {
            btnWechatLogin = findViewById(btnWechatLoginId)
        }
        val hwLoginButtonId = provider.hwLoginButtonId
        if (hwLoginButtonId != null) {
            btnHwLogin = findViewById(hwLoginButtonId)
        }
        val btnWechatQrId = provider.weChatScanCodeButtonId
        if (btnWechatQrId != null) {
            btnWechatQr = findViewById(btnWechatQrId)
        }
        otherLogin = findViewById(provider.otherLogin)
        // The close button is shown only when the configuration sets isClose and ResultNotify
        // allows this page to quit by itself; a null configuration hides it.
        btnNavClose.visibility = if (logInConfiguration?.isClose == true && ResultNotify.instance.canQuiteBySelf(this, logInConfiguration)) {View.VISIBLE} else {View.GONE}
        // Only an explicit false hides the other-login area; a null needWechat keeps it visible.
        otherLogin.visibility = if (AccountCoreManager.me.coreConfig.needWechat == false) {
                                                    View.GONE
                                                } else {
                                                    View.VISIBLE
                                                }

        // Whether the value supplied by hwLoginEnable equals 0 is passed to OtherWayLoginUtils
        // together with the WeChat buttons, the hw button and the other-login container.
        hwLoginEnable {
            OtherWayLoginUtils.showOtherWayLogin(AccountCoreManager.me.coreConfig.needWechat, mutableListOf(btnWechatLogin, btnWechatQr),it == 0, btnHwLogin, otherLogin)
        }

        tvPrivacyAgreementAll.text = getString(R.string.account_agreement_all_privacy)
        (accountConfiguration as? PrivacyConfiguration)?.renderPrivacyAgreement(tvPrivacyAgreement, pageSensor = pageSensor)

        // The extra all-agreement checkbox and its text are shown only in DOUBLE checkbox mode.
        val isShowCheckBoxAll = AccountManager.me.accountUiConfig.loginPrivacyCheckboxMode == PrivacyCheckboxMode.DOUBLE
        tvPrivacyAgreementAll.visibility = if (isShowCheckBoxAll) {
            View.VISIBLE
        } else {
            View.GONE
        }
        cbAgreeAll.visibility = if (isShowCheckBoxAll) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Starts from the cached locale region; setNationalCode also applies the default
        // 20-character limit to the phone field.
        nationalCodeInfo = NationalCodeCache.localeNationalCodeInfo
        setNationalCode(nationalCodeInfo)
        // Built from the get-code button and the phone field, and released in onDestroy.
        verifyCodeAction = VerifyCodeAction(btnGetCode, etPhone)
        initListener()
    }

    private fun initListener() {
        btnNavClose.setOnSingleClickListener { onBackPressed() }
        btnGetCode.setOnSingleClickListener {
            pageSensor?.elementClick("获取验证码")
            onGetVerifyCodeClicked()
        }
        val customerServiceConfig = AccountManager.me.accountUiConfig.customerServiceConfig
        customerServiceConfig.showContactCustomerService(btnCustomerService)
        btnCustomerService.setOnSingleClickListener {
            pageSensor?.elementClick("联系客服")
            CustomerServiceUtil.onCustomerServiceClicked()
        }
        btnVisitorMode?.setOnSingleClickListener {
            pageSensor?.elementClick("游客模式")
            VisitorModeUtil.onClicked(CredentialType.Phone)
        }
        // Auto-submits on each edit once checkIsCommit passes, calling realLogin directly and
        // skipping the PhoneCheckUtils checks made in onCheckVerifyCode. For example, typing the
        // sixth digit logs in, and replacing one digit while the length stays six starts another
        // login.
        etVerifyCodeTextWeather = etVerifyCode.addTextChangedListener(
            afterTextChanged = {
                val phone = etPhone.text.toString().trim()
                val code = etVerifyCode.text.toString().trim()
                if (checkIsCommit()) {
                    realLogin(phone, code)
                }
            }
        )
        tvNationalCodeCode.setOnSingleClickListener {
            onNationalCodeClicked()
        }
        btnWechatQr?.setOnSingleClickListener {
            onWechatScanQrLoginClicked()
        }
        btnWechatLogin?.setOnSingleClickListener {
            onWechatLoginClicked()
        }
        btnHwLogin?.setOnSingleClickListener {
            onHwLoginClicked()
        }

    }

    /**
     * Expects error.message to be a JSON object string. The bizToken is stored in
     * UserInfoProviderProtocol before the configuration check, so with no configuration the token
     * is kept but no bind screen opens.
     */
    override fun onForceBindPhone(error: OperationError) {
        super.onForceBindPhone(error)
        val bizToken = JSONObject(error.message).optString("bizToken")
        UserInfoProviderProtocol.bizToken = bizToken
        AccountManager.me.showPhoneBindActivity(
                this,
                accountConfiguration ?: return,
                bizToken, AccountManager.me.originResultCallBack
        )
    }

    override fun onAgreeAllCompoundButtonChecked(buttonView: CompoundButton, isChecked: Boolean) {
        super.onAgreeAllCompoundButtonChecked(buttonView, isChecked)
    }

    /**
     * When the inputs are ready and agreement did not come from the dialog, runs the full check
     * and login. Clearing agreeByDialog is posted to cbAgree rather than done inline, so code that
     * runs later in the same message-loop turn still sees true.
     */
    override fun agreeAll() {
        super.agreeAll()
        if (checkIsCommit() && !agreeByDialog) {
            onCheckVerifyCode()
        }
        cbAgree.postDelayed({ agreeByDialog = false }, 0L)
    }

    /**
     * The chosen region comes back through onActivityResult with REQUEST_NATIONAL_CODE.
     */
    private fun onNationalCodeClicked() {
        NationalCodeActivity.start(this, nationalCodeInfo, REQUEST_NATIONAL_CODE)
    }

    /**
     * The phone is checked against the selected national code before the agreement check, and
     * human verification opens only if checkAgreeProtocol runs its block.
     */
    private fun onGetVerifyCodeClicked() {
        hideSoftKeyBoard(this)
        val phone = etPhone.text.toString().trim()
        if (PhoneCheckUtils.checkPhoneNum(phone, nationalCodeInfo.nationalCode).not()) {
            AccountNotice.error(getString(R.string.please_enter_the_correct_phone_number))
            return
        }
        checkAgreeProtocol {
            createHumanCallBack(this, phone).showByClick(this.pageSensor)
        }
    }

    /**
     * Shows a sending dialog that is handed to SendVerificationCodeCallBack. The request takes the
     * current region, the otherParams of authData (null when authData is null) and the value 1.
     * The human-verification map is logged only after the request has been started.
     */
    private fun sendVerificationCode(phone: String, authData: AuthData?) {
        val loadingDialog = CommonLoadingDialog.showLoadingDialog(supportFragmentManager, "发送中")
        val authentication: PhoneVerifyCodeAuthInfo = PhoneVerifyCodeAuthInfo(phone, nationalCodeInfo, authData?.otherParams, 1)
        AccountCoreManager.me.requestPhoneVerifyCode(
                SendVerificationCodeCallBack(
                        this,
                        loadingDialog
                ), authentication
        )
        val data = authentication.humanVerificationToMap()
        AccountLogger.d("", "sendVerificationCode: temp $data")
    }

    /**
     * A stricter path than the text watcher: both the phone and the code must pass PhoneCheckUtils
     * before realLogin runs.
     */
    private fun onCheckVerifyCode() {
        hideSoftKeyBoard(this)
        val phone = etPhone.text.toString().trim()
        val code = etVerifyCode.text.toString().trim()
        if (PhoneCheckUtils.checkPhoneNum(phone, nationalCodeInfo.nationalCode).not()) {
            AccountNotice.error(getString(R.string.please_enter_the_correct_phone_number))
            return
        }
        if (PhoneCheckUtils.checkVerifyCode(code).not()) {
            AccountNotice.error(getString(R.string.please_enter_the_correct_verification_code))
            return
        }
        realLogin(phone, code)
    }

    /**
     * Everything runs inside checkAgreeProtocol. Any earlier loading dialog is dismissed before a
     * new one is shown, so the field tracks only one dialog. This override acts only on success
     * and on force-bind-WeChat failures.
     */
    private fun realLogin(phone: String, code: String) {
        checkAgreeProtocol {
            loading?.dismiss()
            loading = CommonLoadingDialog.showLoadingDialog(supportFragmentManager, "登录中")
            AccountCoreManager.me.startPhoneLogin(object : OperationCallBack<String>(this) {
                override fun onOperateSucceed(data: String) {
                    AccountLogger.i(logTag(), "手机号登录结果 $data")
                    loading?.dismiss()
                    loading = null
                    // Reports a Phone Login Success for the current flow with the returned data
                    // and the configuration's finishModel, then clears the shared
                    // human-verification state.
                    ResultNotify.instance.flownFinishCheckRisk(AccountResultCode(AccountManager.me.currentMyFlow, CredentialType.Phone, OperateType.Login, Status.Success, data), accountConfiguration?.finishModel)
                    HumanVerificationInteraction.clear()
                }

                override fun onOperateFailed(error: OperationError) {
                    AccountLogger.i(logTag(), "手机号登录结果 $error")
                    loading?.dismiss()
                    loading = null
                    // 强制绑定微信
                    if (error.isForceBindWechat()) {
                        AccountManager.me.currentMyCredential = CredentialType.Phone
                        // Reads the bizToken from the JSON error message and stores it globally
                        // before the WeChat-bind screen opens.
                        val bizToken = JSONObject(error.message).optString("bizToken", "")
                        UserInfoProviderProtocol.bizToken = bizToken
                        // A null configuration falls back to an empty AccountConfiguration here,
                        // whereas onForceBindPhone returns instead.
                        AccountManager.me.showWeChatBindActivity(
                                this@PhoneLoginActivity,
                                accountConfiguration ?: AccountConfiguration("", ArrayList()),
                                bizToken, AccountManager.me.originResultCallBack
                        )
                    }
                }

            }, PhoneAuthInfo(phone, nationalCodeInfo.nationalCode, nationalCodeInfo.regionCode, code))
        }
    }

    /**
     * True only when phoneCheck passes and the trimmed code is exactly 6 characters, e.g. "12345"
     * gives false and "123456" gives true.
     */
    private fun checkIsCommit(): Boolean {
        val code = etVerifyCode.text.toString().trim()
        return phoneCheck() && code.length == 6
    }

    /**
     * With the default national code, the trimmed phone must be exactly 11 characters; with any
     * other code, it only has to be non-empty. For example, 10 digits under the default code gives
     * false, while "12345" under another code gives true.
     */
    private fun phoneCheck(): Boolean {
        val phone = etPhone.text.toString().trim()
        return !((nationalCodeInfo.nationalCode == NationalCodeInfo.defaultNationCodeInfo.nationalCode && phone.length != 11) ||
                nationalCodeInfo.nationalCode != NationalCodeInfo.defaultNationCodeInfo.nationalCode && phone.isEmpty())
    }

    /**
     * Replaces every input filter on the phone field with a single length limit (20 by default),
     * so the limit does not change with the region. The new info is stored last, after the label
     * is updated.
     */
    private fun setNationalCode(nationalCodeInfo: NationalCodeInfo, length: Int = 20) {
        tvNationalCodeCode.text = "+${nationalCodeInfo.nationalCode}"
        etPhone.filters = arrayOf(InputFilter.LengthFilter(length))
        this.nationalCodeInfo = nationalCodeInfo
    }

    override fun getAgreeCompoundButton(): CompoundButton {
        return cbAgree
    }

    override fun getAgreeAllCompoundButton(): CompoundButton {
        return cbAgreeAll
    }

    /**
     * Set when agreement is given in the dialog, so agreeAll skips its own check for that
     * agreement.
     */
    private var agreeByDialog: Boolean = false

    override fun onAgreePrivacyAgreementOnDialog() {
        agreeByDialog = true
        super.onAgreePrivacyAgreementOnDialog()
    }

    /**
     * Only a successful region pick updates the region, and the "data" extra must hold a
     * NationalCodeInfo. A cancelled pick keeps the previous region.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_NATIONAL_CODE && resultCode == RESULT_OK) {
            data?.run {
                setNationalCode(getSerializableExtra("data") as NationalCodeInfo)
            }
        }
    }

    /**
     * Both fields are lateinit and set in initView, so this relies on initView having run.
     * Removing the watcher stops late text changes from starting a login.
     */
    override fun onDestroy() {
        super.onDestroy()
        verifyCodeAction.destroy()
        etVerifyCode.removeTextChangedListener(etVerifyCodeTextWeather)
    }
}
