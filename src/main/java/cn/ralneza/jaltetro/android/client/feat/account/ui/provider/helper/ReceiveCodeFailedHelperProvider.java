package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.helper;

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider;

/**
 * Layout and view ids of the "no SMS code received" help page.
 */
public interface ReceiveCodeFailedHelperProvider extends UIProvider {
    int getNavCloseButtonId();
}
