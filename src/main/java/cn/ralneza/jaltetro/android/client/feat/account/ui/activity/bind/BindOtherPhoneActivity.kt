/*
 * Binds a phone number to the signed-in account, either as a plain bind or, when a bizToken
 * arrives in the intent, as a forced bind with its own title and request type. initView wires the
 * provider's views and listeners. Tapping get-code validates the number and opens a
 * human-verification step; that step reaches back through sendVerification to request an SMS code.
 * Typing a six-character code then submits the bind. The current NationalCodeInfo is shared state,
 * set at start and replaced by the area picker's result, and every request reads it.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.bind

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
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.BindOtherPhoneProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.AccountConfigurationParseUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.CustomerServiceUtil
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.HumanVerificationInteractionCallBackWrapper
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.hideSoftKeyBoard
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.showSoftKeyBoard
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.PhoneCheckUtils
import cn.ralneza.jaltetro.android.client.feat.account.verification.code.ISendVerificationCode

/**
 * Implements ISendVerificationCode so the human-verification wrapper, which receives this activity
 * in createHumanCallBack, can trigger sendVerification.
 */
class BindOtherPhoneActivity : BaseActivity<BindOtherPhoneProvider>(),
	ISendVerificationCode {
	/**
	 * Created once and reused; only its phone is updated on later calls.
	 */
	private lateinit var humanVerCallback: HumanVerificationInteraction
	private lateinit var btnNavClose: View
	private lateinit var btnContactService: View
	private lateinit var tvNationalCodeView: TextView
	private lateinit var etPhone: EditText
	private lateinit var etVerifyCode: EditText
	private lateinit var btnGetCode: TextView
	private var etVerifyCodeTextWeather: TextWatcher? = null
	internal var verifyCodeAction: VerifyCodeAction? = null
	/**
	 * Assigned in initView before any listener is attached, so click handlers and onActivityResult
	 * can read it safely.
	 */
	private lateinit var nationalCodeInfo: NationalCodeInfo
	private lateinit var bindConfiguration: AccountConfiguration
	/**
	 * A non-empty value switches the page to force-bind texts, makes the code request use type 1
	 * and travels with both the code and bind requests.
	 */
	private var bizToken: String? = null

	override fun createUIProvider(): BindOtherPhoneProvider {
		// Supplies the view ids that initView resolves with findViewById.
		return AccountManager.me.accountUiConfig.otherPhoneBindProvider
	}

	override fun getPageName(): String {
		return "SDK-验证码绑定页"
	}

	override fun needPageSensor(): Boolean {
		return true
	}

	override fun initView(savedInstanceState: Bundle?) {
		// Creates the verification callback early with an empty phone; later calls reuse it and
		// only set the real number.
		createHumanCallBack(this, "")
		bizToken = intent?.getStringExtra("bizToken")
		// Parsed from the intent under this page's name; its isClose flag decides whether the
		// close button is shown.
		bindConfiguration = AccountConfigurationParseUtils.getAccountConfigurationFromIntent(pageName,intent)
		uiProvider.apply {
			btnNavClose = findViewById(navCloseButtonId)
			btnContactService = findViewById(contactServiceViewId)
			tvNationalCodeView = findViewById(this.nationalCodeTextViewId)
			etPhone = findViewById(this.phoneEditTextId)
			etPhone.setHint(R.string.account_change_please_input_phone_hint_tips)
			etVerifyCode = findViewById(verifyCodeEditTextId)
			btnGetCode = findViewById(verifyCodeButtonId)
			if (bizToken.isNullOrEmpty()) {
				findViewById<TextView>(titleId).text = getString(R.string.account_bind_phone_title)
				findViewById<TextView>(descId).text = getString(R.string.account_bind_phone_desc)
			} else {
				findViewById<TextView>(titleId).text =
					getString(R.string.account_force_bind_phone_title)
				findViewById<TextView>(descId).text =
					getString(R.string.account_force_bind_phone_desc)
			}
		}
		btnNavClose.visibility = if (bindConfiguration.isClose) View.VISIBLE else View.GONE

		// Starts from the cached locale code; setNationalCode also caps the phone field at 20
		// characters.
		nationalCodeInfo = NationalCodeCache.localeNationalCodeInfo
		setNationalCode(nationalCodeInfo)
		verifyCodeAction = VerifyCodeAction(btnGetCode, etPhone)
		initListener()
		// Focuses the phone field with the keyboard up once setup is done.
		etPhone.showSoftKeyBoard()
	}

	private fun initListener() {
		btnNavClose.setOnSingleClickListener {
			onBackPressed()
		}
		AccountManager.me.accountUiConfig.customerServiceConfig.apply {
			showContactCustomerService(btnContactService)
			// Each tap records a page-sensor event before delegating to CustomerServiceUtil.
			btnContactService.setOnSingleClickListener {
				pageSensor?.elementClick("联系客服")
				CustomerServiceUtil.onCustomerServiceClicked()
			}
		}
		btnGetCode.setOnSingleClickListener {
			onGetVerifyCodeClicked()
		}
		etVerifyCodeTextWeather = object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

			}

			// Reads the field itself rather than s and fires whenever the text is exactly six
			// characters long. Deleting to five and typing again submits a second time.
			override fun afterTextChanged(s: Editable?) {
				if (etVerifyCode.text.toString().length == 6) {
					onCheckVerifyCode()
				}
			}

		}
		etVerifyCode.addTextChangedListener(etVerifyCodeTextWeather)
		tvNationalCodeView.setOnSingleClickListener {
			onNationalCodeClicked()
		}
	}

	/**
	 * Shows the code with a leading plus sign, so nationalCode "44" displays as "+44". Assigning
	 * filters replaces any filters already on the field, and both callers keep the default length
	 * of 20.
	 */
	private fun setNationalCode(nationalCodeInfo: NationalCodeInfo, length: Int = 20) {
		tvNationalCodeView.text = "+${nationalCodeInfo.nationalCode}"
		etPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
		this.nationalCodeInfo = nationalCodeInfo
	}


	private fun onNationalCodeClicked() {
		// Request code 1 is the value onActivityResult checks to accept the picked code.
		NationalCodeActivity.start(this, nationalCodeInfo, 1)
	}

	/**
	 * The isInitialized check makes this lazy and idempotent: the wrapper is built on the first
	 * call only, and every call just updates the phone before returning the same instance.
	 */
	private fun createHumanCallBack(context: Context, phone: String): HumanVerificationInteraction {
		if (!this::humanVerCallback.isInitialized) {
			humanVerCallback =
				HumanVerificationInteractionCallBackWrapper.createHumanVerificationInteraction(
					context, supportFragmentManager, phone,this
				)
		}
		humanVerCallback.setPhone(phone)
		return humanVerCallback
	}

	override fun sendVerification(authData: AuthData?, phone: String) {
		sendVerificationCode(phone, authData)
	}

	/**
	 * An invalid number for the current national code shows an error notice and returns, so no
	 * verification dialog opens.
	 */
	private fun onGetVerifyCodeClicked() {
		pageSensor?.elementClick("获取验证码")
		val phone = etPhone.text.toString().trim()
		if (!PhoneCheckUtils.checkPhoneNum(
				phone,
				nationalCodeInfo.nationalCode
			)
		) {
			AccountNotice.error(getString(R.string.please_enter_the_correct_phone_number))
			return
		}
		createHumanCallBack(this, phone) //获取验证码
			.showByClick()
	}

	/**
	 * Runs after human verification. It wraps any extra parameters from authData together with the
	 * phone and national code, then shows a loading dialog and passes that dialog to the callback
	 * along with the request.
	 */
	private fun sendVerificationCode(phone: String, authData: AuthData?) {
		val authInfo = PhoneVerifyCodeAuthInfo(
			phone,
			nationalCodeInfo,
			authData?.otherParams,
			// 1 for a forced bind with a biz token, 2 otherwise
			if (bizToken.isNullOrEmpty()) {
				2
			} else {
				1
			}
		)
		val authRequestInfo =
			PhoneBindRequestData.createPhoneBindRequestData(
				bizToken,
				authInfo
			)
		val dialog =
			CommonLoadingDialog.showLoadingDialog(supportFragmentManager, "发送中")
		AccountCoreManager.me.requestPhoneVerifyCodeRequireLogin(
			SendVerificationCodeCallBack(this, dialog), authRequestInfo
		)
	}

	/**
	 * The keyboard is hidden before the guards, so it closes even when nothing is submitted. The
	 * six-character code length is assured by the text watcher, not rechecked here.
	 */
	private fun onCheckVerifyCode() {
		hideSoftKeyBoard(this)
		val phone = etPhone.text.toString().trim()
		val verifyCode = etVerifyCode.text.toString().trim()
		if (phone.isEmpty()) {
			return
		}
		// Only for the default national code must the number be exactly 11 digits; for example, a
		// 10-digit number there returns silently with no bind request.
		if (nationalCodeInfo.nationalCode == NationalCodeInfo.defaultNationCodeInfo.nationalCode) {
			if (phone.length != 11) {
				return
			}
		}

		// The bind carries both the numeric national code and the region code of the current
		// selection.
		onBindLocalPhoneClicked(
			PhoneAuthInfo(
				phone,
				nationalCodeInfo.nationalCode,
				nationalCodeInfo.regionCode,
				verifyCode
			)
		)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Ignores cancelled picks, other request codes and missing data. An accepted pick replaces
		// the label, the length filter and nationalCodeInfo through setNationalCode.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
			val newInfo =
				data.getSerializableExtra("data") as NationalCodeInfo
			if (NationalCodeInfo.defaultNationCodeInfo.nationalCode == newInfo.nationalCode) {
				setNationalCode(newInfo)
			} else {
				setNationalCode(newInfo)
			}
		}

	}

	/**
	 * Builds its request with the same bizToken as sendVerificationCode, so the code request and
	 * the bind request go through the same plain or forced path.
	 */
	private fun onBindLocalPhoneClicked(authInfo: PhoneAuthInfo) {
		val dialog = CommonLoadingDialog.showLoadingDialog(supportFragmentManager, "绑定中")
		val authRequestInfo =
			PhoneBindRequestData.createPhoneBindRequestData(
				bizToken,
				authInfo
			)
		// The loading dialog is handed to the bind callback together with this activity.
		AccountCoreManager.me.startPhoneBind(
			OnBindLocalPhoneCallBack(
				this,
				dialog
			), authRequestInfo
		)
	}


}
