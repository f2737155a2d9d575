/*
 * Runs a WeChat login screen on top of BaseLoginActivity, taking its view IDs from a UI provider:
 * the one configured on AccountManager, or a default. initView finds the views, sets the
 * visibility of the close button and the agree-all box, and calls initListener last so the
 * listeners attach to views that are already found. Clicks lead to WeChat login, QR-code login, hw
 * login or phone login, and each phone path hands off to AccountManager screens along with the
 * original result callback. The two agree getters return the checkboxes bound in initView.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.login

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.view.isVisible

import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.BaseLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyCheckboxMode
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.renderPrivacyAgreement
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.WeChatLoginProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.provider.OtherLoginWayDialogProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.provider.WeChatLoginProviderImpl

import com.example.wechatui.R

import org.json.JSONObject

class WeChatLoginActivity : BaseLoginActivity<WeChatLoginProvider>() {

    /**
     * Optional views stay null when the provider gives no ID, so they are only used through ?.
     * calls.
     */
    private var hwLoginButton: View? = null
    private var weChatLoginButton: View? = null
    private var weChatLoginButtonQrCode: View? = null
    /**
     * Late-initialised views are assigned in initView, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cbAgree: CompoundButton
    private lateinit var cbAgreeAgreeAll: CheckBox
    private lateinit var tvPrivacy: TextView
    private lateinit var tvPrivacyAgreeAll: TextView
    private var linearJumpPhoneLogin: View? = null
    private lateinit var ibClose: View
    private var otherPhoneLogin: View? = null

    override fun logTag() = ":微信登录页"

    /**
     * Prefers a provider configured on AccountManager and falls back to WeChatLoginProviderImpl
     * when none is set.
     */
    override fun createUIProvider(): WeChatLoginProvider {
        return AccountManager.me.accountUiConfig.weChatLoginProvider ?: WeChatLoginProviderImpl()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val loginConfiguration = accountConfiguration
        val uiProvider = uiProvider
        uiProvider?.getWeChatLoginButtonId()?.let { findViewById<View>(it) }
            ?.also { weChatLoginButton = it }
        uiProvider?.getWeChatScanCodeButtonId()?.let { findViewById<View>(it) }
            ?.also { weChatLoginButtonQrCode = it }
        uiProvider?.getHwLoginButtonId()?.let { findViewById<View>(it) }?.also { hwLoginButton = it }
        // From here uiProvider is asserted non-null with !!, so a null provider throws, and the
        // privacy and close IDs are required, unlike the optional buttons above.
        findViewById<CompoundButton>(uiProvider!!.getPrivacyAgreementCheckBoxId()).also {
            cbAgree = it
        }
        findViewById<CheckBox>(uiProvider.getPrivacyAgreementAllCheckBoxId()).also {
            cbAgreeAgreeAll = it
        }
        findViewById<TextView>(uiProvider.getPrivacyAgreementTextId()).also {
            tvPrivacy = it
        }
        findViewById<TextView>(uiProvider.getPrivacyAgreementAllTextId()).also {
            tvPrivacyAgreeAll = it
        }
        ibClose = findViewById<View>(uiProvider.getNavCloseButtonId())
        uiProvider.getNavJumpLoginButtonId()?.let { findViewById<View>(it) }?.also {
            linearJumpPhoneLogin = it
        }
        uiProvider.otherPhoneLoginButtonId()?.let { findViewById<View>(it) }?.also {
            otherPhoneLogin = it
        }

        // Whatever value hwLoginEnable passes to the callback becomes the hw button's visibility.
        hwLoginEnable {
            hwLoginButton?.visibility = it
        }
        // A null configuration makes the first test false, so the close button is GONE; it shows
        // only when isClose is true and ResultNotify allows quitting.
        ibClose.visibility =
            if (loginConfiguration?.isClose == true && ResultNotify.instance.canQuiteBySelf(
                    this,
                    loginConfiguration
                )
            ) View.VISIBLE else View.GONE
        accountConfiguration?.also {
            it.renderPrivacyAgreement(tvPrivacy, pageSensor = pageSensor)
        }
        tvPrivacyAgreeAll.text = getString(R.string.account_agreement_all_privacy)
        // The agree-all checkbox and its text show only in DOUBLE mode, and any other mode hides
        // both.
        val allVisible =
            AccountManager.me.accountUiConfig.loginPrivacyCheckboxMode == PrivacyCheckboxMode.DOUBLE
        tvPrivacyAgreeAll.isVisible = allVisible
        cbAgreeAgreeAll.isVisible = allVisible
        initListener()
    }

    override fun getOrientation(): Int? {
        return accountConfiguration?.loginOrientation
    }

    private fun initListener() {
        weChatLoginButton?.setOnSingleClickListener {
            onWechatLoginClicked()
        }
        weChatLoginButtonQrCode?.setOnSingleClickListener {
            onWechatScanQrLoginClicked()
        }
        hwLoginButton?.setOnSingleClickListener {
            onHwLoginClicked()
        }
        linearJumpPhoneLogin?.setOnSingleClickListener {
            // The dialog's two callbacks route back into phone login and QR login, and its
            // provider falls back to the default implementation.
            WechatOtherLoginWayLandDialogFragment.show(
                supportFragmentManager,
                uiProvider.getLandOtherWayLoginProvider() ?: OtherLoginWayDialogProviderImpl(),
                pageSensor,
                { onOtherPhoneLoginClicked() },
                { onWechatScanQrLoginClicked() }
            )
        }
        // Logged once while listeners are set up, not on each click.
        pageSensor?.elementView("手机登录")
        otherPhoneLogin?.setOnSingleClickListener {
            pageSensor?.elementClick("其他号码登录")
            onOtherPhoneLoginClicked()
        }
        ibClose.setOnSingleClickListener {
            onBackPressed()
        }
    }

    /**
     * The ?: return inside the argument list leaves without launching anything when
     * accountConfiguration is null.
     */
    fun onOtherPhoneLoginClicked() {
        AccountManager.me.showOneKeyLoginActivity(
            this,
            accountConfiguration ?: return,
            AccountManager.me.originResultCallBack
        )
    }

    override fun onForceBindPhone(error: OperationError) {
        super.onForceBindPhone(error)
        // The error message is parsed as JSON, so a message that isn't JSON makes the JSONObject
        // constructor throw JSONException.
        val bizToken = JSONObject(error.message).optString("bizToken")
        // The token is stored before the configuration check below, so it is kept even when that
        // check returns early.
        UserInfoProviderProtocol.bizToken = bizToken
        AccountManager.me.showPhoneBindActivity(
            this,
            accountConfiguration ?: return,
            bizToken,
            AccountManager.me.originResultCallBack
        )
    }

    override fun getAgreeCompoundButton(): CompoundButton {
        return cbAgree
    }

    override fun getAgreeAllCompoundButton(): CompoundButton? {
        return cbAgreeAgreeAll
    }

    override fun needPageSensor() = true

    override fun getPageName(): String? {
        return "SDK-微信登录页"
    }


    /**
     * This is true only when the configuration's getUserInfo is true, and a null configuration
     * gives false.
     */
    override fun openBackFinish(): Boolean {
        return accountConfiguration?.getUserInfo == true
    }
}
