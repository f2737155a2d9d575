/*
 * Shows a URL from the launch intent in a WebView under a title bar, and lets page video go
 * fullscreen. The chrome client copies page titles into the title bar and, while a custom view is
 * shown, swaps the WebView for a black overlay container. saveWindowFlags and restoreWindowFlags
 * bracket that swap, so only the window flags turned on for fullscreen are turned off afterwards.
 * Back first leaves fullscreen, then walks WebView history. onDestroy tears the WebView down.
 */
package com.solbeno.box.book.common.flutter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.solbeno.box.book.common.flutter.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class BjyWebActivity : AppCompatActivity() {

    private lateinit var webView: WebView
    private lateinit var titleBar: View
    private lateinit var tvTitle: TextView
    private lateinit var btnBack: ImageView

    /**
     * customView is non-null only while a fullscreen view is shown. Back handling and
     * onHideCustomView read it as the fullscreen flag.
     */
    private var customView: View? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Created on the first fullscreen request and then kept attached to the content root, hidden
     * between uses.
     */
    private var fullscreenContainer: FrameLayout? = null
    /**
     * Each pair is (flag, value to restore) for a flag that was off before fullscreen. Because
     * this is a set, each flag is recorded at most once.
     */
    private val windowFlags = HashSet<Pair<Int, Int>>()

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"

        @JvmStatic
        fun start(context: Context, url: String) {
            val intent = Intent(context, BjyWebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bjy_web)

        // Order matters: loadUrl uses webView, which initWebView assigns, and the chrome callbacks
        // touch the views that initViews looks up.
        initViews()
        initWebView()
        loadUrl()
    }

    private fun initViews() {
        titleBar = findViewById(R.id.titleBar)
        tvTitle = findViewById(R.id.tvTitle)
        btnBack = findViewById(R.id.btnBack)

        btnBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initWebView() {
        webView = findViewById(R.id.webView)

        // 设置 WebViewClient - 处理跳转
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // 在当前 WebView 中继续加载，不跳转到外部浏览器
                return false
            }
        }

        // 设置 WebChromeClient - 处理全屏播放
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // A null title leaves the previous title text in place.
                title?.let { tvTitle.text = it }
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
                // While finishing, the request is dropped without invoking the callback. If a view
                // is already showing, the new one is refused by reporting it hidden at once.
                if (isFinishing) return
                if (customView != null) {
                    callback?.onCustomViewHidden()
                    return
                }

                // Flags are saved only after both early returns, so a refused request never
                // touches the window.
                saveWindowFlags()

                customView = view
                customViewCallback = callback

                if (fullscreenContainer == null) {
                    val container = FrameLayout(this@BjyWebActivity).apply {
                        setBackgroundColor(Color.BLACK)
                    }
                    (window.findViewById<FrameLayout>(android.R.id.content)).addView(container)
                    fullscreenContainer = container
                }

                // 延迟显示全屏视图
                fullscreenContainer?.post {
                    // customView is read again when the posted block runs. If onHideCustomView
                    // cleared it first, nothing is added.
                    customView?.let { v ->
                        fullscreenContainer?.addView(
                            v, FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                Gravity.CENTER
                            )
                        )
                        fullscreenContainer?.visibility = View.VISIBLE
                        titleBar.visibility = View.GONE
                        webView.visibility = View.GONE
                    }
                }
            }

            override fun onHideCustomView() {
                // Returns early when not fullscreen, so repeated calls from back handling or the
                // WebView restore flags only once.
                if (customView == null) return

                restoreWindowFlags()

                customView?.visibility = View.GONE
                fullscreenContainer?.visibility = View.GONE
                fullscreenContainer?.removeView(customView)
                customView = null
                titleBar.visibility = View.VISIBLE
                webView.visibility = View.VISIBLE

                // The WebView is told the view is gone only after the layout and window flags are
                // back.
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }
        }

        // 设置 WebView 属性
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }
    }

    private fun loadUrl() {
        val url = intent?.getStringExtra(EXTRA_URL)
        if (!url.isNullOrEmpty()) {
            // JSHookAop receives the same URL just before the WebView loads it.
            JSHookAop.loadUrl(webView, url)
            webView.loadUrl(url)
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onPause() {
        // The WebView pauses before the activity's own pause, and resumes after super.onResume.
        webView.onPause()
        super.onPause()
    }

    override fun onBackPressed() {
        if (customView != null) {
            // Back while fullscreen takes the same hide path as the page leaving fullscreen.
            webView.webChromeClient?.onHideCustomView()
        } else if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        releaseWebView()
        super.onDestroy()
    }

    private fun saveWindowFlags() {
        val flags = window.attributes.flags
        // Only flags that are off get recorded and set. For example, if FLAG_KEEP_SCREEN_ON was
        // already on, it is skipped and stays on after restore.
        if (flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON == 0) {
            windowFlags.add(Pair(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, 0))
            window.setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }
        if (flags and WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED == 0) {
            windowFlags.add(Pair(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, 0))
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }
        if (flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0) {
            windowFlags.add(Pair(WindowManager.LayoutParams.FLAG_FULLSCREEN, 0))
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
    }

    private fun restoreWindowFlags() {
        for (pair in windowFlags) {
            // setFlags takes (value, mask), so (FLAG_FULLSCREEN, 0) becomes setFlags(0,
            // FLAG_FULLSCREEN), which clears just that flag.
            window.setFlags(pair.second, pair.first)
        }
        // Clearing lets the next fullscreen session record its own set of flags.
        windowFlags.clear()
    }

    private fun releaseWebView() {
        // Teardown stops loading, clears cache, form data and history, moves to a blank page,
        // detaches child views, then destroys. It runs before super.onDestroy.
        webView.stopLoading()
        webView.clearCache(true)
        webView.clearFormData()
        webView.clearHistory()
        JSHookAop.loadUrl(webView, "about:blank")
        webView.loadUrl("about:blank")
        webView.removeAllViews()
        webView.destroy()
    }
}
