/*
 * Runs a web login page in a WebView and polls its cookies until one with an expected name
 * appears, then hands that cookie to the static callBack and closes. startActivity writes the
 * start URL and the accepted cookie names as intent extras, and the activity finishes at once when
 * there is no URL. After each page load, a Runnable on the main handler parses the cookies for the
 * start URL and either delivers a match or reposts itself after 500 ms. On destroy, web storage,
 * cookies and the WebView are cleared.
 */
package cn.ralneza.jaltetro.android.common.authtoken

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import java.net.HttpCookie

/**
 *钉钉授权登录
 */
class OaAuthWebActivity : AppCompatActivity() {

    private var _webView: WebView? = null


    private var progressBar: ContentLoadingProgressBar? = null

    private var cookieManager: CookieManager? = null

    private var url: String? = null

    /**
     * Names of cookies that count as a login token, taken from the intent or from three built-in
     * names when the extra is missing.
     */
    private var cookiesName: ArrayList<String>? = null

    companion object {

        private const val COOKIES_NAME = "cookiesName"

        private const val DING_TALK_URL = "dingtalkUrl"
        private const val TAG = "OA-AUTH-TOKEN"

        /**
         * This is static and not part of the intent, so a caller sets it before starting the
         * activity. It is cleared after one delivery or when the activity finishes.
         */
        var callBack: OaAuthWebCallBack? = null

        fun startActivity(context: Context, dingtalkUrl: String, cookiesName: ArrayList<String>?) {
            val intent = Intent(context, OaAuthWebActivity::class.java)
            intent.putExtra(DING_TALK_URL, dingtalkUrl)
            intent.putStringArrayListExtra(COOKIES_NAME, cookiesName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_web)
        initToolBar()
        progressBar = findViewById(R.id.content_progress)
        cookieManager = CookieManager.getInstance()
        url = intent.getStringExtra(DING_TALK_URL)
        cookiesName = intent.getStringArrayListExtra(COOKIES_NAME) ?: run {
            arrayListOf("dd-ztna-token", "JOJO_TICKET_FAT", "JOJO_TICKET")
        }
        Log.e(TAG, "鉴权url=$url")
        if (!url.isNullOrEmpty()) {
            initWeb()
            _webView?.also { web ->
                web.loadUrl(url!!)
            }
        } else {
            finish()
        }
    }

    private fun initToolBar() {
        findViewById<Toolbar>(R.id.toolbar)?.apply {
            setNavigationOnClickListener {
                this@OaAuthWebActivity.onBackPressed()
            }
        }

    }

    private fun initWeb() {
        _webView = findViewById(R.id.auth_web_view)
        _webView?.run {
            settings?.also { set ->
                set.javaScriptEnabled = true
                set.cacheMode = WebSettings.LOAD_NO_CACHE
                set.useWideViewPort = true
                set.loadWithOverviewMode = true
                set.loadsImagesAutomatically = true
                set.domStorageEnabled = true
            }
        }
        progressBar?.show()
        _webView?.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    progressBar?.hide()
                    // Removing before posting leaves at most one pending poll, even when several
                    // pages finish loading in a row.
                    this@OaAuthWebActivity.handler?.removeCallbacks(runnable)
                    this@OaAuthWebActivity.handler?.postDelayed(runnable, 500)
                    Log.d(TAG, "onPageFinished")
                }
            }
        }
        _webView?.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    progressBar?.progress = newProgress
                }
            }
        }
    }

    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Looks up cookies for the start URL held in url, not for the page currently shown. A null
     * cookie manager yields an empty string.
     */
    var runnable: Runnable = Runnable {
        val cookie = cookieManager?.getCookie(url) ?: ""
        callBackCookie(cookie)
    }

    /**
     * A match is delivered once, then the callback is cleared and polling stops. With no match the
     * check reposts itself every 500 ms until a matching cookie appears or the handler is cleared
     * in onDestroy.
     */
    private fun callBackCookie(cookies: String) {
        getAuthToken(parseCookie(cookies)).let {
            if (it != null) {
                callBack?.getAuthToken(it)
                callBack = null
                handler?.removeCallbacks(runnable)
                finish()
            } else {
                handler?.postDelayed(runnable, 500)
            }
        }
    }

    /**
     * Splits the cookie string on semicolons and parses each piece as a header value. For example,
     * "a=1;b=2" yields cookies a and b, pieces that fail to parse are skipped, and only the first
     * cookie of each piece is kept.
     */
    private fun parseCookie(cookies: String): ArrayList<HttpCookie> {
        val cookieList = ArrayList<HttpCookie>()
        if (cookies.isEmpty()) {
            return cookieList
        }
        val pairs = cookies.split(";")
        pairs.forEach { pair ->
            val cookie = try {
                HttpCookie.parse(pair)
            } catch (e: IllegalArgumentException) {
                emptyList<HttpCookie>()
            }
            if (cookie.isNotEmpty()) {
                cookieList.add(cookie[0])
            }
        }
        for (cookie in cookieList) {
            val name = cookie.name
            val cookieDomain = cookie.domain
            val cookiePath = cookie.path
            Log.d(
                TAG,
                "Name: $name, Domain: $cookieDomain, Path: $cookiePath"
            )
        }
        return cookieList
    }

    /**
     * Returns the first cookie in list order whose name is in cookiesName, or null when none
     * matches.
     */
    private fun getAuthToken(cookieList: ArrayList<HttpCookie>): HttpCookie? {
        cookieList.forEach {
            if (cookiesName?.contains(it.name) == true) {
                return it
            }
        }
        return null
    }

    override fun onResume() {
        super.onResume()
        _webView?.onResume()
        _webView?.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        _webView?.onPause()
        _webView?.pauseTimers()
    }

    override fun onDestroy() {
        clearCache()
        _webView?.let {
            val parent = it.parent as? ViewGroup
            parent?.removeView(it)
        }
        handler?.removeCallbacks(runnable)
        handler?.removeCallbacksAndMessages(null)
        handler = null
        // A destroy caused by recreation keeps callBack for the new activity; only a real finish
        // drops it.
        if (isFinishing) {
            callBack = null
        }
        super.onDestroy()
    }

    /**
     * Clears web storage, all cookies, and the WebView's cache, history and form data, then
     * detaches and destroys the WebView.
     */
    private fun clearCache() {
        WebStorage.getInstance().deleteAllData()
        _webView?.also { web ->
            web.loadUrl("about:blank")
        }
        _webView?.clearFormData()
        cookieManager?.flush()
        cookieManager?.removeAllCookies {
        }
        cookieManager?.removeSessionCookies {
        }
        (_webView?.parent as? ViewGroup)?.removeView(_webView)
        _webView?.clearCache(true)
        _webView?.clearHistory()
        _webView?.clearFormData()
        _webView?.destroy()
    }


}
