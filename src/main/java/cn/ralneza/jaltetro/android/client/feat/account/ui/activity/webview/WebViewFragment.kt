/*
 * Shows an account web page in a bridge-enabled WebView, loaded either from a direct URL or from a
 * Page that is turned into a URL built from the environment's base web URL and configured page
 * keys. The factory methods store the URL or page type in the arguments, and onCreate reads them
 * back. onViewCreated configures the WebView and then loads the page, and onDestroy blanks and
 * clears it. Page titles are passed out through a title callback. Router links matched by
 * shouldInterceptUrl become Page values for an OnNextListener, except logoff, which opens customer
 * service.
 */
package cn.ralneza.jaltetro.android.client.feat.account.ui.activity.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import cn.ralneza.android.core.base.jsbridge.BridgeWebView
import cn.ralneza.android.core.base.webview.JoJoBridgeWebView
import cn.ralneza.jaltetro.android.client.feat.account.core.log.AccountLogger
import cn.ralneza.jaltetro.android.client.feat.account.manager.AccountCoreManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.AccountManager
import cn.ralneza.jaltetro.android.client.feat.account.ui.R
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.CustomerServiceUtil
import cn.ralneza.jaltetro.android.client.feat.account.ui.utils.KeyboardUtils
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class WebViewFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance(
            url: String,
            titleCallback: ((String) -> Unit)? = null
        ): WebViewFragment {
            // The page type is stored as an empty string, which fromType maps to null, so loadPage
            // always uses the given URL.
            return WebViewFragment().apply {
                onReceivedTitleCallback = titleCallback
                arguments = Bundle().apply {
                    putString(TARGET_URL, url)
                    putString(TARGET_PAGE, "")
                }
            }
        }

        @JvmStatic
        fun newInstance(
            page: Page,
            titleCallback: ((String) -> Unit)? = null,
            callback: OnNextListener? = null
        ): WebViewFragment {
            return WebViewFragment().apply {
                onReceivedTitleCallback = titleCallback
                mNextCallback = callback
                arguments = Bundle().apply {
                    // An empty URL makes loadPage fall through to page.toUrl().
                    putString(TARGET_URL, "")
                    putString(TARGET_PAGE, page.type)
                }
            }
        }

        /**
         * Argument keys shared by both factory methods and onCreate.
         */
        private const val TARGET_URL = "TARGET_URL"
        private const val TARGET_PAGE = "TARGET_PAGE"
    }

    private val logTag = WebViewFragment::class.java.simpleName

    /**
     * Assigned in configWebView during onViewCreated; loadPage and releaseWeView both rely on it
     * being set by then.
     */
    private lateinit var mWebView: JoJoBridgeWebView

    private var mTargetUrl: String? = null
    private var mTargetPage: Page? = null

    /**
     * Set by the factory methods, and again by the host when it is restored, never through the
     * arguments Bundle.
     */
    internal var onReceivedTitleCallback: ((String) -> Unit)? = null

    internal var mNextCallback: OnNextListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            mTargetUrl = getString(TARGET_URL)
            // A missing type becomes "", which fromType turns into a null page.
            val type = getString(TARGET_PAGE) ?: ""
            mTargetPage = Page.fromType(type)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.account_fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configuration runs first so the web and chrome clients are attached before the first
        // load.
        configWebView(view)
        loadPage()
        // Any exception from the keyboard workaround is swallowed so it cannot stop the view from
        // being set up.
        runCatching {
            KeyboardUtils.fixAndroidBug5497(requireActivity())
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }



    override fun onDestroy() {
        super.onDestroy()
        releaseWeView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    private fun configWebView(view: View) {
        mWebView = view.findViewById(R.id.web_view)

        // The client is given this fragment as well as the view.
        mWebView.webViewClient = getWebViewClient(mWebView)
        mWebView.webChromeClient = getWebChromeClient()

        val webSettings: WebSettings = mWebView.getSettings()
        webSettings.setUseWideViewPort(true)
        webSettings.setDomStorageEnabled(true)
    }

    private fun loadPage() {
        // A non-empty explicit URL wins. Only when it is empty or null is the Page converted, for
        // example a null URL with ChangePhonePage loads the transform page.
        var urlToLoad = mTargetUrl ?: ""
        if (urlToLoad.isEmpty()) {
            urlToLoad = mTargetPage?.toUrl() ?: ""
        }
        // If both sources give "", nothing is loaded, but the empty URL is still logged.
        if (urlToLoad.isNotEmpty()) {
            // Decorations are applied in a fixed order: channel first, then the web UI config, and
            // last the free-course adapter, which sees the fully decorated URL.
            urlToLoad = urlToLoad.appendChannel(mWebView.context)

            urlToLoad = AccountManager.getMe().accountUiConfig.webUiConfig.appendToUrl(urlToLoad)

            urlToLoad = AccountCoreManager.getMe().coreConfig.freeCourseUrlAdapter(urlToLoad)

            // JSHookAop is told about the URL before the real load with the same string.
            JSHookAop.loadUrl(mWebView, urlToLoad)
            mWebView.loadUrl(urlToLoad)
        }
        AccountLogger.d(logTag, "load url $urlToLoad")
    }

    private fun getWebViewClient(webView: BridgeWebView): WebViewClient {
        return WebViewFragmentClient(webView, mFragment = this@WebViewFragment)
    }

    private fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            /**
             * Every title the page reports is forwarded unchanged, including each new title after
             * later navigations.
             */
            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                onReceivedTitleCallback?.invoke(title)
            }
        }
    }

    // Router links from the web page that open native account pages
    private val routerMap = mapOf(
        "ralneza-router://cn.ralneza.jaltetro/account/changePhone" to Page.ChangePhonePage,
        "ralneza-router://cn.ralneza.jaltetro/account/changeWechat" to Page.ChangeWeChatPage,
        "ralneza-router://cn.ralneza.jaltetro/account/logout" to Page.AccountLogoffPage,
        "ralneza-router://cn.ralneza.jaltetro/account/unbindPhone" to Page.UnbindPhonePage,
        "ralneza-router://cn.ralneza.jaltetro/account/unbindWechat" to Page.UnbindWeChatPage,
        "ralneza-router://cn.ralneza.jaltetro/account/unbindHuaWei" to Page.UnbindHwPage,
    )

    /**
     * Matching is by exact string, so a router link with extra query text or a trailing slash
     * misses and returns false. A hit returns true for every page. Logoff opens customer service,
     * and every other page goes to mNextCallback, which may be null, so the link is then consumed
     * with no action.
     */
    internal fun shouldInterceptUrl(url: String): Boolean {
        val targetPage = routerMap[url]
        if (targetPage != null) {
            when (targetPage) {
                is Page.AccountLogoffPage -> {
                    CustomerServiceUtil.onCustomerServiceClicked()
                }

                else -> {
                    mNextCallback?.onNext(targetPage)
                }
            }
            AccountLogger.d(logTag, "Pressed next on page: $targetPage")
            return true
        }
        return false
    }

    /**
     * Clears cache, form data, history and other state, navigates to a blank page, removes the
     * WebView's child views, and finally destroys the WebView.
     */
    private fun releaseWeView() {
        mWebView.apply {
            clearCache(true)
            clearFormData()
            clearMatches()
            clearSslPreferences()
            clearDisappearingChildren()
            clearHistory()
            clearAnimation()
            JSHookAop.loadUrl(this, "about:blank")
            loadUrl("about:blank")
        }.removeAllViews()
        mWebView.destroy()
    }

    sealed class Page {
        /**
         * Each string must match the one fromType expects; note that UnbindHwPage uses
         * "UnbindHuaWeiPage".
         */
        val type: String
            get() {
                return when (this) {
                    is ChangePhonePage -> "ChangePhonePage"
                    is ChangeWeChatPage -> "ChangeWeChatPage"
                    is AccountLogoffPage -> "AccountLogoffPage"
                    is UnbindPhonePage -> "UnbindPhonePage"
                    is UnbindWeChatPage -> "UnbindWeChatPage"
                    is UnbindHwPage -> "UnbindHuaWeiPage"
                }
            }

        /**
         * An empty base URL returns "" so loadPage loads nothing. With base BASE and a
         * ChangePhonePage key k, the result is
         * BASE/account/transform?pageName=commonPage&pageKey=k.
         */
        internal fun toUrl(): String {
            val url = AccountCoreManager.getMe().getEnv().getWebUrl()
            if (url.isEmpty()) return url
            // appendPageKey is called on the path literal before it is joined to the base URL.
            return url + "/account/transform?pageName=commonPage".appendPageKey()
        }

        private fun String.appendPageKey(): String {
            val config = AccountManager.getMe().accountUiConfig.webPageKeyValueConfig

            // Chooses the config value for this page, so each Page carries its own pageKey.
            val url = this + when (this@Page) {
                is ChangePhonePage -> config.changePhonePageValue().hasValue()
                is ChangeWeChatPage -> config.changeWeChatPageValue().hasValue()
                is AccountLogoffPage -> config.accountLogoutValue().hasValue()
                is UnbindPhonePage -> config.unbindPhonePageValue().hasValue()
                is UnbindWeChatPage -> config.unbindWeChatPageValue().hasValue()
                is UnbindHwPage -> config.unbindHwPageValue().hasValue()
            }

            return url
        }

        /**
         * A null or empty value adds nothing, which leaves only pageName=commonPage in the query.
         */
        private fun String?.hasValue() =
            if (this.isNullOrEmpty()) "" else "&pageKey=$this"

        object ChangePhonePage : Page()

        object ChangeWeChatPage : Page()

        object AccountLogoffPage : Page()

        object UnbindPhonePage : Page()

        object UnbindWeChatPage : Page()

        object UnbindHwPage : Page()

        companion object {
            /**
             * Inverse of type. An empty or unknown string yields null, which loadPage treats as no
             * page.
             */
            fun fromType(type: String): Page? {
                return when (type) {
                    "ChangePhonePage" -> ChangePhonePage
                    "ChangeWeChatPage" -> ChangeWeChatPage
                    "AccountLogoffPage" -> AccountLogoffPage
                    "UnbindPhonePage" -> UnbindPhonePage
                    "UnbindWeChatPage" -> UnbindWeChatPage
                    "UnbindHuaWeiPage" -> UnbindHwPage
                    else -> null
                }
            }
        }
    }


    /**
     * Receives every routed page except AccountLogoffPage.
     */
    interface OnNextListener {
        fun onNext(page: Page)
    }

}
