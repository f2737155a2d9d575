/*
 * Declares the view ids of a WeChat-capable login screen on top of UIProvider. The three login
 * button ids are nullable so that a layout may leave them out. The last three methods default to
 * null, so implementations that skip them have no jump button, no other-phone button and no
 * landscape provider.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider
import cn.ralneza.jaltetro.android.client.feat.account.ui.wechat.WechatOtherLoginWayDialogProvider

interface WeChatLoginProvider : UIProvider {

    fun getWeChatLoginButtonId(): Int?

    fun getHwLoginButtonId(): Int?

    fun getWeChatScanCodeButtonId(): Int?

    fun getPrivacyAgreementCheckBoxId(): Int

    /**
     * The "All" checkbox and text form a second privacy agreement pair next to the plain one.
     */
    fun getPrivacyAgreementAllCheckBoxId(): Int

    fun getPrivacyAgreementTextId(): Int

    fun getPrivacyAgreementAllTextId(): Int

    fun getNavCloseButtonId(): Int

    /**
     * Defaults to null; implementations override it only when their layout has this button.
     */
    fun getNavJumpLoginButtonId(): Int? = null

    fun otherPhoneLoginButtonId(): Int? = null

    /**
     * A null result means there is no landscape other-way provider unless an implementation
     * overrides this.
     */
    fun getLandOtherWayLoginProvider(): WechatOtherLoginWayDialogProvider? = null
}
