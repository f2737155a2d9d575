/*
 * Lists the view ids the bind-WeChat page reads besides its layout: close and service buttons, the
 * app-bind and scan-code buttons, and its title and notice texts.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.bind;

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider;

/**
 * Layout and view ids of the bind-WeChat page (WechatBindActivity).
 */
public interface BindWechatProvider extends UIProvider {
    int getNavCloseButtonId();
    int getContactServiceViewId();
    int getBindWechatBtnId();
    int getWeChatScanCodeButtonId();
    int getTitleViewId();
    int getNoticeViewId();
    int getTvBindWeChatId();
    int getTvQrBindWeChatId();
}
