/*
 * Shows the one-key bind page for a carrier-detected phone number: a companion starter packs the
 * configuration, number info and optional bizToken into an Intent, and the activity reads them
 * back in onCreate and initView. initView looks up every view through ids from the
 * BindPhoneProvider, picks single or double privacy checkboxes, renders the agreement and page
 * texts, then wires the listeners. A non-empty bizToken switches the page to its login-in-bind
 * variant, which changes the texts, which "other phone" control is shown, and how success is
 * reported. Binding the local number is passed through checkAgreeProtocol, calls
 * startAliOneKeyBind with the bizToken, and reports the outcome through ResultNotify or through
 * the error's forceBind handling.
 */
package cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import cn.ralneza.jaltetro.android.client.feat.account.core.authorizer.onekey.bean.PhoneNumberInfo
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.AccountResultCode
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperateType
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationCallBack
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.OperationError
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.Status
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.onekey.bean.AliOneKeyBindRequestData
import cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.provider.BindPhoneProviderImpl
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BasePrivacyActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.throttleFirst
import cn.ralneza.jaltetro.android.client.feat.account.ui.common.CommonLoadingDialog
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyAgreementConfigurationArg
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.PrivacyCheckboxMode
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.renderPrivacyAgreement
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.BindPhoneProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.IBindPageText
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.ShowBindPageInBind
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.ShowLoginPageInBind
import cn.ralneza.jaltetro.android.client.feat.account.ui.resultnotify.ResultNotify
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.AccountConfigurationParseUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.CustomerServiceUtil
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.forceBind

import com.example.shanYanOnekeyUi.R

import kotlinx.coroutines.launch

/**
 * @description: 一键登录绑定
 */
class PhoneBindActivity : BasePrivacyActivity<BindPhoneProvider>() {

    companion object {
        /**
         * Starts the page from the given activity. The number-info and bizToken extras are read
         * back under these same keys in initView and onCreate, so renaming a key here means
         * renaming it there too. A null bizToken is stored as is and later behaves the same as an
         * empty one.
         */
        fun startOneKeyBind(
            context: FragmentActivity,
            phoneInfo: PhoneNumberInfo,
            bizToken: String?,
            configuration: AccountConfiguration
        ) {
            val intent = Intent(context, PhoneBindActivity::class.java)
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
            intent.putExtra("EXTRA_ONE_KEY_PHONE_NUMBER", phoneInfo)
            intent.putExtra("bizToken", bizToken)
            context.startActivity(intent)
        }
    }

    /**
     * 页面名称
     */
    override fun getPageName(): String = "SDK-闪验一键绑定页"

    /**
     * 登录账号信息
     */
    private lateinit var phoneNumberInfo: PhoneNumberInfo

    private lateinit var btnNavClose: View

    private lateinit var tvServiceProvider: TextView

    /**
     * 其他手机号登录
     */
    private lateinit var btnBindOtherPhone: TextView

    /**
     * 其他手机号绑定图标
     */
    private var btnBindOtherPhoneIcon: TextView? = null

    /**
     * 本机号登录
     */
    private lateinit var btnBindLocalPhone: TextView

    private lateinit var btnContactService: View

    /**
     * 手机号
     */
    private lateinit var tvPhone: TextView

    private lateinit var tvPrivacyAgreement: TextView

    private lateinit var cbAgree : CompoundButton

    private lateinit var cbAgreeAll : CompoundButton

    /**
     * Builds the carrier agreement argument from phoneNumberInfo, which is lateinit, so this
     * throws if the base class calls it before initView has assigned the number.
     */
    override fun privacyDialogShowCarrierAgreement():PrivacyAgreementConfigurationArg {
        return obtainPrivacyAgreementConfigurationArg(phoneNumberInfo)
    }

    /**
     * A phoneBindProvider set in the shared UI config takes priority; otherwise the default
     * BindPhoneProviderImpl supplies every layout id used in initView.
     */
    override fun createUIProvider(): BindPhoneProvider {
        return (AccountManager.me.accountUiConfig.phoneBindProvider
            ?: BindPhoneProviderImpl())
    }

    /**
     * Parsed from the Intent in initView; like the other lateinit fields, it cannot be read before
     * then.
     */
    lateinit var accountConfiguration: AccountConfiguration

    private lateinit var tvTitle: TextView

    private lateinit var tvDesc: TextView

    /**
     * Null or empty means plain bind. Any non-empty value selects the login-in-bind texts in
     * bindPageText and the force-bind result path after a successful bind.
     */
    private var bizToken:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // bizToken 需在 super.onCreate 触发 initView 前读取
        bizToken = intent?.getStringExtra("bizToken")
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        accountConfiguration =
            AccountConfigurationParseUtils.getAccountConfigurationFromIntent(pageName, intent)
        // The cast throws if the extra is missing, because null cannot be cast to the non-null
        // PhoneNumberInfo. These two assignments must come before every later step that reads
        // them.
        phoneNumberInfo = intent.getSerializableExtra("EXTRA_ONE_KEY_PHONE_NUMBER") as PhoneNumberInfo

        // Each lateinit view below has a non-null type, so an id the layout lacks makes its
        // assignment throw. Only btnBindOtherPhoneIcon is nullable, which lets a layout leave the
        // icon out.
        btnNavClose = findViewById(uiProvider.getNavCloseButtonId())
        btnContactService = findViewById(uiProvider.getContactServiceViewId())
        tvPhone = findViewById(uiProvider.getPhoneTextViewId())
        tvServiceProvider = findViewById(uiProvider.getServiceProviderTextViewId())
        btnBindLocalPhone = findViewById(uiProvider.getBindLocalPhoneButtonId())
        btnBindOtherPhone = findViewById(uiProvider.getBindOtherPhoneButtonId())
        btnBindOtherPhoneIcon = findViewById(uiProvider.getBindOtherPhoneButtonIconId())
        tvTitle = findViewById(uiProvider.getTitleViewId())
        tvDesc = findViewById(uiProvider.getDescViewId())
        tvDescAll = findViewById(uiProvider.getPrivacyAgreementAllTextId())

        cbAgree = findViewById(uiProvider.getPrivacyAgreementCheckBoxId())
        cbAgreeAll = findViewById(uiProvider.getPrivacyAgreementAllCheckBoxId())

        // DOUBLE mode adds a second "agree to all" checkbox. The same mode check decides what
        // hasAgreePrivacyAgreement requires and what onAgreePrivacyAgreementOnDialog checks.
        val isShowAll = AccountManager.me.accountUiConfig.loginPrivacyCheckboxMode == PrivacyCheckboxMode.DOUBLE

        findViewById<View>(uiProvider.getPrivacyAgreementAllContainerId()).apply {
            visibility = if(isShowAll){
                View.VISIBLE
            }else{
                View.GONE
            }
        }

        //监听隐私协议勾选
        cbAgree.setOnCheckedChangeListener { buttonView , isChecked ->
            lifecycleScope.launch {
                // The handler runs in a coroutine launched in lifecycleScope, so the work is
                // cancelled with the activity. Only a change to checked is tracked; unchecking
                // records nothing.
                buttonView.throttleFirst()
                if (isChecked){
                    pageSensor?.elementClick("勾选协议")
                }
            }
        }

        tvPrivacyAgreement = findViewById(uiProvider.getPrivacyAgreementTextId())

        // isClose from the configuration decides whether the page can be dismissed with the top
        // close button.
        btnNavClose.visibility = if (accountConfiguration.isClose) {
            View.VISIBLE
        } else {
            View.GONE
        }
        tvPhone.text = phoneNumberInfo.number
        val serviceText = getTelecomName(phoneNumberInfo, this)
        tvServiceProvider.text = serviceText

        //处理 隐私协议
        accountConfiguration.renderPrivacyAgreement(
            tvPrivacyAgreement,
            obtainPrivacyAgreementConfigurationArg(phoneNumberInfo),
            pageSensor
        )

        //全部协议勾选文案
        tvDescAll.text = getString(R.string.account_agreement_all_privacy)

        bindPageText()
        initListener()
    }

    private fun bindPageText() {
        // Example: bizToken "abc" gives the ShowLoginPageInBind texts, while both null and "" give
        // the ShowBindPageInBind texts.
        val pageText: IBindPageText = if (bizToken?.isNotEmpty() == true) {
            ShowLoginPageInBind(this)
        } else {
            ShowBindPageInBind(this)
        }

        tvTitle.text = pageText.pageTitleText()
        tvDesc.text = pageText.pageDescText()
        btnBindLocalPhone.text = pageText.pageBtnText()
        btnBindOtherPhone.text = pageText.pageOtherPhoneBtnText()

        // Exactly one "other phone" control ends up visible. With a non-empty bizToken the icon is
        // shown and the text button is hidden; if the layout has no icon, the ?: branch falls back
        // to the text button. Without a bizToken the text button is used.
        if (bizToken != null && bizToken!!.isNotEmpty()) {
            btnBindOtherPhoneIcon?.apply {
                visibility = View.VISIBLE
                btnBindOtherPhone.visibility = View.GONE
            } ?: let {
                btnBindOtherPhoneIcon?.visibility = View.GONE
                btnBindOtherPhone.visibility = View.VISIBLE
            }
        } else {
            btnBindOtherPhoneIcon?.visibility = View.GONE
            btnBindOtherPhone.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        btnNavClose.setOnSingleClickListener {
            onBackPressed()
        }
        // The customer service config is given btnContactService to set up how it is displayed.
        // The click handler below is attached either way.
        val customerServiceConfig = AccountManager.me.accountUiConfig.customerServiceConfig
        customerServiceConfig.showContactCustomerService(btnContactService)
        btnContactService.setOnSingleClickListener {
            pageSensor?.elementClick("联系客服")
            CustomerServiceUtil.onCustomerServiceClicked()
        }
        // Both "other phone" controls open the same phone-number bind page, forwarding the
        // configuration, bizToken and the manager's originResultCallBack.
        btnBindOtherPhoneIcon?.setOnSingleClickListener {
            pageSensor?.elementClick("绑定其他号码")
            //跳转手机号登录、绑定页
            AccountManager.me.showOtherPhoneBindActivity(
                this@PhoneBindActivity,
                accountConfiguration,
                bizToken,
                AccountManager.me.originResultCallBack
            )
        }
        btnBindOtherPhone.setOnSingleClickListener {
            pageSensor?.elementClick("绑定其他号码")
            //跳转手机号登录、绑定页
            AccountManager.me.showOtherPhoneBindActivity(
                this@PhoneBindActivity,
                accountConfiguration,
                bizToken,
                AccountManager.me.originResultCallBack
            )
        }
        btnBindLocalPhone.setOnSingleClickListener {
            pageSensor?.elementClick("绑定本机号码")
            onBindLocalPhoneClicked()
        }
    }

    /**
     * Declared here but assigned in initView along with the other views. It holds the "agree to
     * all" label text.
     */
    private lateinit var tvDescAll: TextView

    /**
     * Example: in DOUBLE mode, with cbAgree checked and cbAgreeAll unchecked, this returns false.
     * In any other mode only cbAgree counts.
     */
    override fun hasAgreePrivacyAgreement(): Boolean {
        val isDoubleCheck = AccountManager.me.accountUiConfig.loginPrivacyCheckboxMode == PrivacyCheckboxMode.DOUBLE
        return if(isDoubleCheck){
            cbAgree.isChecked && cbAgreeAll.isChecked
        }else{
            cbAgree.isChecked
        }
    }

    /**
     * Runs when the user agrees in the privacy dialog. Checking cbAgree from an unchecked state
     * fires its change listener, so the agreement event is tracked as if the user had tapped the
     * box.
     */
    override fun onAgreePrivacyAgreementOnDialog(){
        val isDoubleCheck = AccountManager.me.accountUiConfig.loginPrivacyCheckboxMode == PrivacyCheckboxMode.DOUBLE
        cbAgree.isChecked = true
        if(isDoubleCheck){
            cbAgreeAll.isChecked = true
        }
    }

    private fun onBindLocalPhoneClicked() {
        checkAgreeProtocol {
            // The loading dialog is dismissed on both paths: after the result is reported on
            // success, and before error handling on failure.
            val dialog = CommonLoadingDialog.showLoadingDialog(supportFragmentManager)
            // 绑定
            AccountCoreManager.me.startAliOneKeyBind(
                AliOneKeyBindRequestData(bizToken = bizToken),
                object : OperationCallBack<String>(this@PhoneBindActivity) {
                    override fun onOperateSucceed(data: String) {
                        AccountLogger.i(":一键绑定页", "后端接口结果 $data")

                        // TextUtils.isEmpty matches the bindPageText check. The login-in-bind
                        // variant reports through flowFinishByForceBind with the configured
                        // finishModel. Plain bind reports a OneKey/Bind/Success AccountResultCode
                        // for the current flow, carrying the server data.
                        if (!TextUtils.isEmpty(bizToken)) {
                            ResultNotify.instance.flowFinishByForceBind(data, accountConfiguration.finishModel)
                        } else {
                            ResultNotify.instance.flowFinish(
                                AccountResultCode(
                                    flow = AccountManager.me.currentMyFlow,
                                    CredentialType.OneKey,
                                    OperateType.Bind,
                                    Status.Success,
                                    data
                                )
                            )
                        }
                        dialog.dismiss()
                    }

                    override fun onOperateFailed(error: OperationError) {
                        AccountLogger.e(":一键绑定页", "后端接口结果 $error")
                        dialog.dismiss()

                        // forceBind receives the page, the configuration, null and an empty
                        // callback. Its final callback falls back to operateFailedAction with the
                        // same error.
                        error.forceBind(
                            this@PhoneBindActivity,
                            accountConfiguration,
                            null,
                            {},
                            { operateFailedAction(error) }
                        )
                    }
                }
            )
        }

    }

    /**
     * Reads the lateinit configuration, so it returns a value only after initView has run.
     */
    override fun getOrientation(): Int? {
        return accountConfiguration.loginOrientation
    }

    /**
     * Turns on page tracking. pageSensor is still nullable, so every elementClick call in this
     * class uses ?.
     */
    override fun needPageSensor(): Boolean {
        return true
    }
}
