/*
 * Shows a mini program QR code login page built on MiniProgramLoginActivity. After the base views
 * are set up, it hides the WeChat, QR and Hw login buttons, pre-checks the agreement box and
 * immediately asks AccountCoreManager for mini program info through a MiniProgramInfoCallBack.
 * setNormalImage turns a string into a QR bitmap, with configured query parameters added to it.
 * loopStatusLost swaps in an error image instead. The tag on ivQr is the state these steps share:
 * only a tap on the error image fetches again. Closing the page goes through an exit dialog whose
 * left button stops polling before going back.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.activity.mini

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import cn.ralneza.jaltetro.android.client.feat.account.core.callback.CredentialType
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.AccountManagerItem
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.data.DialogData
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.widget.AccountManagerDialog
import cn.ralneza.jaltetro.android.client.feat.account.wechatui.zxing.JoJoQrEncoder
import com.example.wechatui.R
import java.io.Serializable

internal class MiniProgramMainlyLoginActivity : MiniProgramLoginActivity() {

    /**
     * Null when uiProvider.qrImageId is null. Its tag is R.id.account_scan_qr_err after
     * loopStatusLost and "" once a code is drawn.
     */
    private var ivQr: ImageView? = null

    companion object {
        fun startActivity(context: Activity, configuration: AccountConfiguration) {
            val intent = Intent(
                context,
                MiniProgramMainlyLoginActivity::class.java
            )
            // The cast throws ClassCastException if the configuration is not Serializable.
            intent.putExtra("EXTRA_LOGIN_CONFIG", configuration as Serializable)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        uiProvider.qrImageId?.let {
            ivQr = findViewById(it)
        }
        uiProvider.bgImageId?.let {
            AccountManager.me.imageLoader?.loadImage(
                findViewById(it),
                null,
                null,
                R.drawable.account_wechat_mainly_bg
            )
        }
        // Pre-checked before getMiniProgramInfo runs below, which is wrapped in
        // checkAgreeProtocol.
        cbAgree.isChecked = true
        btnWechatLogin?.visibility = View.GONE
        btnWechatQrLogin?.visibility = View.GONE
        btnHwLogin?.visibility = View.GONE
        guideHelper?.middleMastView?.let {
            val lp = it.layoutParams as ViewGroup.LayoutParams
            // The mask view fills its parent's height.
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.layoutParams = lp
        }
        // Must follow the findViewById of ivQr, or the retry tap listener would never be attached.
        initListener()
        getMiniProgramInfo()
    }

    private fun initListener() {
        ibClose.setOnSingleClickListener {
            showExitDialog()
        }
        ivQr?.setOnSingleClickListener {
            // Taps on a valid code do nothing; only the error image triggers a new fetch.
            if (it.tag == R.id.account_scan_qr_err) {
                getMiniProgramInfo()
            }
        }
    }

    fun setNormalImage(image: String) {
        // The same size is used for width and height, so the code is square.
        val size = resources.getDimensionPixelSize(R.dimen.base_sw_dp_200)
        val bitmap = JoJoQrEncoder.qrCode(addUrlParams(image), size, size)
        // If encoding returns null, the previous image and tag stay as they were.
        bitmap?.let {
            ivQr?.tag = ""
            ivQr?.setImageBitmap(it)
        }
    }

    private fun addUrlParams(url: String): String {
        val params = AccountCoreManager.me.coreConfig.mainlyByMiniProgram.extraQrParams
        // With no extra params, the url is returned as given and never parsed.
        if (params.isEmpty()) {
            return url
        }
        return runCatching {
            Uri.parse(url).buildUpon()
        }.getOrNull()?.let {
            try {
                params.forEach { e ->
                    it.appendQueryParameter(e.key, e.value.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return url
            }
            it.build().toString()
        } ?: url
    }

    override fun loopStatusLost() {
        // Marks the error state that the ivQr click listener checks before retrying.
        ivQr?.tag = R.id.account_scan_qr_err
        ivQr?.setImageResource(R.drawable.account_bg_wechat_qr_err)
    }

    override val credentialType: CredentialType
        get() = CredentialType.WeChatMini

    override fun getMiniProgramInfo() {
        checkAgreeProtocol {
            // Skip while a request is already running
            if (inRequestMiniProgramInfo) {
                return@checkAgreeProtocol
            }
            // Set before the request so a second trigger while this one is pending returns early.
            inRequestMiniProgramInfo = true
            AccountCoreManager.me.getMiniProgramInfo(MiniProgramInfoCallBack(this@MiniProgramMainlyLoginActivity))
        }
    }

    private fun showExitDialog() {
        val dialogData = DialogData(
            getString(R.string.account_dialog_exit_content),
            getString(R.string.account_dialog_exit_title),
            leftBtnType = 1,
            leftBtnCode = 3,
            leftBtnTxt = getString(R.string.account_dialog_exit_exit),
            rightBtnTxt = getString(R.string.account_dialog_exit_ok)
        )
        AccountManagerDialog.showDialog(
            this,
            AccountManagerItem(
                true,
                null,
                null,
                "",
                null,
                3,
                1,
                "",
                dialogData
            ),
            object : AccountManagerDialog.BtnClickListener {
                override fun onLeftBtnClick(item: AccountManagerItem) {
                    // Polling is stopped before leaving so it does not outlive the page.
                    stopPull()
                    onBackPressed()
                }

                // The other button has no action on this page.
                override fun onDialogBtnClick(item: AccountManagerItem) {
                }
            }
        )
    }

    override fun getPageName(): String {
        return "SDK-小程序二维码登录页"
    }

    /**
     * This page has no "agree all" checkbox.
     */
    override fun getAgreeAllCompoundButton(): CompoundButton? {
        return null
    }

    /**
     * Always reports agreement, so no privacy prompt depends on user input here.
     */
    override fun hasAgreePrivacyAgreement(): Boolean = true
}
