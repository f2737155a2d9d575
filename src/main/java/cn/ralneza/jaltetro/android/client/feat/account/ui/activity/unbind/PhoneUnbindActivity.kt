/*
 * Drives a screen that unbinds the signed-in account's phone number after the user confirms an SMS
 * code. initView reads the configuration from the launching Intent, binds views through the IDs
 * the UI provider supplies, wires the listeners, and then shows the masked phone number. Tapping
 * the get-code button opens the human-verification interaction, which is given this activity as
 * its ISendVerificationCode. sendVerification then requests a code by token and starts the
 * countdown held in verifyCodeAction. A six-character code enables the unbind button, and a
 * successful unbind closes the page.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.unbind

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
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.FailReason
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.network.bean.NationalCodeInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.notice.AccountNotice
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.action.VerifyCodeAction
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BaseActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.unbind.UnbindPhoneProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.AccountConfigurationParseUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.HumanVerificationInteractionCallBackWrapper
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.PhoneCheckUtils
import cn.ralneza.jaltetro.android.client.feat.account.verification.code.ISendVerificationCode

class PhoneUnbindActivity : BaseActivity<UnbindPhoneProvider>(),
  ISendVerificationCode {

  companion object {
    /**
     * The configuration is stored under the same "EXTRA_LOGIN_CONFIG" key that
     * AccountConfigurationParseUtils reads in initView, so the two must stay in sync.
     */
    fun jumpTo(context: Context, configuration: AccountConfiguration) {
      val intent = Intent(context, PhoneUnbindActivity::class.java)
      intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
      context.startActivity(intent)
    }
  }

  private lateinit var unbindConfiguration: AccountConfiguration
  lateinit var verifyCodeAction: VerifyCodeAction

  override fun initView(savedInstanceState: Bundle?) {
    // Creates the human-verification wrapper before any click so that later calls reuse the same
    // instance. The phone is left empty because codes here are requested by token, not by number.
    createHumanCallBack(this, "")
    unbindConfiguration = AccountConfigurationParseUtils
      .getAccountConfigurationFromIntent(pageName, intent)
    // Order matters: initUI must assign the lateinit views and verifyCodeAction before
    // initListener and showPhoneInfo touch them.
    initUI()
    initListener()
    showPhoneInfo()
  }

  override fun createUIProvider(): UnbindPhoneProvider {
    return AccountManager.me.accountUiConfig.phoneUnbindProvider
  }

  private lateinit var btnNavClose: View
  private lateinit var btnUnbind: View
  private lateinit var etVerifyCode: EditText
  private lateinit var btnGetCode: TextView
  private lateinit var tvDesc: TextView
  /**
   * Nullable because a provider may supply a layout without the "can't receive code" view, and the
   * safe call below then skips the listener.
   */
  private var receiveCodeFailed: View? = null

  private fun initUI() {
    btnNavClose = findViewById(uiProvider.navCloseButtonId)
    btnUnbind = findViewById(uiProvider.unbindButtonId)
    etVerifyCode = findViewById(uiProvider.verifyCodeEditTextId)
    btnGetCode = findViewById(uiProvider.verifyCodeButtonId)
    tvDesc = findViewById(uiProvider.descTextViewId)
    receiveCodeFailed = findViewById(uiProvider.receiveCodeFailedViewId)

    receiveCodeFailed?.setOnSingleClickListener {
      pageSensor?.elementClick("收不到验证码")
      AccountManager.me.showReceiveCodeFailedHelper(
        this, unbindConfiguration
      )
    }

    // The close button is shown only when the configuration allows the page to be dismissed.
    btnNavClose.visibility =
      if (unbindConfiguration.isClose) View.VISIBLE else View.GONE
    verifyCodeAction = VerifyCodeAction(btnGetCode)
  }

  private lateinit var etVerifyCodeTextWeather: TextWatcher

  private fun initListener() {
    btnNavClose.setOnSingleClickListener {
      finish()
    }
    btnGetCode.setOnSingleClickListener {
      onGetVerifyCodeClicked()
    }
    btnUnbind.setOnSingleClickListener {
      onUnbindPhone()
    }
    etVerifyCodeTextWeather = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

      }

      override fun afterTextChanged(s: Editable?) {
        // Reads the EditText directly instead of s. For example, "12345" leaves the button
        // disabled and "123456" enables it. onUnbindPhone still validates the content.
        btnUnbind.isEnabled = etVerifyCode.text.length == 6
      }
    }
    etVerifyCode.addTextChangedListener(etVerifyCodeTextWeather)
  }

  private fun showPhoneInfo() {
    // The cached number, when present, is shown at once, and a fresh request still runs to refresh
    // it.
    var phone = AccountCoreManager.me.userPackInfo.userInfo?.pureMobile
    if (phone != null) {
      showPhoneDesc(phone)
    }
    // Only block with a loading dialog when no cached phone number is shown yet
    loadPhoneInfo(phone == null)
  }

  private fun loadPhoneInfo(showLoading: Boolean) {
    var loadingDialog: CommonLoadingDialog? = null
    if (showLoading) {
      loadingDialog = CommonLoadingDialog.showLoadingDialog(
        supportFragmentManager,
        "验证账号"
      )
    }

    AccountCoreManager.me.requestPhoneInfo(
      object : OperationCallBack<String> {
        override fun onSuccess(data: String) {
          showPhoneDesc(data)
          loadingDialog?.dismissLoadingDialog()
        }

        // Any failure closes the page, even when a cached number is already on screen.
        override fun onFailed(failReason: FailReason) {
          loadingDialog?.dismissLoadingDialog()
          finish()
        }
      }
    )
  }

  internal fun showPhoneDesc(phone: String) {
    tvDesc.text =
      getString(R.string.account_unbind_phone_desc, phoneShadow(phone))
  }

  internal lateinit var humanVerCallback: HumanVerificationInteraction
  /**
   * Creates the wrapper only on the first call and after that only updates its phone, so every
   * caller shares one interaction and its state.
   */
  private fun createHumanCallBack(context: Context, phone: String)
      : HumanVerificationInteraction {
    if (!::humanVerCallback.isInitialized) {
      humanVerCallback = HumanVerificationInteractionCallBackWrapper
        .createHumanVerificationInteraction(
          context,
          supportFragmentManager,
          phone,
          this
        )
    }
    humanVerCallback.phone = phone
    return humanVerCallback
  }

  /**
   * Entered through the ISendVerificationCode role this activity plays for the human-verification
   * wrapper. The phone argument is ignored because the request relies on the account token.
   */
  override fun sendVerification(data: AuthData?, phone: String) {
    sendVerificationCode(data)
  }

  private fun onGetVerifyCodeClicked() {
    val humanVerificationInteraction = createHumanCallBack(this, "")
    // Sending does not happen here: it waits for the interaction to reach sendVerification.
    humanVerificationInteraction.showByClick()
  }

  private fun sendVerificationCode(authData: AuthData?) {
    val loadingDialog = CommonLoadingDialog.showLoadingDialog(
      supportFragmentManager,
      "发送中"
    )
    AccountCoreManager.me.requestPhoneVerifyCodeByToken(
      object : OperationCallBack<String> {
        // The countdown starts only after the server accepts the request, so a failed send leaves
        // btnGetCode available to tap again.
        override fun onSuccess(data: String) {
          loadingDialog.dismissLoadingDialog()
          verifyCodeAction.start()
        }

        override fun onFailed(failReason: FailReason) {
          loadingDialog.dismissLoadingDialog()
        }
      },
      PhoneVerifyCodeAuthInfo(
        "",
        NationalCodeInfo.defaultNationCodeInfo,
        authData?.otherParams,
        3
      )
    )
  }

  private fun onUnbindPhone() {
    val verifyCode = etVerifyCode.text.toString()
    // Guards the click path in addition to the six-character button enabling, so malformed input
    // never reaches the network.
    if (!PhoneCheckUtils.checkVerifyCode(verifyCode)) {
      AccountNotice.error(getString(R.string.please_enter_the_correct_verification_code))
      return
    }
    val loadingDialog =
      CommonLoadingDialog.showLoadingDialog(supportFragmentManager, "解绑中")

    AccountCoreManager.me.unbindPhone(
      object : OperationCallBack<String> {
        override fun onSuccess(data: String) {
          loadingDialog.dismissLoadingDialog()
          finish()
        }

        // On failure the page stays open with the typed code intact so the user can retry.
        override fun onFailed(failReason: FailReason) {
          loadingDialog.dismissLoadingDialog()
        }
      },
      verifyCode
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops the countdown and detaches the watcher so neither keeps touching views after the
    // activity is gone.
    verifyCodeAction.destroy()
    etVerifyCode.removeTextChangedListener(etVerifyCodeTextWeather)
  }

  override fun getPageName(): String {
    return "SDK-解绑手机号页"
  }

  /**
   * Enables pageSensor, which the "can't receive code" click handler uses to report its element
   * click.
   */
  override fun needPageSensor(): Boolean {
    return true
  }

}
