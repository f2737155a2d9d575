/*
 * Runs a phone verification step for account changes: it shows the user's bound mobile number,
 * sends an SMS code through a human-verification gate, and checks the entered code. The flow is:
 * the get-code button opens the human-verification wrapper, which calls back into
 * sendVerification. That requests the code with an operation type derived from `type`, and typing
 * the sixth character triggers startCheckPhone. On success the screen finishes with RESULT_OK,
 * except that TYPE_UNBIND_HW first chains an unbind request. Every network step is wrapped in a
 * loading dialog that is dismissed on both success and failure.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.ralneza.jaltetro.android.client.feat.account.HumanVerificationInteraction
import cn.ralneza.jaltetro.android.client.feat.account.auth.AuthData
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.UserInfo
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.action.VerifyCodeAction
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BaseActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.PhoneCheckProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.AccountConfigurationParseUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.HumanVerificationInteractionCallBackWrapper
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.PhoneCheckUtils
import cn.ralneza.jaltetro.android.client.feat.account.verification.code.ISendVerificationCode

class PhoneCheckActivity : BaseActivity<PhoneCheckProvider>(), ISendVerificationCode {

    private lateinit var btnNavBlack: View
    private lateinit var tvPromptCopy: TextView
    /**
     * Nullable because the provider's layout may not contain this view; the click handler below is
     * then skipped.
     */
    private var receiveCodeFailed: View? = null

    lateinit var etVerifyCode: EditText
    private lateinit var verifyCodeTextWatcher: TextWatcher


    private lateinit var btnGetCode: TextView
    var humanVerCallback: HumanVerificationInteraction? = null

    lateinit var verifyCodeAction: VerifyCodeAction

    lateinit var accountConfiguration: AccountConfiguration

    /**
     * Overwritten in initView from the intent extra, and read by getOperationType and after
     * verification succeeds.
     */
    var type = TYPE_CHANGE_PHONE

    override fun needPageSensor() = true

    override fun getPageName() = "SDK-手机号验证页"

    override fun createUIProvider() = AccountManager.me.accountUiConfig.phoneCheckProvider

    override fun initView(savedInstanceState: Bundle?) {
        // Called early so the wrapper already exists before the first click; later calls reuse the
        // same instance.
        createHumanCallBack(this)
        type = intent.getIntExtra(EXTRA_CHANGE_TYPE, TYPE_CHANGE_PHONE)
        accountConfiguration = AccountConfigurationParseUtils.getAccountConfigurationFromIntent(getPageName(), intent)

        val uiProvider = this.uiProvider

        btnNavBlack = findViewById(uiProvider.getNavCloseButtonId())
        tvPromptCopy = findViewById(uiProvider.getPromptCopyTextViewId())
        etVerifyCode = findViewById(uiProvider.getVerifyCodeEditTextId())
        btnGetCode = findViewById(uiProvider.getVerifyCodeButtonId())
        receiveCodeFailed = findViewById(uiProvider.getReceiveCodeFailedViewId())

        receiveCodeFailed?.setOnSingleClickListener {
            pageSensor?.elementClick("收不到验证码")
            AccountManager.me.showReceiveCodeFailedHelper(this, accountConfiguration)
        }

        // Without a cached phone number it has to be fetched first, behind a loading dialog
        val phone = AccountCoreManager.me.userPackInfo.userInfo?.pureMobile ?: ""
        if (phone.isEmpty()) {
            loadPhoneInfo(true)
        } else {
            // Even with a cached number the request still runs silently, and its result overwrites
            // the prompt text.
            loadPhoneInfo(false)
            showPhoneDesc(phone)
        }

        // Must be assigned here, because onDestroy and the send-code success path both use this
        // lateinit field.
        verifyCodeAction = VerifyCodeAction(btnGetCode)

        initListener()
    }


    private fun initListener() {
        // Closing finishes with the same RESULT_OK code as a completed check.
        btnNavBlack.setOnSingleClickListener {
            setResult(RESULT_OK)
            finish()
        }

        btnGetCode.setOnSingleClickListener {
            onGetVerifyCodeClicked()
        }

        verifyCodeTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Verification starts on its own once six characters have been entered
            override fun afterTextChanged(s: Editable) {
                // Checks the length of the field itself, so only an exact length of 6 triggers:
                // typing "12345" does nothing, "123456" starts the check, and a 7-character paste
                // does not. After a failure, editing back to six characters tries again.
                if (etVerifyCode.text.length == 6) {
                    startCheckPhone()
                }
            }
        }
        etVerifyCode.addTextChangedListener(verifyCodeTextWatcher)
    }


    /**
     * With showLoading false the dialog stays null, so the safe-call dismissals below do nothing.
     */
    private fun loadPhoneInfo(showLoading: Boolean) {
        var loadingDialog: CommonLoadingDialog? = null
        if (showLoading) {
            loadingDialog = CommonLoadingDialog.showLoadingDialog(supportFragmentManager, "验证账号")
        }

        AccountCoreManager.me.requestPhoneInfo(object : OperationCallBack<UserInfo> {
            override fun onSuccess(data: UserInfo) {
                loadingDialog?.dismiss()
                showPhoneDesc(data.pureMobile ?: "")
            }

            override fun onFailure(code: Int, message: String?) {
                loadingDialog?.dismiss()
                message?.let { AccountNotice.error(it) }
            }
        })
    }


    @Suppress("SameParameterValue")
    private fun showPhoneDesc(phone: String) {
        tvPromptCopy.text = getString(R.string.account_login_phone_check_prompt_copy, phone)
    }

    /**
     * Creates the wrapper only once, then resets its phone on every call; since callers here pass
     * no phone, it is always set to "".
     */
    private fun createHumanCallBack(context: Context, phone: String = ""): HumanVerificationInteraction {
        if (null == humanVerCallback) {
            // The activity passes itself as the ISendVerificationCode receiver, which is how
            // sendVerification gets reached.
            humanVerCallback = HumanVerificationInteractionCallBackWrapper.createHumanVerificationInteraction(context, supportFragmentManager, phone, this)
        }
        return humanVerCallback!!.also {
            it.phone = phone
        }
    }

    /**
     * The phone argument is ignored; the request below is built from the logged-in account rather
     * than a typed number.
     */
    override fun sendVerification(data: AuthData?, phone: String) {
        sendVerificationCode(data)
    }

    private fun onGetVerifyCodeClicked() {
        // Clicking does not send directly; showByClick runs the human-verification step first.
        val human = createHumanCallBack(this)
        human.showByClick()
    }

    private fun sendVerificationCode(data: AuthData?) {
        val loadingDialog = CommonLoadingDialog.showLoadingDialog(supportFragmentManager, "发送中")
        AccountCoreManager.me.requestPhoneVerifyCodeByToken(
                object : OperationCallBack<Any?> {
                    override fun onSuccess(data: Any?) {
                        loadingDialog.dismiss()
                        // The VerifyCodeAction bound to btnGetCode starts only after the server
                        // has accepted the request.
                        verifyCodeAction.start()
                    }

                    override fun onFailure(code: Int, message: String?) {
                        loadingDialog.dismiss()
                        message?.let { AccountNotice.error(it) }
                    }
                },
                PhoneVerifyCodeAuthInfo("", NationalCodeInfo.defaultNationCodeInfo, data?.otherParams, getOperationType())
        )
    }


    // Unbinding uses operation type 3, every other check uses 4
    private fun getOperationType() = when (type) {
        TYPE_CHANGE_PHONE, TYPE_CHANGE_WECHAT -> {
            4
        }
        TYPE_UNBIND_WECHAT, TYPE_UNBIND_HW -> {
            3
        }
        else -> {
            4
        }
    }


    private fun startCheckPhone() {
        val verifyCode = etVerifyCode.text.toString()
        // If PhoneCheckUtils rejects the code, no request is made and only a local error notice is
        // shown.
        val isRight = PhoneCheckUtils.checkVerifyCode(verifyCode)
        if (isRight) {
            val loadingDialog = CommonLoadingDialog.showLoadingDialog(supportFragmentManager, "验证中")
            AccountCoreManager.me.verifyPhone(object : OperationCallBack<Any?> {
                override fun onSuccess(data: Any?) {
                    loadingDialog.dismiss()
                    // Hardware unbinding needs a second request after verification, so finishing
                    // is deferred to unbindHw.
                    if (type == TYPE_UNBIND_HW) {
                        unbindHw()
                    } else {
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun onFailure(code: Int, message: String?) {
                    loadingDialog.dismiss()
                    message?.let { AccountNotice.error(it) }
                }
            }, verifyCode)
        } else {
            val errorMessage = getString(R.string.please_enter_the_correct_verification_code)
            AccountNotice.error(errorMessage)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Relies on initView having assigned both lateinit fields, and stops the button action and
        // watcher from outliving the screen.
        verifyCodeAction.destroy()
        etVerifyCode.removeTextChangedListener(verifyCodeTextWatcher)
    }


    companion object {

        /**
         * Read back in initView; a missing extra defaults to TYPE_CHANGE_PHONE.
         */
        private const val EXTRA_CHANGE_TYPE = "EXTRA_CHANGE_TYPE"

        private const val MY_REQUEST_CODE = 1

        const val TYPE_CHANGE_PHONE = 1

        const val TYPE_CHANGE_WECHAT = 2

        const val TYPE_UNBIND_WECHAT = 3

        const val TYPE_UNBIND_HW = 4

        fun start(context: Context, type: Int, configuration: AccountConfiguration = AccountConfiguration("", arrayListOf())) {
            // Only types 1 to 4 pass. Type 2 gives wechatCheck false, so its negation is true and
            // it is accepted. A value like 5 gives wechatCheck true, fails all three tests, and
            // throws.
            if (type == TYPE_CHANGE_PHONE || !wechatCheck(type) || type == TYPE_UNBIND_HW) {
                val intent = Intent(context, PhoneCheckActivity::class.java)
                intent.putExtra(EXTRA_CHANGE_TYPE, type)
                // Stored under this key for AccountConfigurationParseUtils to rebuild in initView.
                intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
                context.startActivity(intent)
            } else {
                throw IllegalArgumentException("Parameter input error")
            }
        }


        // True when the type is neither of the WeChat types
        private fun wechatCheck(type: Int) = type != TYPE_CHANGE_WECHAT && type != TYPE_UNBIND_WECHAT
    }


    private fun unbindHw() {
        val loadingDialog = CommonLoadingDialog.showLoadingDialog(supportFragmentManager, "解绑中")
        // Only reached after verifyPhone succeeded with type TYPE_UNBIND_HW. On failure the screen
        // stays open with the entered code, and the error message is shown if there is one.
        AccountCoreManager.me.unbindHw(object : OperationCallBack<Any?> {
            override fun onSuccess(data: Any?) {
                loadingDialog.dismiss()
                setResult(RESULT_OK)
                finish()
            }

            override fun onFailure(code: Int, message: String?) {
                loadingDialog.dismiss()
                message?.let { AccountNotice.error(it) }
            }
        })
    }
}
