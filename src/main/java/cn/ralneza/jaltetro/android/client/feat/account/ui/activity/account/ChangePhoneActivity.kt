/*
 * Lets a logged-in user replace their bound phone number with a new one, entered together with an
 * area code and an SMS code. Views come from ids supplied by the configured ChangePhoneProvider.
 * Requesting a code checks the number first, then shows human verification. That verification
 * reaches sendVerification, which asks AccountCoreManager to send the code. Confirming checks both
 * fields again and calls startPhoneChange. The selected NationalCodeInfo is shared state: it is
 * set at start, replaced by results from NationalCodeActivity, and read by every check and
 * request.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import cn.ralneza.jaltetro.android.client.feat.account.HumanVerificationInteraction
import cn.ralneza.jaltetro.android.client.feat.account.auth.AuthData
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneBindRequestData
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.phone.bean.PhoneVerifyCodeAuthInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.NationalCodeCache
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.action.VerifyCodeAction
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.area.NationalCodeActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BaseActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account.ChangePhoneProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.HumanVerificationInteractionCallBackWrapper
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.hideSoftKeyBoard
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.showSoftKeyBoard
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.PhoneCheckUtils
import cn.ralneza.jaltetro.android.client.feat.account.verification.code.ISendVerificationCode

class ChangePhoneActivity : BaseActivity<ChangePhoneProvider>(), ISendVerificationCode {

    /**
     * Built in initView from btnGetCode and etPhone, so it must come after those views are found;
     * it is released in onDestroy.
     */
    lateinit var verifyCodeAction: VerifyCodeAction

    /** 验证码输入框 */
    private lateinit var etVerifyCode: EditText

    /** 手机号输入框 */
    private lateinit var etPhone: EditText

    /** 获取验证码点击 */
    private lateinit var btnGetCode: TextView

    /** 区号点击 */
    private lateinit var tvNationalCode: TextView

    /** 确定更改按钮 */
    private lateinit var btnConfirm: View

    private lateinit var btnNavClose: View

    /** 当前的国家 */
    private lateinit var nationalCodeInfo: NationalCodeInfo

    /**
     * Created once by createHumanCallBack and then reused; only its phone is updated on later
     * calls.
     */
    var humanVerCallback: HumanVerificationInteraction? = null

    companion object {
        /** 国家区号回调 */
        private const val REQUEST_NATIONAL_CODE = 1
        /**
         * The caller receives RESULT_CANCELED when the close button is used.
         */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, ChangePhoneActivity::class.java),
                requestCode
            )
        }
    }

    override fun createUIProvider(): ChangePhoneProvider {
        return AccountManager.me.accountUiConfig.changePhoneProvider
    }

    /**
     * Finds the views before setNationalCode and VerifyCodeAction are used, because both touch
     * tvNationalCode and etPhone. The callback is created early with an empty phone and gets the
     * real number on each code request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 提前创建人机验证回调
        createHumanCallBack(this, "")

        val uiProvider = this.uiProvider
        btnNavClose = findViewById(uiProvider.navCloseButtonId)

        tvNationalCode = findViewById(uiProvider.nationalCodeTextViewId)
        etPhone = findViewById(uiProvider.phoneEditTextId)
        etVerifyCode = findViewById(uiProvider.verifyCodeEditTextId)
        btnGetCode = findViewById(uiProvider.verifyCodeButtonId)
        btnConfirm = findViewById(uiProvider.confirmChangeButtonId)

        etPhone.setHint(R.string.account_change_please_input_phone_hint_tips)
        // Starts from the locale's area code until the user picks another one.
        nationalCodeInfo = NationalCodeCache.localeNationalCodeInfo
        setNationalCode(nationalCodeInfo)

        verifyCodeAction = VerifyCodeAction( btnGetCode, etPhone)
        initListener()
        showSoftKeyBoard(etPhone)
    }

    private fun initListener() {
        btnNavClose.setOnSingleClickListener {
            setResult(RESULT_CANCELED)
            finish()
        }
        // 验证码输入框文本改变
        etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Enables confirm only at exactly six characters: with 5 or 7 typed it is disabled,
            // and with 6 it is enabled. The code's content is checked only on confirm.
            override fun afterTextChanged(s: Editable?) {
                // 验证码为6位时，才能点击 确定更换手机号
                val enable = etVerifyCode.text.length == 6
                btnConfirm.isEnabled = enable
            }

        })

        // 获取验证码点击
        btnGetCode.setOnSingleClickListener {
            onGetVerifyCodeClicked()
        }
        // 确定更换手机号
        btnConfirm.setOnSingleClickListener {
            onConfirmChangeClicked()
        }
        // 区号编辑
        tvNationalCode.setOnSingleClickListener {
            onNationalCodeClicked()
        }
    }

    /**
     * 点击国家区号显示国家选择列表
     */
    private fun onNationalCodeClicked() {
        NationalCodeActivity.start(this, nationalCodeInfo, REQUEST_NATIONAL_CODE)
    }

    /**
     * 创建人机验证回调
     */
    private fun createHumanCallBack(context: Context, phone: String): HumanVerificationInteraction {
        // Creates the wrapper on the first call and passes this activity as its
        // ISendVerificationCode target.
        if (humanVerCallback == null) {
            humanVerCallback =
                HumanVerificationInteractionCallBackWrapper.createHumanVerificationInteraction(
                    context,
                    supportFragmentManager, phone, this
                )
        }
        // Sets the phone on every call, so the shared callback always carries the latest number
        // that passed the check.
        humanVerCallback!!.setPhone(phone)
        return humanVerCallback!!
    }

    /**
     * Implements ISendVerificationCode for the human verification wrapper and forwards its
     * authData and phone to sendVerificationCode.
     */
    override fun sendVerification(authData: AuthData?, phone: String) {
        sendVerificationCode(phone, authData)
    }

    /**
     * 获取验证码点击
     */
    private fun onGetVerifyCodeClicked() {
        // Hides the keyboard first. An invalid number for the current area code stops here with an
        // error, before any human verification is shown.
        hideSoftKeyBoard(this)

        // 手机号
        val phone = etPhone.text.toString().trim()
        // 检查手机号是否符号规范
        if (!PhoneCheckUtils.checkPhoneNum(phone, nationalCodeInfo.nationalCode)) {
            AccountNotice.error(getString(R.string.please_enter_the_correct_phone_number))
            return
        }
        // 显示人机验证
        createHumanCallBack(this, phone).showByClick()
    }

    /**
     * 发送验证码
     */
    private fun sendVerificationCode(phone: String, authData: AuthData?) {
        // Shows a loading dialog and hands it, with this activity, to SendVerificationCallBack.
        // The request uses the current nationalCodeInfo. When authData is null, its otherParams
        // are sent as null.
        val loadingDialog = CommonLoadingDialog.showLoadingDialog(supportFragmentManager, "发送中")
        AccountCoreManager.me.requestPhoneVerifyCodeRequireLogin(
            SendVerificationCallBack(this, loadingDialog),
            PhoneBindRequestData.createPhoneBindRequestData(
                null,
                PhoneVerifyCodeAuthInfo(
                    phone,
                    nationalCodeInfo,
                    authData?.otherParams,
                    4
                )
            )
        )
    }

    /**
     * 确认更改手机号
     */
    private fun onConfirmChangeClicked() {
        // 手机号
        val phone = etPhone.text.toString().trim()
        // 验证码
        val verifyCode = etVerifyCode.text.toString().trim()

        // 检查手机号是否符号规范
        if (!PhoneCheckUtils.checkPhoneNum(phone, nationalCodeInfo.nationalCode)) {
            // Checks the phone again on confirm, because the number may have been edited since the
            // code was requested.
            AccountNotice.error(getString(R.string.please_enter_the_correct_phone_number))
            return
        }
        // 检查验证码
        if (!PhoneCheckUtils.checkVerifyCode(verifyCode)) {
            // Runs PhoneCheckUtils' own code check on top of the six-character rule that enables
            // the button. Only when both checks pass is the change sent with the phone, area code,
            // region code and verify code.
            AccountNotice.error(getString(R.string.please_enter_the_correct_verification_code))
            return
        }

        // 处理请求相关
        AccountCoreManager.me.startPhoneChange(
            OnConfirmChangeCallBack(this),
            PhoneAuthInfo( phone, nationalCodeInfo.nationalCode, nationalCodeInfo.regionCode, verifyCode)
        )
    }

    /**
     * Replaces the phone length filter each time it is called, with a default maximum of 20
     * characters. It also stores the code as current, so later checks and requests use it. For
     * example, picking an entry whose nationalCode is 852 shows "+852".
     */
    private fun setNationalCode(code: NationalCodeInfo, length: Int = 20) {
        tvNationalCode.text = "+" + code.nationalCode
        etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length)) // 最大长度限制
        nationalCodeInfo = code
    }

    override fun getPageName(): String {
        return ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a successful pick from NationalCodeActivity that includes data. If the
        // user cancels, the previous area code stays in place.
        if (requestCode == REQUEST_NATIONAL_CODE && resultCode == RESULT_OK && data != null) {
            val nationalCodeInfo: NationalCodeInfo =
                data.getSerializableExtra("data") as NationalCodeInfo
            setNationalCode(nationalCodeInfo)
        }
    }

    /**
     * Turns off the base class's page sensor handling for this screen.
     */
    override fun needPageSensor(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases verifyCodeAction, which initView always assigns before the activity can be
        // destroyed.
        verifyCodeAction.destroy()
    }
}
