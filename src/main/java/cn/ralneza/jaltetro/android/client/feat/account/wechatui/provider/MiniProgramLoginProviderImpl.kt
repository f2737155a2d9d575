/*
 * Default MiniProgramLoginProvider for the mini-program login pages: each getter returns a fixed
 * layout or view id from this module's R, and every getter with a nullable return type except
 * getGuidInfo returns a value.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.provider

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.MiniProgramLoginProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.OtherLoginWayDialogProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.OtherLoginWayDialogProviderImpl
import com.example.wechatui.R

/** Default layout and view ids of the mini-program login pages (get-phone and QR variants). */
class MiniProgramLoginProviderImpl : MiniProgramLoginProvider {
    override fun getLayoutId(): Int = R.layout.account_activity_mini_program_login
    override fun getWeChatLoginButtonId(): Int? = R.id.btn_wechat_login
    override fun getWeChatScanCodeButtonId(): Int? = R.id.btn_wechat_qr
    override fun getHwLoginButtonId(): Int? = R.id.btn_other_hw_login
    override fun otherWayLogin(): Int? = R.id.btn_other_way_login
    override fun getPrivacyAgreementCheckBoxId(): Int = R.id.cb_agree_protocol
    override fun getPrivacyAgreementTextId(): Int = R.id.tv_privacy_agreement
    override fun getNavCloseButtonId(): Int = R.id.ib_close
    override fun otherPhoneLoginButtonId(): Int = R.id.btn_other_phone_login
    override fun oneKeyLoginButtonId(): Int = R.id.btn_one_key_login
    override fun otherWayLoginContainer(): Int? = R.id.ll_other_way_login
    /**
     * Null guide info means MiniProgramLoginGuideHelper.initGuideUi returns at once, since it
     * inflates a guide only when given an Int layout id.
     */
    override fun getGuidInfo(): Any? = null
    /**
     * Each call creates a new OtherLoginWayDialogProviderImpl.
     */
    override fun getLandOtherLoginWayDialogProvider(): OtherLoginWayDialogProvider? = OtherLoginWayDialogProviderImpl()
    override fun getQrImageId(): Int? = R.id.iv_qr
    override fun getBgImageId(): Int? = R.id.iv_bg
}
