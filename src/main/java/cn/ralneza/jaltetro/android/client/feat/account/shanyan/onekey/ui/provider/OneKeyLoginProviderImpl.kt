package cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.provider

import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview.BannerData
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login.OneKeyLoginProvider

import com.example.shanYanOnekeyUi.R

/**
 * bannerData alone decides between the banner and plain layouts. Null means no banner.
 */
class OneKeyLoginProviderImpl(private val bannerData: BannerData?) : OneKeyLoginProvider {
    override val phoneTextViewId: Int
        get() = com.example.shanYanOnekeyUi.R.id.tv_phone

    override val serviceProviderTextViewId: Int
        get() = com.example.shanYanOnekeyUi.R.id.tv_provider

    override val otherPhoneLoginButtonId: Int
        get() = com.example.shanYanOnekeyUi.R.id.btn_other_phone_login

    /**
     * Declared nullable by the interface, but this provider always returns an id.
     */
    override val weChatLoginButtonId: Int?
        get() = com.example.shanYanOnekeyUi.R.id.btn_wechat_login

    override val weChatScanCodeButtonId: Int?
        get() = com.example.shanYanOnekeyUi.R.id.btn_wechat_qr

    override val hwLoginButtonId: Int?
        get() = com.example.shanYanOnekeyUi.R.id.btn_hw_login

    override val privacyAgreementCheckBoxId: Int
        get() = com.example.shanYanOnekeyUi.R.id.cb_agree_protocol

    override val privacyAgreementAllCheckBoxId: Int
        get() = com.example.shanYanOnekeyUi.R.id.cb_agree_protocol_all

    override val privacyAgreementTextId: Int
        get() = com.example.shanYanOnekeyUi.R.id.tv_privacy_agreement

    override val privacyAgreementAllTextId: Int
        get() = com.example.shanYanOnekeyUi.R.id.tv_privacy_agreement_all

    override val navCloseButtonId: Int
        get() = com.example.shanYanOnekeyUi.R.id.iv_black

    override val oneKeyLoginButtonId: Int
        get() = com.example.shanYanOnekeyUi.R.id.btn_onkey_login

    override val otherLogin: Int
        get() = com.example.shanYanOnekeyUi.R.id.otherWayLogin

    /**
     * Null tells the screen there is no banner view. Both this getter and layoutId call showBanner
     * with the same bannerData, so the banner id is only given when the banner layout is used.
     */
    override val bannerId: Int?
        //  是否 显示 对应banner图
        get() = if (ShanYanOneKeySwitcher.showBanner(bannerData)) com.example.shanYanOnekeyUi.R.id.banner else null

    override val layoutId: Int
        get() {
            // Style 1 picks the layout containing the banner id; any other style, or null data,
            // picks the plain layout.
            return if (ShanYanOneKeySwitcher.showBanner(bannerData)) R.layout.account_activity_onkey_login_with_banner
            else R.layout.account_activity_onkey_login
        }

}
