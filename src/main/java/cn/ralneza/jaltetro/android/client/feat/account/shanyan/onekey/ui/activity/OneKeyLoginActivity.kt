/*
 * Shows a one-key login screen for a phone number the carrier has already supplied, with other
 * ways to log in offered beside it. startOneKeyLogin puts the phone info, configuration, optional
 * banner, fail reason and result receiver into the intent, and createUIProvider, createPageSensor
 * and initView read those extras back. Every view id comes from the UI provider, so a
 * host-supplied provider can replace the layout. A login tap passes through checkAgreeProtocol and
 * then AccountCoreManager; the result goes to ResultNotify on success and to forceBind on failure,
 * while onForceBindPhone opens phone binding with a token taken from the error.
 */
package cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.ralneza.jaltetro.android.client.feat.account.basic.buried.PageSensor
import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.onekey.bean.PhoneNumberInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.provider.OneKeyLoginProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.provider.ShanYanOneKeySwitcher
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.BaseLoginActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.OtherWayLoginUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.BannerData
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyAgreementConfigurationArg
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyCheckboxMode
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.renderPrivacyAgreement
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.OneKeyLoginProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.forceBind
import com.example.shanYanOnekeyUi.R

import org.json.JSONObject

internal class OneKeyLoginActivity : BaseLoginActivity<OneKeyLoginProvider>() {

    companion object {

        /**
         * The extra keys written here must match the keys read in createUIProvider,
         * createPageSensor and initView; a changed key on one side leaves that value null, or
         * makes the cast in initView throw.
         */
        fun startOneKeyLogin(
            context: FragmentActivity,
            phoneInfo: PhoneNumberInfo,
            configuration: AccountConfiguration,
            bannerData: BannerData? = null,
            showFailReason: String? = null,
            accountSdkCallback: ResultReceiver? = null
        ) {
            val intent = Intent(context, OneKeyLoginActivity::class.java)
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
            intent.putExtra("EXTRA_ONE_KEY_PHONE_NUMBER", phoneInfo)
            intent.putExtra("EXTRA_ONE_KEY_GRAY_BANNER", bannerData)
            intent.putExtra("EXTRA_ONE_KEY_SHOW_FAIL_REASON", showFailReason)
            // The receiver extra is added only when a receiver is passed, so readers see it as
            // absent rather than as a null value.
            accountSdkCallback?.let {
                intent.putExtra("EXTRA_PAGE_CREATE_RECEIVER", it)
            }
            context.startActivity(intent)
        }

    }
    /**
     * Filled in createPageSensor, because PageSensor takes the reason when it is built.
     */
    private var showFailedReason: String? = null
     private lateinit var tvPhone: TextView
     private lateinit var tvServiceProvider: TextView
     private lateinit var btnOneKeyLogin: View
    private lateinit var btnOtherPhoneLogin: View
     /**
      * These three buttons stay null when the UI provider returns no id for them; every use goes
      * through a safe call.
      */
     private var btnWechatLogin: View? = null
     private var btnWechatQr: View? = null
     private var btnHwLogin: View? = null
    private lateinit var btnNavClose: View

    private lateinit var cbAgree: CompoundButton
    private lateinit var cbAgreeAll: CompoundButton

    private lateinit var tvPrivacyAgreement: TextView
    private lateinit var tvPrivacyAgreementAll: TextView

    private lateinit var otherLogin: View

    private var bannerData: BannerData? = null
    /**
     * Set in initView. privacyDialogShowCarrierAgreement reads it too, so calling that earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumberInfo: PhoneNumberInfo

    override fun createUIProvider(): OneKeyLoginProvider {
        // The safe cast gives null when the extra is missing or of another type. The value is kept
        // because initView later gives it to the banner switcher.
        bannerData = intent.getSerializableExtra("EXTRA_ONE_KEY_GRAY_BANNER") as? BannerData
        // A provider set in the host UI config takes precedence; only without one is the default
        // built with the banner data.
        return AccountManager.me.accountUiConfig.oneKeyLoginProvider ?: OneKeyLoginProviderImpl(bannerData)
    }

    override fun privacyDialogShowCarrierAgreement(): PrivacyAgreementConfigurationArg {
        return obtainPrivacyAgreementConfigurationArg(phoneNumberInfo)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A hard cast: a missing or wrongly typed extra throws here, so the intent must come from
        // startOneKeyLogin or carry the same key.
        phoneNumberInfo = intent.getSerializableExtra("EXTRA_ONE_KEY_PHONE_NUMBER") as PhoneNumberInfo

        btnNavClose = findViewById(uiProvider.getNavCloseButtonId())
        tvPhone = findViewById(uiProvider.getPhoneTextViewId())
        tvServiceProvider = findViewById(uiProvider.getServiceProviderTextViewId())
        btnOneKeyLogin = findViewById(uiProvider.getOneKeyLoginButtonId())
        btnOtherPhoneLogin = findViewById(uiProvider.getOtherPhoneLoginButtonId())
        uiProvider.getWeChatLoginButtonId()?.let { id ->
            btnWechatLogin = findViewById(id)
        }
        uiProvider.getWeChatScanCodeButtonId()?.let { id ->
            btnWechatQr = findViewById(id)
        }
        cbAgree = findViewById(uiProvider.getPrivacyAgreementCheckBoxId())
        cbAgreeAll = findViewById(uiProvider.getPrivacyAgreementAllCheckBoxId())
        tvPrivacyAgreement = findViewById(uiProvider.getPrivacyAgreementTextId())
        tvPrivacyAgreementAll = findViewById(uiProvider.getPrivacyAgreementAllTextId())

        btnNavClose.visibility = if (accountConfiguration?.isClose == true) View.VISIBLE else View.GONE

        tvPhone.text = phoneNumberInfo.number
        tvServiceProvider.text = getTelecomName(phoneNumberInfo, this)
        otherLogin = findViewById<View>(uiProvider.getOtherLogin())

        uiProvider.getHwLoginButtonId()?.let { id ->
            btnHwLogin = findViewById(id)
        }
        // The button list may contain nulls for WeChat buttons the provider gave no id for. The
        // callback value is turned into a flag by comparing it with zero before it is passed on.
        hwLoginEnable { enable ->
            val needWechat = AccountCoreManager.me.coreConfig.needWechat
            OtherWayLoginUtils.showOtherWayLogin(
                needWechat,
                mutableListOf(btnWechatLogin, btnWechatQr),
                enable == 0,
                btnHwLogin,
                otherLogin
            )
        }
        // The banner is bound only when the provider names a view for it. The switcher gets the
        // page lifecycle along with the banner data read in createUIProvider.
        uiProvider.getBannerId()?.let { id ->
            val bannerView = findViewById<View>(id)
            val oneKeyBannerSwitcher =
                ShanYanOneKeySwitcher(bannerData, bannerView, pageSensor, lifecycle)
            oneKeyBannerSwitcher.bindBannerDateToView()
        }

        // This assignment replaces the one above: the close button shows only when the
        // configuration allows closing and ResultNotify also allows the page to quit by itself.
        btnNavClose.visibility = if (accountConfiguration?.isClose == true && ResultNotify.instance
                .canQuiteBySelf(this, accountConfiguration)
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The configuration is cast to PrivacyConfiguration without a check, so a configuration
        // that does not implement it throws ClassCastException here.
        accountConfiguration?.let {
            (it as PrivacyConfiguration).renderPrivacyAgreement(
                tvPrivacyAgreement,
                obtainPrivacyAgreementConfigurationArg(phoneNumberInfo),
                pageSensor
            )
        }

        tvPrivacyAgreementAll.text = getString(R.string.account_agreement_all_privacy)
        // The all-agreements text and its checkbox share one rule: both show only in DOUBLE
        // checkbox mode and are hidden in any other mode.
        tvPrivacyAgreementAll.visibility = if (AccountManager.me.accountUiConfig.loginPrivacyCheckboxMode == PrivacyCheckboxMode.DOUBLE) View.VISIBLE else View.GONE
        cbAgreeAll.visibility = if (AccountManager.me.accountUiConfig.loginPrivacyCheckboxMode == PrivacyCheckboxMode.DOUBLE) View.VISIBLE else View.GONE


        // Runs last because the listeners dereference the lateinit views, which must all be bound
        // first.
        initListener()
    }

    override fun createPageSensor(): PageSensor {
        showFailedReason = intent.getStringExtra("EXTRA_ONE_KEY_SHOW_FAIL_REASON")
        return PageSensor(pageName, AccountManager.me.sensorCallback, showFailedReason)
    }

    override fun getPageName(): String = "SDK-闪验一键登录页"

    /**
     * Gives false when there is no configuration.
     */
    override fun openBackFinish(): Boolean {
        return accountConfiguration?.getUserInfo ?: false
    }

    private fun initListener() {
        // Closing goes through the normal back handling, so it ends the same way as pressing back.
        btnNavClose.setOnSingleClickListener {
            onBackPressed()
        }
        btnWechatQr?.setOnSingleClickListener{
            onWechatScanQrLoginClicked()
        }
        btnWechatLogin?.setOnSingleClickListener{
            onWechatLoginClicked()
        }
        btnOtherPhoneLogin.setOnSingleClickListener {
            pageSensor?.elementClick("其他号码登录")
            // With no configuration the tap is logged to the sensor but opens nothing.
            if (accountConfiguration != null) {
                AccountManager.me.showPhoneLoginActivity(
                    this,
                    accountConfiguration!!,
                    AccountManager.me.originResultCallBack
                )
            }
        }
        btnOneKeyLogin.setOnSingleClickListener {
            pageSensor?.elementClick("一键登录")
            onOneKeyAuthClicked()
        }
        btnHwLogin?.setOnSingleClickListener {
            onHwLoginClicked()
        }
    }

    private fun onOneKeyAuthClicked() {
        // All of the login work sits inside the block that checkAgreeProtocol calls. If that block
        // is not invoked, no dialog appears and no request is made.
        checkAgreeProtocol {
            // The dialog is dismissed on both the success path and the failure path, so each
            // callback must keep its dismiss call.
            val loadingDialogFragment = CommonLoadingDialog.showLoadingDialog(supportFragmentManager, "登录中")
            AccountCoreManager.me.startAliOneKeyLogin("", object: OperationCallBack<String>(this) {
                override fun onOperateSucceed(data: String) {
                    loadingDialogFragment.dismiss()
                    // The success result is tagged with the current flow, OneKey credential, Login
                    // and Success, and carries the returned string as data. finishModel may be
                    // null.
                    ResultNotify.instance
                        .flownFinishCheckRisk(AccountResultCode(AccountManager.me.currentMyFlow,
                            CredentialType.OneKey, OperateType.Login,
                            Status.Success,
                            data
                        ), accountConfiguration?.finishModel)
                }

                override fun onOperateFailed(error: OperationError) {
                    loadingDialogFragment.dismiss()
                    accountConfiguration?.let {
                        // Both dialog actions are empty here, and nothing happens when the
                        // configuration is null.
                        error.forceBind(this@OneKeyLoginActivity, it, onCancel = {}, onConfirm = {})
                    }
                }
            }
            )
        }
    }

    override fun onForceBindPhone(error: OperationError) {
        super.onForceBindPhone(error)
        // The error message must be JSON; a message that is not JSON makes the JSONObject
        // constructor throw. optString gives an empty string when bizToken is absent.
        val bizToken = JSONObject(error.message).optString("bizToken")
        // The token is stored before the configuration check below, so it is saved even when no
        // bind screen opens.
        UserInfoProviderProtocol.bizToken = bizToken
        // The elvis return leaves the method without opening the bind screen when there is no
        // configuration.
        AccountManager.me.showPhoneBindActivity(
            this,
            accountConfiguration ?: return,
            bizToken,
            AccountManager.me.originResultCallBack
        )
    }

    override fun getAgreeCompoundButton(): CompoundButton = cbAgree

    /**
     * Returned even when it is hidden because the mode is not DOUBLE.
     */
    override fun getAgreeAllCompoundButton(): CompoundButton? = cbAgreeAll

    override fun logTag() = ":创蓝闪验"

    override fun getOrientation(): Int? {
        // Null when there is no configuration.
        return accountConfiguration?.let {
            it.loginOrientation
        }
    }

    /**
     * Always true, so this page always asks for a page sensor.
     */
    override fun needPageSensor(): Boolean {
        return true
    }
}
