/*
 * Holds string keys for passing values between account screens (web view page choices, one-key
 * login data, login configuration, a receiver, a binder callback) and one result code, so the
 * sender and the reader of each value use the same key.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.constant

object Constants {

    const val EXTRA_WEB_VIEW_CHANGE_PHONE_PAGE = "EXTRA_WEB_VIEW_CHANGE_PHONE_PAGE"
    const val EXTRA_WEB_VIEW_UNBIND_PHONE_PAGE = "EXTRA_WEB_VIEW_UNBIND_PHONE_PAGE"
    const val EXTRA_WEB_VIEW_UNBIND_HW_PAGE = "EXTRA_WEB_VIEW_UNBIND_HW_PAGE"
    const val EXTRA_WEB_VIEW_UNBIND_WE_CHAT_PAGE = "EXTRA_WEB_VIEW_UNBIND_WE_CHAT_PAGE"
    const val EXTRA_WEB_VIEW_CHANGE_WE_CHAT_PAGE = "EXTRA_WEB_VIEW_CHANGE_WE_CHAT_PAGE"
    const val EXTRA_WEB_VIEW_ACCOUNT_LOGOFF_PAGE = "EXTRA_WEB_VIEW_ACCOUNT_LOGOFF_PAGE"

    const val EXTRA_ONE_KEY_PHONE_NUMBER = "EXTRA_ONE_KEY_PHONE_NUMBER"

    /**
     * Senders and readers must both use this constant, because its string value is not the same
     * text as the constant's name.
     */
    const val EXTRA_ONE_KEY_PHONE_BANNER = "EXTRA_ONE_KEY_GRAY_BANNER"

    const val EXTRA_ONE_KEY_SHOW_FAIL_REASON = "EXTRA_ONE_KEY_SHOW_FAIL_REASON"

    const val BIZ_TOKEN = "bizToken"

    const val EXTRA_LOGIN_CONFIG = "EXTRA_LOGIN_CONFIG"

    const val EXTRA_PAGE_CREATE_RECEIVER = "EXTRA_PAGE_CREATE_RECEIVER"

    /**
     * The only integer here, used as a result code rather than as an extra key.
     */
    const val RESULT_CODE_PAGE_RESUMED = 1

    const val BINDER_CALL_BACK = "BINDER_CALL_BACK"
}
