package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.login;

import androidx.annotation.Nullable;

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider;

/**
 * Layout and view ids of the mini-program login pages (MiniProgramLoginActivity and its QR variant).
 * Nullable ids leave the view out.
 */
public interface MiniProgramLoginProvider extends UIProvider {
    @Nullable Integer getWeChatLoginButtonId();
    @Nullable Integer getWeChatScanCodeButtonId();
    @Nullable Integer getHwLoginButtonId();
    @Nullable Integer otherWayLogin();
    int getPrivacyAgreementCheckBoxId();
    int getPrivacyAgreementTextId();
    int getNavCloseButtonId();
    int otherPhoneLoginButtonId();
    int oneKeyLoginButtonId();
    @Nullable Integer otherWayLoginContainer();
    /** Guide shown over the page (study devices); null for none. */
    @Nullable Object getGuidInfo();
    @Nullable OtherLoginWayDialogProvider getLandOtherLoginWayDialogProvider();
    @Nullable Integer getQrImageId();
    @Nullable Integer getBgImageId();
}
