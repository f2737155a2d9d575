/*
 * Supplies the one-key login screen with its layout and view ids, choosing between two layouts
 * from the banner data given at construction. Both the layout and the banner id come from
 * ShanYanOneKeySwitcher.showBanner on that same data, so a banner id is returned together with the
 * banner layout. The WeChat, QR and Hw getters are typed nullable, but here each returns a fixed
 * id. No state is kept beyond the banner data.
 */
package cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.provider

import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.BannerData
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.OneKeyLoginProvider

import com.example.shanYanOnekeyUi.R

class OneKeyLoginProviderImpl(private val bannerData: BannerData?) : OneKeyLoginProvider {
    override fun getPhoneTextViewId(): Int
        = com.example.shanYanOnekeyUi.R.id.tv_phone

    override fun getServiceProviderTextViewId(): Int
        = com.example.shanYanOnekeyUi.R.id.tv_provider

    override fun getOtherPhoneLoginButtonId(): Int
        = com.example.shanYanOnekeyUi.R.id.btn_other_phone_login

    override fun getWeChatLoginButtonId(): Int?
        = com.example.shanYanOnekeyUi.R.id.btn_wechat_login

    override fun getWeChatScanCodeButtonId(): Int?
        = com.example.shanYanOnekeyUi.R.id.btn_wechat_qr

    override fun getHwLoginButtonId(): Int?
        = com.example.shanYanOnekeyUi.R.id.btn_hw_login

    override fun getPrivacyAgreementCheckBoxId(): Int
        = com.example.shanYanOnekeyUi.R.id.cb_agree_protocol

    override fun getPrivacyAgreementAllCheckBoxId(): Int
        = com.example.shanYanOnekeyUi.R.id.cb_agree_protocol_all

    override fun getPrivacyAgreementTextId(): Int
        = com.example.shanYanOnekeyUi.R.id.tv_privacy_agreement

    override fun getPrivacyAgreementAllTextId(): Int
        = com.example.shanYanOnekeyUi.R.id.tv_privacy_agreement_all

    override fun getNavCloseButtonId(): Int
        = com.example.shanYanOnekeyUi.R.id.iv_black

    override fun getOneKeyLoginButtonId(): Int
        = com.example.shanYanOnekeyUi.R.id.btn_onkey_login

    /**
     * getOtherLogin returns the otherWayLogin view id, which is separate from the other-phone
     * login button id.
     */
    override fun getOtherLogin(): Int
        = com.example.shanYanOnekeyUi.R.id.otherWayLogin

    override fun getBannerId(): Int?
        //  是否 显示 对应banner图
        = if (ShanYanOneKeySwitcher.showBanner(bannerData)) com.example.shanYanOnekeyUi.R.id.banner else null

    override fun getLayoutId(): Int
        {
            // Example: loginPageStyle 1 picks account_activity_onkey_login_with_banner; 0, any
            // other value or null data picks account_activity_onkey_login.
            return if (ShanYanOneKeySwitcher.showBanner(bannerData)) R.layout.account_activity_onkey_login_with_banner
            else R.layout.account_activity_onkey_login
        }

}
