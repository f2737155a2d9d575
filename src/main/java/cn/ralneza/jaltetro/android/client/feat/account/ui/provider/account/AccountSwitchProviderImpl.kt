/*
 * Maps each view role of the switch-account page, and through itemProvider each role of a list
 * row, to an id in this module's layouts.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

/**
 * Ids in account_activity_account_switch and its rows, account_item_account_switch.
 */
class AccountSwitchProviderImpl : AccountSwitchProvider {
    override fun getLayoutId(): Int = R.layout.account_activity_account_switch
    override fun getNavCloseButtonId(): Int = R.id.ib_close
    override fun getManagerButtonId(): Int = R.id.tv_manager
    override fun getAddOtherAccountId(): Int = R.id.btn_add_other_account
    override fun getListRecyclerViewId(): Int = R.id.rv_accounts
    override fun getTipsTextId(): Int = R.id.tv_manager_tips
    /**
     * Builds a new object on every call. Each one returns only constant ids, so the instances are
     * interchangeable.
     */
    override fun itemProvider(): AccountSwitchProvider.ItemProvider = object : AccountSwitchProvider.ItemProvider {
        override fun getItemLayoutId(): Int = R.layout.account_item_account_switch
        override fun getNameTextViewId(): Int = R.id.tv_name
        override fun getActionButtonId(): Int = R.id.btn_action
    }
}
