/*
 * Lists the view ids the bind-another-phone page reads besides its layout, from the close and
 * customer-service buttons to the phone, code, title and description views.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind;

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider;

/**
 * Layout and view ids of the bind-another-phone (SMS) page.
 */
public interface BindOtherPhoneProvider extends UIProvider {
    int getNavCloseButtonId();
    int getContactServiceViewId();
    int getNationalCodeTextViewId();
    int getPhoneEditTextId();
    int getVerifyCodeEditTextId();
    int getVerifyCodeButtonId();
    int getTitleId();
    int getDescId();
}
