/*
 * Lists the view ids that a bind-phone screen looks up, beyond what UIProvider declares. Every
 * method returns a non-null Int, so an implementation must give an id for each view, including
 * both privacy agreement variants.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider

interface BindPhoneProvider : UIProvider {

    fun getTitleViewId(): Int

    fun getDescViewId(): Int

    fun getPhoneTextViewId(): Int

    fun getContactServiceViewId(): Int

    /**
     * The "All" methods are a second checkbox, text and container set for the privacy agreement,
     * separate from the plain pair.
     */
    fun getPrivacyAgreementAllCheckBoxId(): Int

    fun getPrivacyAgreementAllTextId(): Int

    fun getPrivacyAgreementAllContainerId(): Int

    fun getPrivacyAgreementCheckBoxId(): Int

    fun getPrivacyAgreementTextId(): Int

    fun getServiceProviderTextViewId(): Int

    fun getBindLocalPhoneButtonId(): Int

    fun getBindOtherPhoneButtonId(): Int

    fun getBindOtherPhoneButtonIconId(): Int

    fun getNavCloseButtonId(): Int

}
