/*
 * Runs the WeChat bind screen in one of two modes, chosen by the optional "bizToken" intent extra:
 * a missing or empty token means a normal bind, and any other value means a force bind. initView
 * reads the configuration and token and resolves views through ids taken from the UI provider. It
 * then fills the title, notice and button texts for the mode and wires the click listeners. The
 * bind button uses app authorization when WeChat is installed and otherwise falls back to the QR
 * dialog, which is also told the mode. Both companion launchers start the page for a result with
 * request code 1213.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.bind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible

import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BaseActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.BindWechatProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.AccountConfigurationParseUtils
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.CustomerServiceUtil
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.provider.BindWechatProviderImpl
import com.example.wechatui.R

class WechatBindActivity : BaseActivity<BindWechatProvider>() {
    private lateinit var btnBindWechat: View
    private lateinit var btnContactService: View
    private lateinit var btnNavClose: View
    private lateinit var btnWechatScan: View
    /**
     * Null or empty selects normal bind. Any other value selects the force-bind texts, the
     * authorize-without-login call and isNormal = false for the QR dialog.
     */
    private var bizToken: String? = null
    /**
     * Public and lateinit, so reading it before initView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindConfiguration: AccountConfiguration
    override fun getPageName(): String = "SDK-绑定微信页"

    override fun needPageSensor(): Boolean = true

    override fun createUIProvider(): BindWechatProvider {
        // Uses the provider set in the account UI config when there is one, otherwise a default
        // BindWechatProviderImpl.
        return AccountManager.me.accountUiConfig.wechatBindProvider ?: BindWechatProviderImpl()
    }

    override fun initView(savedInstanceState: Bundle?) {
        bindConfiguration = AccountConfigurationParseUtils.getAccountConfigurationFromIntent(
            pageName,
            intent
        )
        // Example: the companion startActivity never puts this extra, so getStringExtra returns
        // null and the normal branch is taken. startActivityForResult with "abc" selects force
        // bind, while passing "" still gives normal bind.
        bizToken = intent.getStringExtra("bizToken")
        btnNavClose = findViewById(uiProvider.getNavCloseButtonId())
        btnContactService = findViewById(uiProvider.getContactServiceViewId())
        btnBindWechat = findViewById(uiProvider.getBindWechatBtnId())
        btnWechatScan = findViewById(uiProvider.getWeChatScanCodeButtonId())

        // The close button is visible only when the configuration's isClose() returns true. When
        // it is hidden, its click listener is still attached in initListener.
        btnNavClose.isVisible = bindConfiguration.isClose
        if (bizToken.isNullOrEmpty()) {
            findViewById<TextView>(uiProvider.getTitleViewId()).text =
                getString(R.string.account_bind_wechat_title)
            findViewById<TextView>(uiProvider.getNoticeViewId()).text =
                getString(R.string.account_bind_wechat_desc)
            findViewById<TextView>(uiProvider.getTvBindWeChatId()).text =
                getString(R.string.account_bind_wechat_btn_auth_text)
            findViewById<TextView>(uiProvider.getTvQrBindWeChatId()).text =
                getString(R.string.account_bind_wechat_btn_scan_text)
        } else {
            findViewById<TextView>(uiProvider.getTitleViewId()).text =
                getString(R.string.account_force_bind_wechat_title)
            findViewById<TextView>(uiProvider.getNoticeViewId()).text =
                getString(R.string.account_force_bind_wechat_desc)
            findViewById<TextView>(uiProvider.getTvBindWeChatId()).text =
                getString(R.string.account_login_btn_other_login_wechat_auth_text)
            findViewById<TextView>(uiProvider.getTvQrBindWeChatId()).text =
                getString(R.string.account_login_btn_other_login_wechat_qr_text)
        }
        // Must run after all four lateinit views above are assigned, because initListener
        // dereferences each of them.
        initListener()
    }

    private fun initListener() {
        btnNavClose.setOnSingleClickListener {
            // pageSensor is nullable, so click events are recorded only when one is present; the
            // label strings are passed exactly as written.
            pageSensor?.elementClick("关闭")
            finish()
        }

        // The click listener below is attached whatever this config call does to the view.
        AccountManager.me.accountUiConfig.customerServiceConfig
            .showContactCustomerService(btnContactService)
        btnContactService.setOnSingleClickListener {
            pageSensor?.elementClick("联系客服")
            CustomerServiceUtil.onCustomerServiceClicked()
        }

        btnBindWechat.setOnSingleClickListener {
            pageSensor?.elementClick("绑定")
            onBindWechatClicked()
        }

        btnWechatScan.setOnSingleClickListener {
            pageSensor?.elementClick("扫码绑定")
            showWeChatQrCodeDialog()
        }
    }

    private fun onBindWechatClicked() {
        // The lambda runs only when WeChat is installed; otherwise checkWeChatInstall opens the QR
        // dialog in the same mode.
        checkWeChatInstall {
            // TextUtils.isEmpty treats null and "" alike, which matches the isNullOrEmpty test in
            // initView, so the authorize call always agrees with the texts shown.
            if (TextUtils.isEmpty(bizToken)) {
                AccountCoreManager.me.startWeChatBindAuthorize(BindWechatAuthorizeCallBack(this))
            } else {
                AccountCoreManager.me.startWeChatBindAuthorizeWithOutLogin(
                    BindWechatAuthorizeWithOutLoginCallBack(
                        this
                    )
                )
            }
        }
    }

    // Falls back to the QR code dialog when WeChat is not installed
    private fun checkWeChatInstall(block: () -> Unit) {
        if (!AccountCoreManager.me.isWeChatInstalled()) {
            showWeChatQrCodeDialog()
        } else {
            block()
        }
    }

    private fun showWeChatQrCodeDialog() {
        // Uses the same empty test as initView and onBindWechatClicked, so the dialog and its
        // WeChatQrCodeCallback share the page's mode.
        val isNormal = TextUtils.isEmpty(bizToken)
        WechatScanQrBindDialogFragment.showWechatScanQrDialog(
            supportFragmentManager,
            isNormal,
            WeChatQrCodeCallback(
                isNormal, this
            )
        )
    }

    companion object {
        fun startActivityForResult(
            activity: Activity,
            configuration: AccountConfiguration,
            bizToken: String,
        ) {
            val intent = Intent(activity, WechatBindActivity::class.java)
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
            intent.putExtra("bizToken", bizToken)
            // Both launchers use request code 1213, so a caller cannot tell the two modes apart by
            // the code; only the bizToken extra differs.
            activity.startActivityForResult(intent, 1213)
        }

        fun startActivity(activity: Activity, configuration: AccountConfiguration) {
            val intent = Intent(activity, WechatBindActivity::class.java)
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration)
            // Also starts the page for a result, but without a bizToken extra, which puts the page
            // in normal bind mode.
            activity.startActivityForResult(intent, 1213)
        }
    }
}
