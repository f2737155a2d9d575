/*
 * Points the H5 host page at account_activity_web_view: its close button, its title text and the
 * fl_web_container frame that holds the web fragment.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.provider.webview

import cn.ralneza.jaltetro.android.client.feat.account.ui.R

/**
 * Ids in account_activity_web_view.
 */
class WebViewProviderImpl : WebViewProvider {
    override fun getLayoutId(): Int = R.layout.account_activity_web_view
    override fun getNavCloseButtonId(): Int = R.id.iv_black
    override fun getTitleTextViewId(): Int = R.id.tv_title
    override fun getFragmentContainerId(): Int = R.id.fl_web_container
}
