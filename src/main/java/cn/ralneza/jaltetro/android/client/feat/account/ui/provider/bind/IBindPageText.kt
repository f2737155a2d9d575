package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind

import android.content.Context

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

/**
 * Wording of the one-key bind page: plain bind, or the forced bind that finishes a login.
 */
interface IBindPageText {
    fun pageTitleText(): String
    fun pageDescText(): String
    fun pageBtnText(): String
    fun pageOtherPhoneBtnText(): String
}

/** Bind opened from account management: bind this phone's number. */
class ShowBindPageInBind(private val context: Context) : IBindPageText {
    override fun pageTitleText(): String = context.getString(R.string.account_bind_phone_title)
    override fun pageDescText(): String = context.getString(R.string.account_bind_phone_desc)
    override fun pageBtnText(): String = context.getString(R.string.account_onekey_bind_local_phone)
    override fun pageOtherPhoneBtnText(): String = context.getString(R.string.account_onekey_bind_other_phone)
}

/** Bind forced during login (a bizToken is present): binding this number completes the login. */
class ShowLoginPageInBind(private val context: Context) : IBindPageText {
    override fun pageTitleText(): String = context.getString(R.string.account_force_bind_phone_title)
    override fun pageDescText(): String = context.getString(R.string.account_force_bind_phone_desc)
    override fun pageBtnText(): String = context.getString(R.string.account_onekey_bind_and_login)
    override fun pageOtherPhoneBtnText(): String = context.getString(R.string.account_onekey_bind_other_phone)
}
