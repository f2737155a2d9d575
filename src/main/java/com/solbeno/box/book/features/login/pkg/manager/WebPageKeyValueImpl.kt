/*
 * Each override returns the ACCOUNT_WEB_PAGE_ constant of its page with no logic of its own, so a
 * page key changes only by changing that constant.
 */
package com.solbeno.box.book.features.login.pkg.manager

import cn.ralneza.jaltetro.android.client.feat.account.ui.config.WebPageKeyValue

/**
 * This app's page keys of the H5 account pages.
 */
class WebPageKeyValueImpl : WebPageKeyValue() {
    override fun changePhonePageValue() = ACCOUNT_WEB_PAGE_CHANGE_PHONE
    override fun changeWeChatPageValue() = ACCOUNT_WEB_PAGE_CHANGE_WECHAT
    override fun unbindPhonePageValue() = ACCOUNT_WEB_PAGE_UNBIND_PHONE
    override fun unbindWeChatPageValue() = ACCOUNT_WEB_PAGE_UNBIND_WECHAT
    override fun accountLogoutValue() = ACCOUNT_WEB_PAGE_LOGOUT
}
