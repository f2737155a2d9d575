/*
 * Maps each view role the change-phone page reads to an id in account_activity_change_phone. Each
 * id must exist in that layout, or findViewById on it returns null.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

/**
 * Ids in account_activity_change_phone.
 */
class ChangePhoneProviderImpl : ChangePhoneProvider {
    override fun getLayoutId(): Int = R.layout.account_activity_change_phone
    override fun getNavCloseButtonId(): Int = R.id.iv_black
    override fun getNationalCodeTextViewId(): Int = R.id.tv_area_code
    override fun getPhoneEditTextId(): Int = R.id.et_phone
    override fun getVerifyCodeEditTextId(): Int = R.id.et_verification_code
    override fun getVerifyCodeButtonId(): Int = R.id.btn_get_code
    override fun getConfirmChangeButtonId(): Int = R.id.btn_confirm
}
