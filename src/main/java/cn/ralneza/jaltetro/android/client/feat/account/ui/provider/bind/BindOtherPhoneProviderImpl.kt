/*
 * Fills the bind-another-phone contract with fixed resources of account_activity_bind_other_phone,
 * so every getter returns the same constant on each call.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

/**
 * Ids in account_activity_bind_other_phone.
 */
class BindOtherPhoneProviderImpl : BindOtherPhoneProvider {
    override fun getLayoutId(): Int = R.layout.account_activity_bind_other_phone
    /**
     * The close button uses iv_black, the same id the web and no-code help pages use for theirs.
     */
    override fun getNavCloseButtonId(): Int = R.id.iv_black
    override fun getContactServiceViewId(): Int = R.id.btn_customer_service
    /**
     * Same id name as the country-code row's code text, but looked up in this page's layout.
     */
    override fun getNationalCodeTextViewId(): Int = R.id.tv_area_code
    override fun getPhoneEditTextId(): Int = R.id.et_phone
    override fun getVerifyCodeEditTextId(): Int = R.id.et_verification_code
    override fun getVerifyCodeButtonId(): Int = R.id.btn_get_code
    override fun getTitleId(): Int = R.id.tv_title
    override fun getDescId(): Int = R.id.tv_desc
}
