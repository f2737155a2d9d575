package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account;

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider;

/**
 * Layout and view ids of the switch-account page (AccountSwitchActivity) and of its list rows.
 */
public interface AccountSwitchProvider extends UIProvider {
    int getNavCloseButtonId();
    int getManagerButtonId();
    int getAddOtherAccountId();
    int getListRecyclerViewId();
    int getTipsTextId();
    ItemProvider itemProvider();

    /** A row of the related accounts: its layout, the account's name and the login / remove button. */
    interface ItemProvider {
        int getItemLayoutId();
        int getNameTextViewId();
        int getActionButtonId();
    }
}
