package cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.provider

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.BindPhoneProvider

import com.example.shanYanOnekeyUi.R

/**
 * Gives the bind-phone screen its layout and view ids. All ids come from the same R class as
 * layoutId and name views in account_activity_phone_bind.
 */
class BindPhoneProviderImpl : BindPhoneProvider {
    override val layoutId: Int
        get() = R.layout.account_activity_phone_bind

    override val contactServiceViewId: Int
        get() = com.example.shanYanOnekeyUi.R.id.btn_customer_service

    override val titleViewId: Int
        get() = com.example.shanYanOnekeyUi.R.id.tv_title

    override val descViewId: Int
        get() = com.example.shanYanOnekeyUi.R.id.tv_notice

    override val phoneTextViewId: Int
        get() = com.example.shanYanOnekeyUi.R.id.tv_phone

    override val serviceProviderTextViewId: Int
        get() = com.example.shanYanOnekeyUi.R.id.tv_provider

    override val bindOtherPhoneButtonId: Int
        get() = com.example.shanYanOnekeyUi.R.id.btn_bind_other_phone

    /**
     * The bind-other-phone action has two ids, one for the plain button and one for the variant
     * with an icon.
     */
    override val bindOtherPhoneButtonIconId: Int
        get() = com.example.shanYanOnekeyUi.R.id.btn_bind_other_phone_with_icon

    override val bindLocalPhoneButtonId: Int
        get() = com.example.shanYanOnekeyUi.R.id.btn_bind_local_phone

    override val privacyAgreementCheckBoxId: Int
        get() = com.example.shanYanOnekeyUi.R.id.cb_agree_protocol

    override val privacyAgreementAllCheckBoxId: Int
        get() = com.example.shanYanOnekeyUi.R.id.cb_agree_protocol_all

    override val privacyAgreementTextId: Int
        get() = com.example.shanYanOnekeyUi.R.id.tv_privacy_agreement

    override val privacyAgreementAllTextId: Int
        get() = com.example.shanYanOnekeyUi.R.id.tv_privacy_agreement_all

    override val privacyAgreementAllContainerId: Int
        get() = com.example.shanYanOnekeyUi.R.id.ll_protocol_all

    /**
     * Same close-button id as the one-key login provider uses.
     */
    override val navCloseButtonId: Int
        get() = com.example.shanYanOnekeyUi.R.id.iv_black
}
