package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.account;

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider;

/**
 * Layout and view ids of the native change-phone page.
 */
public interface ChangePhoneProvider extends UIProvider {
    int getNavCloseButtonId();
    int getNationalCodeTextViewId();
    int getPhoneEditTextId();
    int getVerifyCodeEditTextId();
    int getVerifyCodeButtonId();
    int getConfirmChangeButtonId();
}
