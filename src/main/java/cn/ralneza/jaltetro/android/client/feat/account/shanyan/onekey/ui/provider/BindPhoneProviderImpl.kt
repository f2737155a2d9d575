/*
 * Supplies the phone-binding screen with its layout and the ids of the views it works with. Each
 * getter returns a fixed resource from this module's R class and keeps no state, so the getters
 * can be called in any order. Renaming or removing a view in account_activity_phone_bind has to be
 * matched here.
 */
package cn.ralneza.jaltetro.android.client.feat.account.shanyan.onekey.ui.provider

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind.BindPhoneProvider

import com.example.shanYanOnekeyUi.R

class BindPhoneProviderImpl : BindPhoneProvider {
    override fun getLayoutId(): Int
        = R.layout.account_activity_phone_bind

    override fun getContactServiceViewId(): Int
        = com.example.shanYanOnekeyUi.R.id.btn_customer_service

    override fun getTitleViewId(): Int
        = com.example.shanYanOnekeyUi.R.id.tv_title

    override fun getDescViewId(): Int
        = com.example.shanYanOnekeyUi.R.id.tv_notice

    override fun getPhoneTextViewId(): Int
        = com.example.shanYanOnekeyUi.R.id.tv_phone

    override fun getServiceProviderTextViewId(): Int
        = com.example.shanYanOnekeyUi.R.id.tv_provider

    override fun getBindOtherPhoneButtonId(): Int
        = com.example.shanYanOnekeyUi.R.id.btn_bind_other_phone

    /**
     * Binding another phone has two ids: a plain button and a variant with an icon.
     */
    override fun getBindOtherPhoneButtonIconId(): Int
        = com.example.shanYanOnekeyUi.R.id.btn_bind_other_phone_with_icon

    override fun getBindLocalPhoneButtonId(): Int
        = com.example.shanYanOnekeyUi.R.id.btn_bind_local_phone

    override fun getPrivacyAgreementCheckBoxId(): Int
        = com.example.shanYanOnekeyUi.R.id.cb_agree_protocol

    /**
     * Agreement controls come in pairs: a single check box and text, plus an "all" check box and
     * text, with a container for the "all" group that the login provider does not expose.
     */
    override fun getPrivacyAgreementAllCheckBoxId(): Int
        = com.example.shanYanOnekeyUi.R.id.cb_agree_protocol_all

    override fun getPrivacyAgreementTextId(): Int
        = com.example.shanYanOnekeyUi.R.id.tv_privacy_agreement

    override fun getPrivacyAgreementAllTextId(): Int
        = com.example.shanYanOnekeyUi.R.id.tv_privacy_agreement_all

    override fun getPrivacyAgreementAllContainerId(): Int
        = com.example.shanYanOnekeyUi.R.id.ll_protocol_all

    /**
     * The close button id, iv_black, is the same one the one-key login provider returns.
     */
    override fun getNavCloseButtonId(): Int
        = com.example.shanYanOnekeyUi.R.id.iv_black
}
