/*
 * Activity that hosts one WebViewFragment at a time in the provider's fragment container. It is
 * started either with a page key, through startWebViewWithPage for a result, or with a plain URL.
 * initView builds the first fragment from those extras, and onNext swaps in the next Page by
 * replacing the fragment. Title updates from the fragment go to the provider's title view. On
 * recreation the FragmentManager keeps the fragment but not its lambdas, so initView reattaches
 * them instead of creating a new fragment.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.base.BaseActivity
import cn.ralneza.jaltetro.android.client.feat.account.ui.click.setOnSingleClickListener
import cn.ralneza.jaltetro.android.client.feat.account.ui.configuration.AccountConfiguration
import cn.ralneza.jaltetro.android.client.feat.account.ui.provider.webview.WebViewProvider

/**
 * Host of the H5 account pages (change phone or WeChat, unbind, log-off): it shows the page the
 * extra names in a WebViewFragment, and the page's next-page links replace it in place.
 */
class WebViewActivity : BaseActivity<WebViewProvider>(), WebViewFragment.OnNextListener {

    companion object {
        private const val EXTRA_PAGE = "EXTRA_WEB_VIEW_PAGE"
        private const val EXTRA_URL = "EXTRA_WEB_VIEW_URL"

        /**
         * Maps the string a caller passes as page to the fragment's Page. An unknown or missing
         * key shows no fragment at all.
         */
        private val pages = mapOf(
            "EXTRA_WEB_VIEW_CHANGE_PHONE_PAGE" to WebViewFragment.Page.ChangePhonePage,
            "EXTRA_WEB_VIEW_CHANGE_WE_CHAT_PAGE" to WebViewFragment.Page.ChangeWeChatPage,
            "EXTRA_WEB_VIEW_UNBIND_PHONE_PAGE" to WebViewFragment.Page.UnbindPhonePage,
            "EXTRA_WEB_VIEW_UNBIND_WE_CHAT_PAGE" to WebViewFragment.Page.UnbindWeChatPage,
            "EXTRA_WEB_VIEW_ACCOUNT_LOGOFF_PAGE" to WebViewFragment.Page.AccountLogoffPage,
            "EXTRA_WEB_VIEW_UNBIND_HW_PAGE" to WebViewFragment.Page.UnbindHwPage
        )

        fun startWebViewWithPage(
            context: Activity,
            page: String,
            requestCode: Int,
            configuration: AccountConfiguration? = null
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_PAGE, page)
            configuration?.let { intent.putExtra("EXTRA_LOGIN_CONFIG", it) }
            context.startActivityForResult(intent, requestCode)
        }

        /** Opens a plain web page (an agreement) in the same host. */
        fun startWebViewWithUrl(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            // Starting an activity from a non-Activity context, such as the application, needs
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var tvTitle: TextView? = null

    override fun createUIProvider(): WebViewProvider = AccountManager.me.accountUiConfig.webViewProvider

    override fun getPageName(): String = "SDK-H5账号页"

    override fun needPageSensor(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(uiProvider.navCloseButtonId)?.setOnSingleClickListener { onBackPressed() }
        tvTitle = findViewById(uiProvider.titleTextViewId)
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(EXTRA_URL)
            // A URL takes priority over a page key. A URL page gets no next-page listener, so it
            // never moves on to another Page.
            if (!url.isNullOrEmpty()) {
                show(WebViewFragment.newInstance(url, { tvTitle?.text = it }))
            } else {
                pages[intent.getStringExtra(EXTRA_PAGE)]?.let { showPage(it) }
            }
        } else {
            // The restored page has lost the callbacks newInstance gave it: they are set again.
            (supportFragmentManager.findFragmentById(uiProvider.fragmentContainerId) as? WebViewFragment)?.apply {
                onReceivedTitleCallback = { tvTitle?.text = it }
                // Only fragments built from a page key get the next-page listener back, matching
                // how they were first created.
                if (intent.getStringExtra(EXTRA_URL).isNullOrEmpty()) mNextCallback = this@WebViewActivity
            }
        }
    }

    private fun showPage(page: WebViewFragment.Page) {
        show(WebViewFragment.newInstance(page, { tvTitle?.text = it }, this))
    }

    private fun show(fragment: WebViewFragment) {
        supportFragmentManager.beginTransaction()
            .replace(uiProvider.fragmentContainerId, fragment)
            .commitAllowingStateLoss()
    }

    override fun onNext(page: WebViewFragment.Page) {
        showPage(page)
    }
}
