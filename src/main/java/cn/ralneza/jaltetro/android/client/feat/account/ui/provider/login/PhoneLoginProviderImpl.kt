/*
 * Maps each phone login screen lookup to a fixed resource in the phone login layout, so the screen
 * finds its views through these ids. The WeChat, WeChat scan and Hw login methods are declared
 * nullable, but here they always return an id. That means this layout must contain those buttons.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

class PhoneLoginProviderImpl : PhoneLoginProvider {

    override fun getCustomerServiceButtonId(): Int {
        return R.id.btn_customer_service
    }

    override fun getVisitorModeButtonId(): Int {
        return R.id.btn_visitor_mode
    }

    override fun getNationalCodeTextViewId(): Int {
        return R.id.tv_area_code
    }

    override fun getPhoneEditTextId(): Int {
        return R.id.et_phone
    }

    override fun getVerifyCodeEditTextId(): Int {
        return R.id.et_verification_code
    }

    override fun getVerifyCodeButtonId(): Int {
        return R.id.btn_get_code
    }

    /**
     * Returns an id even though null is allowed, so the WeChat login button must exist in
     * account_activity_phone_login.
     */
    override fun getWeChatLoginButtonId(): Int? {
        return R.id.btn_wechat_login
    }

    override fun getWeChatScanCodeButtonId(): Int? {
        return R.id.btn_wechat_qr
    }

    override fun getHwLoginButtonId(): Int? {
        return R.id.btn_hw_login
    }

    override fun getPrivacyAgreementCheckBoxId(): Int {
        return R.id.cb_agree_protocol
    }

    override fun getPrivacyAgreementAllCheckBoxId(): Int {
        return R.id.cb_agree_protocol_all
    }

    /**
     * The expression-bodied privacy text methods infer Int from the R id, which matches the
     * non-null Int declared in WeChatLoginProvider.
     */
    override fun getPrivacyAgreementTextId() = R.id.tv_privacy_agreement

    override fun getPrivacyAgreementAllTextId() = R.id.tv_privacy_agreement_all

    /**
     * Same id as the national code screen's close button, so both layouts must define iv_black.
     */
    override fun getNavCloseButtonId(): Int {
        return R.id.iv_black
    }

    override fun getLlyTitle(): Int {
        return R.id.ll_title
    }

    override fun getOtherLogin(): Int {
        return R.id.otherWayLogin
    }

    /**
     * Every id returned above must exist in this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.account_activity_phone_login
    }
}
