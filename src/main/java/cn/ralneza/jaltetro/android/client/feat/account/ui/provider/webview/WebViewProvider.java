package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.webview;

import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.UIProvider;

/**
 * Layout of the H5 account page host (WebViewActivity) and the container of its web fragment.
 */
public interface WebViewProvider extends UIProvider {
    int getNavCloseButtonId();
    int getTitleTextViewId();
    int getFragmentContainerId();
}
