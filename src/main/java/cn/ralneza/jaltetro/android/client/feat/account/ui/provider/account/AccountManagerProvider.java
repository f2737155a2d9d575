package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account;

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider;

/**
 * Layout and view ids of the account and security page.
 */
public interface AccountManagerProvider extends UIProvider {
    int getNavCloseButtonId();
    int getLinearLayoutId();
    int getLogOffId();
}
