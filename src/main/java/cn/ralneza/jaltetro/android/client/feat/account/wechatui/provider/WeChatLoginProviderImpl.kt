/*
 * Supplies the WeChat login screen's layout and view ids for WeChatLoginProvider, so shared login
 * code can find the layout with the phone option and its buttons, checkboxes, texts and close
 * button. Every id is a fixed R reference, and none of the nullable ones return null here.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.provider

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.WeChatLoginProvider
import com.example.wechatui.R

class WeChatLoginProviderImpl : WeChatLoginProvider {
    override fun getLayoutId(): Int
        = R.layout.account_activity_wechat_login_with_phone

    override fun getWeChatLoginButtonId(): Int?
        = R.id.btn_wechat_login

    override fun getWeChatScanCodeButtonId(): Int?
        = R.id.btn_wechat_qr

    override fun getHwLoginButtonId(): Int?
        = R.id.btn_other_hw_login

    override fun getPrivacyAgreementCheckBoxId(): Int
        = R.id.cb_agree_protocol

    override fun getPrivacyAgreementTextId(): Int
        = R.id.tv_privacy_agreement

    override fun getPrivacyAgreementAllCheckBoxId(): Int
        = R.id.cb_agree_protocol_all

    override fun getPrivacyAgreementAllTextId(): Int
        = R.id.tv_privacy_agreement_all

    override fun getNavCloseButtonId(): Int
        = R.id.ib_close

    /**
     * Unlike the other ids, this one is a function, but it still returns a fixed id.
     */
    override fun otherPhoneLoginButtonId(): Int? = R.id.btn_other_phone_login

    /**
     * Points at a container id, liner_login_by_phone, not a button.
     */
    override fun getNavJumpLoginButtonId(): Int?
        = R.id.liner_login_by_phone

}
