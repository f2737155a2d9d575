/*
 * Lists the view ids of the SMS login page: navigation, phone and code input, two privacy checkbox
 * and text pairs, and the other login ways.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login;

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider;

/**
 * Layout and view ids of the SMS phone login page.
 */
public interface PhoneLoginProvider extends UIProvider {
    int getNavCloseButtonId();
    int getCustomerServiceButtonId();
    /**
     * Boxed Integer rather than int, so an implementation can return null here, as it can for the
     * WeChat, Huawei and scan-code ids below.
     */
    Integer getVisitorModeButtonId();
    int getNationalCodeTextViewId();
    int getPhoneEditTextId();
    int getVerifyCodeEditTextId();
    int getVerifyCodeButtonId();
    int getPrivacyAgreementCheckBoxId();
    int getPrivacyAgreementAllCheckBoxId();
    int getPrivacyAgreementTextId();
    int getPrivacyAgreementAllTextId();
    int getLlyTitle();
    Integer getWeChatLoginButtonId();
    Integer getHwLoginButtonId();
    Integer getWeChatScanCodeButtonId();
    int getOtherLogin();
}
