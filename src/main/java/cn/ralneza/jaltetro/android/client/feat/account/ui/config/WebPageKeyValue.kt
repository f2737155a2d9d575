/*
 * Supplies fixed key strings for the change-binding, unbind and account-logout web pages. Every
 * method is open, so a subclass can return different keys without touching callers.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.config

open class WebPageKeyValue {
    //更换绑定手机页相关
    open fun changePhonePageValue() = "changePhonePage"

    //更换绑定微信页相关
    open fun changeWeChatPageValue() = "changeWeChatPage"

    //解绑绑定手机页相关
    open fun unbindPhonePageValue() = "unbindPhonePage"

    //解绑绑定微信页相关
    open fun unbindWeChatPageValue() = "unbindWeChatPage"

    //账号注销
    open fun accountLogoutValue() = "accountLogout"

    open fun unbindHwPageValue() = "unbindHuaWei"
}
