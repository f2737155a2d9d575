/*
 * Maps the view roles of the account-and-security page to ids in its layout. The close button uses
 * iv_black, as the change-phone page does.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

/**
 * Ids in account_activity_account_manager.
 */
class AccountManagerProviderImpl : AccountManagerProvider {
    override fun getLayoutId(): Int = R.layout.account_activity_account_manager
    override fun getNavCloseButtonId(): Int = R.id.iv_black
    override fun getLinearLayoutId(): Int = R.id.ll_account_items
    override fun getLogOffId(): Int = R.id.tv_log_off
}
