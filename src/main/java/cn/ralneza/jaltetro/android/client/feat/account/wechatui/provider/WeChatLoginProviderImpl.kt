/*
 * Supplies the WeChat login screen's layout and view ids for WeChatLoginProvider, so shared login
 * code can find the layout with the phone option and its buttons, checkboxes, texts and close
 * button. Every id is a fixed R reference, and none of the nullable ones return null here.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.provider

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.WeChatLoginProvider
import com.example.wechatui.R

class WeChatLoginProviderImpl : WeChatLoginProvider {
    override val layoutId: Int
        get() = R.layout.account_activity_wechat_login_with_phone

    override val weChatLoginButtonId: Int?
        get() = R.id.btn_wechat_login

    override val weChatScanCodeButtonId: Int?
        get() = R.id.btn_wechat_qr

    override val hwLoginButtonId: Int?
        get() = R.id.btn_other_hw_login

    override val privacyAgreementCheckBoxId: Int
        get() = R.id.cb_agree_protocol

    override val privacyAgreementTextId: Int
        get() = R.id.tv_privacy_agreement

    override val privacyAgreementAllCheckBoxId: Int
        get() = R.id.cb_agree_protocol_all

    override val privacyAgreementAllTextId: Int
        get() = R.id.tv_privacy_agreement_all

    override val navCloseButtonId: Int
        get() = R.id.ib_close

    /**
     * Unlike the other ids, this one is a function, but it still returns a fixed id.
     */
    override fun otherPhoneLoginButtonId(): Int? = R.id.btn_other_phone_login

    /**
     * Points at a container id, liner_login_by_phone, not a button.
     */
    override val navJumpLoginButtonId: Int?
        get() = R.id.liner_login_by_phone

}
