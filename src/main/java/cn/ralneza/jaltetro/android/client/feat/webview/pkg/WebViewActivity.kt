/*
 * Hosts a web page in an activity built on AgentWeb around a bridge WebView, with a toolbar, share
 * and action menus and an image gallery. In onCreate, router extras are injected, the AgentWeb is
 * built, and checkAndGo checks the host of the URL (or of its nested targetUrl) against a
 * configured host list before loading it or a local forbid page. A WebViewClient applies the same
 * host check on each navigation, sends matching URLs to the JS bridge or the in-app router, and
 * serves HPM and font responses. Page scripts steer the screen through JSInterface results and the
 * JsAction callbacks, which set fields such as interceptGoBack and shareContentCtrlByH5. Back and
 * close presses ask those callbacks, the gallery and the auto-intercept helper before leaving the
 * web history or finishing.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.base.jsbridge.BridgeWebViewClient
import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import cn.ralneza.android.core.base.util.UrlEncoderUtils
import cn.ralneza.android.core.base.util.ktx.isNumber
import cn.ralneza.android.core.base.webview.JoJoBridgeWebView
import cn.ralneza.android.core.titian.Titian
import cn.ralneza.android.core.webview.android.fonts.WebViewFontsManager
import cn.ralneza.jaltetro.android.client.feat.oldBridge.export.ShareService
import cn.ralneza.jaltetro.android.client.feat.webview.export.HpmUtils
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.bean.Actionbar
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.bean.ActivityMenuAction
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.js.AutoInterceptHelper
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.js.IInterceptCallback
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.js.JSInterface
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.js.JSResultInterface
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.js.JoJoExtendsJSInterface
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils.FeatureWebViewUtils
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils.ImageUtil
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils.TokenErrorUrlChecker
import cn.ralneza.jaltetro.android.common.appcompact.app.CommonBaseActivity
import cn.ralneza.jaltetro.android.common.appcompact.widget.DefaultGalleryImpl
import cn.ralneza.jaltetro.android.common.appcompact.widget.GalleryHelper
import cn.ralneza.jaltetro.android.common.appcompact.widget.JoJoPopupWindow
import cn.ralneza.jaltetro.android.common.appcompact.util.JoJoToast
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.flawless.annotation.FlawlessEntrance
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import cn.ralneza.jaltetro.android.common.repository.basic.i18n.I18nStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.UriUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import kotlinx.android.synthetic.main.activity_webview.*

import java.net.URLDecoder
import java.util.Locale

@FlawlessEntrance
@RouterLoginState(needLogin = false)
open class WebViewActivity : CommonBaseActivity(), JoJoExtendsJSInterface.GallerySupport,
    GalleryHelper.PhotoProvider,
    DefaultGalleryImpl.ViewProvider,
    JoJoExtendsJSInterface.JsAction, IInterceptCallback {
    companion object {
        /**
         * Request code for picking an image; onActivityResult passes the chosen file to
         * jsResultListener.
         */
        const val REQUEST_IMAGE_OPEN = 1001
        /**
         * Request code for a camera capture; onActivityResult only signals jsResultListener,
         * because no data is read for it.
         */
        const val REQUEST_IMAGE_CAMERA = 1002
        /**
         * Local page shown in place of a rejected URL; callers append "?targetUrl=" plus that URL.
         */
        const val DEFAULT_FORBID_PAGE = "file:///android_asset/web/static/forbid.html"
        // 远程字体标签,比如jojo-appfont://Kaiti.ttf，如果h5字体为Kaiti，则会加载这份远程字体资源
        const val FONT_KAITI_H5_REMOTE_PATH = "jojo-appfont://Kaiti.ttf"
        // 本地字体资源，文件路径为font/Kaiti.ttf 可以不用修改该路径
        const val FONT_KAITI_APP_ASSETS_PATH = "font/Kaiti.ttf"
        /**
         * Appended to the WebView user agent after uAAppFrom in onCreate.
         */
        private const val UA_VERSION = " JoJoVersion/1.1.1"
        private const val JUMPTO_MYCOURSE_PAGEPOS = ""
    }

    /**
     * Decides whether back and close presses are first handed to the raw web page; its value is
     * set through updateAutoInterceptValue.
     */
    private val autoInterceptHelper by lazy {
        AutoInterceptHelper()
    }

    /**
     * User-agent fragment built from the WEB_APP_FROM manifest metadata value when the activity is
     * created.
     */
    private val uAAppFrom = " JoJoAppFrom/" + ManifestDataTool.getMetadataValue("WEB_APP_FROM")
    /**
     * Kept as a string; only the exact value "true" makes checkInterceptBack hand back presses to
     * the page's appCalljs_goBackFn.
     */
    private var interceptGoBack = "false"
    /**
     * True while the page has taken over sharing through shareMenuActionChange; onPageStarted
     * resets it, so each new page must claim sharing again.
     */
    private var shareContentCtrlByH5 = false
    @JvmField
    @Autowired
    var showShareMenu = false
    /**
     * Created by showPopwindow; the back key dismisses it first, and releaseWeb dismisses it when
     * the activity is torn down.
     */
    private var popupWindow: JoJoPopupWindow? = null
    /**
     * Receives album and camera results in onActivityResult; releaseWeb clears it.
     */
    var jsResultListener: JSResultInterface? = null
    /**
     * Set in onPageStarted so onPageFinished can log how long the load took in milliseconds.
     */
    private var mStartTime: Long = 0
    /**
     * Set true when a page starts or any resource loads, and false after a main, HTTP or SSL
     * error; onPageFinished hides the title bar in full screen only while it is true.
     */
    private var mLoadSuccess: Boolean = false
    /**
     * Read from the fullScreen query flag in checkIfFullScreenAndLandscape; while true,
     * setBarColor leaves the toolbar colour alone.
     */
    private var mFullScreen: Boolean = false
    @JvmField
    @Autowired
    var url: String?=null
    @JvmField
    @Autowired
    var title: String?=null
    @JvmField
    @Autowired
    var shareType: String?=null
    @JvmField
    @Autowired
    var loreId: String?=null//目标id
    @JvmField
    @Autowired
    var classId: String?=null//课程代码id

    /**
     * Told about every URL the WebView navigates to; when it reports a token error state, finish
     * logs in again instead of closing.
     */
    val tokenErrorUrlChecker: TokenErrorUrlChecker by lazy {
        TokenErrorUrlChecker()
    }

    /**
     * Assigned inside the checkAndGo callback during onCreate. Each path of checkAndGo calls back
     * synchronously, so it is set before onResume, onPause or releaseWeb use it.
     */
    internal lateinit var mAgentWeb: AgentWeb
    /**
     * Set by finish after it releases the WebView, so onDestroy does not release it a second time.
     */
    private var mHasFinished = false

    /**
     * Single bridge WebView instance, shared by AgentWeb (through setWebView), the bridge client,
     * back interception and the JS method calls.
     */
    private val mJoJoBridgeWebView by lazy {
        JoJoBridgeWebView(this)
    }

    /**
     * Hook for subclasses, called at the end of the client's onPageFinished after the bar colour
     * and menus are updated.
     */
    protected open fun onWebPageFinished(view: WebView?, url: String?) {}

    protected open fun onWebPageProgressChanged(view: WebView?, newProgress: Int) {}

    override fun bindLayoutId(): Int {
        return R.layout.activity_webview
    }

    /********************* gallery start ***********************/

    private val defaultGallery by lazy {
        DefaultGalleryImpl(this, this)
    }

    /**
     * A null URL array is ignored; otherwise the gallery opens at index current.
     */
    override fun showGallery(current: Int, urls: Array<String>?) {
        if (urls == null) {
            return
        }
        defaultGallery.showGallery(current, urls)
    }

    /**
     * Image loading for the gallery pages, delegated to Titian.
     */
    override fun loadPhoto(path: String, view: ImageView) {
        Titian.loadImage(view, path)
    }

    /********************* gallery end ***********************/
    override fun onCreate(savedInstanceState: Bundle?) {
        // The router injection must run before url, title and showShareMenu are read below,
        // because until then they keep their defaults.
        super.onCreate(savedInstanceState)
        //添加依赖注入
        ARouter.getInstance().inject(this)
        // Fonts are registered before any page loads, so the font rebuild in
        // shouldInterceptRequest can serve the Kaiti mapping from the first request.
        initFonts()
        initDark()
        LogUtils.d("url:$url" + " title:" + title + " shareMenu:" + shareMenu)
        if (title != null) {
            tvTitle.text = title
        }
        mToolbar.setNavigationOnClickListener {
            this.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Registers the extended JS interface on the bridge WebView; this activity is passed in to
        // act as its gallery and JsAction target.
        mJoJoBridgeWebView.helper.register(JoJoExtendsJSInterface(this))

        LogUtils.d("===WebViewActivity==$url")
        // AgentWeb is configured with the custom settings, both clients, the bridge WebView,
        // strict security, an error layout whose refresh button has id common_btn_refresh, a
        // prompt before opening other apps, and a permission interceptor.
        val agentWeb = AgentWeb.with(this)//传入AgentWeb的父控件。
            .setAgentWebParent(
                publicContainer,
                RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            )//使用默认进度条
            .useDefaultIndicator(ContextCompat.getColor(this, R.color.public_colorPrimary), 2)
            //设置自定义的 WebSettings
            .setAgentWebWebSettings(getSettings()).setWebViewClient(webViewClient).
            //WebViewClient
                setWebChromeClient(webChromeClient).//WebChromeClient
                setWebView(mJoJoBridgeWebView).
            //自定义WebView
                setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).//严格模式
                setMainFrameErrorView(
                    R.layout.error_layout,
                    R.id.common_btn_refresh
                )//参数1是错误显示的布局，参数2点击刷新控件ID
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                // 打开其他应用时，弹窗咨询用户是否前往其他应用
                .setPermissionInterceptor { url, permissions, action ->

                    val currentPermission =
                        if (action.lowercase() == "Camera".lowercase()) "Camera"
                        else null
                    // Only a Camera request (any letter case) is checked. When the scene
                    // permission is missing, the permission is requested and true is returned,
                    // which blocks this authorisation request; any other request, or a granted
                    // camera, returns false and AgentWeb goes on.
                    var result = false
                    currentPermission?.let {
                        val grant =
                            JoJoCustomPermissionUtils.hasScenePermission("", it)
                        if (!grant) {
                            result = true
                            JoJoCustomPermissionUtils.requestPermission("", it) {}
                        }
                    }
                    //返回true表示拦截 此次URL的授权申请。
                    result
                } //权限拦截
                .interceptUnkownUrl()
                // 拦截找不到相关页面的Url
                .createAgentWeb()
                .ready()
        // checkAndGo either loads url or loads the forbid page, then hands back the ready
        // AgentWeb; everything that needs mAgentWeb runs inside this callback.
        checkAndGo(agentWeb, url) { it ->
            mAgentWeb = it
            if (AppUtils.isAppDebug()) AgentWebConfig.debug()
            val webSettings: WebSettings = mAgentWeb.getAgentWebSettings().getWebSettings()
            webSettings.setMediaPlaybackRequiresUserGesture(false)
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
            // Pages are always loaded from the network, never from the WebView cache.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            // In a release build the agent ends with the default string, then " JoJoAppFrom/" and
            // the metadata value, then " JoJoVersion/1.1.1"; debug builds may add the gray-lane
            // key as well.
            webSettings.userAgentString =
                webSettings.userAgentString + uAAppFrom + UA_VERSION + generateJoJoGrayLaneRuleKey()
            webSettings.savePassword = false
            // Exposes JSInterface to page scripts as androidJs; its string results are dispatched
            // below.
            mAgentWeb.getJsInterfaceHolder().addJavaObject("androidJs",
                JSInterface(mAgentWeb, this, object : JSInterface.OnResult {
                    override fun onDataResult(result: String?) {
                        if (!result.isNullOrEmpty()) {
                            // The commands finish, showTitleBar and hideTitleBar are matched
                            // exactly; any other text containing classKey ends class selection and
                            // closes the page; all other text is treated as a base64 image and
                            // shared.
                            when (result) {
                                "finish" -> finish()
                                "showTitleBar" -> runOnUiThread { showTitleBar() }
                                "hideTitleBar" -> runOnUiThread { hideTitleBar() }
                                else ->if(result.contains("classKey")){
                                    cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeService.service?.courseSelectClassEventBusMessage(0)
                                    LiveEventBus.get<Any>("").post(0)
                                    LiveEventBus.get<Any>("activeSuccess").post(true)
                                    this@WebViewActivity.finish()
                                }else {
                                    cn.ralneza.jaltetro.android.client.feat.oldBridge.export.ShareService.service?.shareImage(
                                        this@WebViewActivity, 1,
                                        base64ToBytes(result)
                                    )
                                }
                            }
                        } else {
                            //需要调用 H5 回调
                            mAgentWeb.getJsAccessEntrace().quickCallJs("onShareFailed", "")
                            // A null or empty result counts as a failed share: the page is told
                            // through onShareFailed and an error toast is shown.
                            JoJoToast.showError(this@WebViewActivity.getString(R.string.feature_webview_request_share_info_failure))
                        }
                    }
                }))
            // Starting visibility comes from the router extra; a later shareMenuActionChange from
            // the page overrides it.
            shareMenu.visibility=if (showShareMenu) View.VISIBLE else View.GONE
            // Applies layout flags and the anchor event from the query; initGallery and
            // initViewClick then need mAgentWeb, which is already set at this point.
            anchorPosition(url)
            initGallery()
            initViewClick()
        }

    }

    /**
     * 初始化字体
     */
    private fun initFonts() {
        WebViewFontsManager.registerAssetsFonts(
            FONT_KAITI_H5_REMOTE_PATH,
            FONT_KAITI_APP_ASSETS_PATH
        )
    }


    /***
     * 检查webview的链接是否可访问
     */
    private fun checkAndGo(
        preAgentWeb: AgentWeb.PreAgentWeb,
        url: String?,
        callback: (AgentWeb) -> Unit
    ) {
        // A missing URL still yields an AgentWeb, by loading the forbid page with targetUrl=null.
        if (url == null) {
            callback(goDefaultForbidPage(preAgentWeb, url))
            return
        }

        val uri = Uri.parse(url)
        // A nested targetUrl is trusted only when the outer URL starts with the environment's UC
        // API address, and it is decoded once if it looks percent-encoded. For example, an outer
        // UC URL with targetUrl=https%3A%2F%2Fm.example.com%2Fp is checked by the host
        // m.example.com.
        val targetUrl = if (uri.getQueryParameter("targetUrl") != null) {
            if (url.startsWith(EnvironmentSwitcher.instance().uCApiUrl())) {
                val targetUrlQuery = uri.getQueryParameter("targetUrl")
                if (UrlEncoderUtils.hasUrlEncoded(targetUrlQuery)) {
                    URLDecoder.decode(targetUrlQuery, "utf-8")
                } else {
                    targetUrlQuery
                }
            } else {
                null
            }

        } else {
            null
        }
        val targetOrUrl = targetUrl ?: url
        val targetOrUrlHost = Uri.parse(completeHttpUrl(targetOrUrl)).host ?: run {
            callback(goDefaultForbidPage(preAgentWeb, targetOrUrl))
            return
        }
        checkJojoUpHost(targetOrUrlHost) { isAvailable ->
            if (isAvailable) {
                // On success the original URL is loaded, not the extracted targetUrl; the target
                // is only used for the host check.
                callback(preAgentWeb.go(url))
            } else {
                callback(goDefaultForbidPage(preAgentWeb, targetOrUrl))
            }
        }
    }

    private fun completeHttpUrl(url: String): String {
        // Any text starting with "http", so also https, is left unchanged.
        return if (!url.startsWith("http")) {
            "http://$url"
        } else url
    }

    // 如果传递进来的url错误，跳转到默认的不通过页面
    private fun goDefaultForbidPage(preAgentWeb: AgentWeb.PreAgentWeb, targetUrl: String?): AgentWeb {
        return preAgentWeb.go(DEFAULT_FORBID_PAGE + "?targetUrl=${targetUrl}")
    }

    /**
     * Calls back exactly once and synchronously. An empty configured list allows every host;
     * otherwise the host must equal, or be a subdomain of, one of the entries.
     */
    private fun checkJojoUpHost(host: String, callback: (Boolean) -> Unit) {
        val availableHosts = AppConfigStorage.getMe().getJojoUpWebViewAvailableHost()
        if (availableHosts.isEmpty()) {
            callback(true)
            return
        }
        for (availableHost in availableHosts) {
            if (isHostOrSubdomainOf(host, availableHost)) {
                callback(true)
                return
            }
        }
        callback(false)
    }

    private fun isHostOrSubdomainOf(host: String, domain: String): Boolean {
        // Leading dots and blanks are trimmed from the entry, so " .example.com" becomes
        // example.com. Then m.example.com and example.com match, while badexample.com does not,
        // because the suffix must include the dot.
        val base = domain.trim().trimStart('.')
        if (base.isEmpty()) {
            return false
        }
        return host.equals(base, ignoreCase = true) || host.endsWith(".$base", ignoreCase = true)
    }

    // 如果传递进来的url很可能是一个不符合规定的网页, 返回true跳转到默认页面, 返回false继续加载
    private fun shouldOverrideUrl(url: String?): Boolean {
        // URLs that are not http or https (file pages, router links, custom schemes) are never
        // redirected here and go on to the bridge and router checks.
        if (url == null || !url.startsWith("http")) {
            return false;
        }

        // The result is read right after checkJojoUpHost returns; that works because the callback
        // runs synchronously. A URL without a host returns false.
        var result: Boolean = false;
        val host = Uri.parse(url).host
        host?.let {
            checkJojoUpHost(host) { isAvailable -> result = !isAvailable }
        }
        return result

    }

    /**
     * Gives the same address as goDefaultForbidPage builds, for use inside the WebViewClient.
     */
    private fun generateDefaultUrl(url: String?): String {
        return "file:///android_asset/web/static/forbid.html?targetUrl=${url}"
    }

    /**
     * url host是否在白名单中,
     *
     * 理论防范条件为：控制x5浏览器打开的网页链接范围,没有/登录凭证或者 ssi信息就无法做其他操作
     */
    private fun containsHost(hosts: ArrayList<String>, host: String): Boolean {
        val currentDomainArray =
            host.split(*charArrayOf(), limit = 0).toTypedArray()
        // 如果不存在[大]顶级域名， 就失败
        if (currentDomainArray.size < 2) {
            return false;
        }
        hosts.forEach {
            val validHostArray =
                it.split(*charArrayOf(), limit = 0)
                    .toTypedArray()
            if (validHostArray.size >= 2) {
                // 主要检查 大顶级域名 次顶级域名 是否相等，如果相等则说明改域名链接合法
                if (validHostArray[validHostArray.size - 1] == currentDomainArray[currentDomainArray.size - 1] && validHostArray[validHostArray.size - 2] == currentDomainArray[currentDomainArray.size - 2]) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Called once per activity, either from finish or from onDestroy, as guarded by mHasFinished.
     * It ends the WebView lifecycle, frees the gallery, closes the popup and drops the JS result
     * listener.
     */
    private fun releaseWeb() {
        mAgentWeb.webLifeCycle.onDestroy()
        defaultGallery.onDestroy()
        interceptGoBack = "false"
        popupWindow?.onDismissPop()
        jsResultListener = null
    }

    private fun initDark() {
        // Dark status-bar icons, a white navigation bar, and toolbar padding for the status bar
        // height.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColorInt(0xFFFFFFFF.toInt())
            .titleBar(mToolbar).init()
    }

    override fun onResume() {
        // The WebView resumes before the base class, the reverse of onPause, where the WebView is
        // paused before super.onPause.
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun finish() {
        // While the token checker reports an error state, closing the page starts a new login
        // instead, and the activity stays open.
        if (tokenErrorUrlChecker.isTokenErrorStatus()) {
            tokenErrorUrlChecker.loginAgain()
        } else {
            super.finish()
            mHasFinished = true
            releaseWeb()
        }
    }

    override fun onPause() {
        try {
            // Pauses page audio through window.pauseAllAudio only if the page defines it; any
            // exception is only logged, so super.onPause is still reached.
            mAgentWeb.jsAccessEntrace.quickCallJs("window.pauseAllAudio && window.pauseAllAudio")
            mAgentWeb.webLifeCycle.onPause()
        } catch (e: Exception) {
            JoJoLogger.setTag("WebViewActivity->onPause").d(e.message ?: "")
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Skips a second release when finish already released the WebView.
        if (!mHasFinished) {
            releaseWeb()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = when {
        // The back key first closes an open popup and consumes the event; otherwise default
        // handling runs, which leads to onBackPressed.
        event?.keyCode == KeyEvent.KEYCODE_BACK -> {
            if (popupWindow?.getPopupWindow()?.isShowing == true) {
                popupWindow?.onDismiss()
                true
            } else {
                super.onKeyDown(keyCode, event)
            }
        }
        else -> {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onBackPressed() {
        // Back handling goes in a fixed order: the page's own go-back hook, the gallery, the
        // auto-intercept helper, then WebView history, and finally closing the activity.
        if (checkInterceptBack()) {
            return
        }
        if (defaultGallery.onBackPressed()) {
            return
        }
        // When the helper takes the press, it gets a callback that later goes back in history or
        // finishes if there is no history.
        if (autoInterceptHelper.checkRawWebAutoInterceptBack(mJoJoBridgeWebView) {
                if (!mAgentWeb.back()) {
                    finish()
                }
            }) {
            return
        }
        if (!mAgentWeb.back()) {
            finish()
        }

    }

    /**
     * Expects a data-URL style string and decodes only the text between the first and second
     * comma; for example, "data:image/png;base64,QUJD" decodes "QUJD". A null input gives null.
     */
    internal fun base64ToBytes(base64Img: String?): ByteArray? {
        return base64Img?.let { Base64.decode(it.split(",")[1], Base64.DEFAULT) }
    }

    private fun checkIfFullScreenAndLandscape(targetUrl: String) {
        val uri = Uri.parse(targetUrl)
        // Android's boolean query parsing reads "false" and "0" as false and any other present
        // value as true, so fullScreen=1 turns on full screen.
        mFullScreen = uri.getBooleanQueryParameter("fullScreen", false)
        // Without full screen, the web container sits below the toolbar. In full screen it stays
        // under a transparent toolbar, which is then hidden.
        if (!mFullScreen) {
            (publicContainer.layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.BELOW,
                R.id.toolbarLayout
            )
        } else {
            tvTitle.setTextColor(Color.TRANSPARENT)
            mToolbar.setBackgroundColor(Color.TRANSPARENT)
            hideTitleBar()
        }
        if (uri.getBooleanQueryParameter("landscape", false)) {
            ScreenUtils.setLandscape(this)
        }
        if (uri.getBooleanQueryParameter("hideStatusBar", false)) {
            BarUtils.setStatusBarVisibility(this, false)
        }
    }

    private fun initGallery() {
        defaultGallery.init(this)
    }

    private fun anchorPosition(url: String?) {
        if (url == null) return
        // A logged-in user's URL is read through its targetUrl. If there is none, only the layout
        // flags of the URL itself apply and no anchor event is sent. A logged-out user's URL is
        // read directly.
        val targetUrl = if (UserStorage.getMe().isLogin()) {
            val uri = Uri.parse(url)
            val targetUrlQuery = uri.getQueryParameter("targetUrl")
            if (targetUrlQuery.isNullOrEmpty()) {
                checkIfFullScreenAndLandscape(Uri.decode(url))
                return
            } else {
                targetUrlQuery
            }
        } else {
            url
        }
        val targetUrlDecode = Uri.decode(targetUrl)
        checkIfFullScreenAndLandscape(targetUrlDecode)
        // A non-empty anchorPosition parameter in the decoded target is forwarded to the old
        // bridge service.
        val anchorPosition=Uri.parse(targetUrlDecode).getQueryParameter("anchorPosition")
        anchorPosition?.let {
            if(anchorPosition.isNotEmpty()){
                cn.ralneza.jaltetro.android.client.feat.oldBridge.export.OldBridgeService.service?.anchorEvent(it)
            }
        }

    }

    private fun getSettings(): WebViewSettings {
        return WebViewSettings()
    }

    private fun requestJoJoRouter(url: String): Boolean {
        if (url.isEmpty()) {
            return false
        }

        if (!url.contains("ralneza-router://cn.ralneza.jaltetro")) {
            return false
        }

        RouterManager.navigation(url)
        return true
    }

    /**
     * Each read builds a new client object; onCreate reads it once.
     */
    private val webChromeClient: WebChromeClient
        get() {
            return WebChromeClientImpl(this)
        }

    /**
     * Each read builds a new client with its own BridgeWebViewClient over the shared bridge
     * WebView; onCreate reads it once when configuring AgentWeb.
     */
    private val webViewClient: WebViewClient
        get() {
            return object : WebViewClient() {

                val mBridgeWebViewClient = BridgeWebViewClient(mJoJoBridgeWebView)

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // The token checker sees every navigation first, so a token error page is
                    // recorded even when the load is then redirected.
                    tokenErrorUrlChecker.onOverrideUrlLoading(request?.url?.toString())
                    val overrideUrl = shouldOverrideUrl(request?.url?.toString())
                    // A URL whose host is not allowed is swapped for the forbid page carrying that
                    // URL as targetUrl.
                    if (overrideUrl) {
                        if (view != null) {
                            val url = generateDefaultUrl(request?.url?.toString())
                            JSHookAop.loadUrl(view, url)
                            view.loadUrl(url)
                        }
                        return true
                    }
                    // When HPM has this URL locally, the view loads it itself and the default
                    // handling is skipped; shouldInterceptRequest then serves the local copy.
                    val isLocalResourceExist = HpmUtils.getHpmHelper()?.localResourceExist(request?.url?.toString())?: false
                    if (isLocalResourceExist) {
                        if (view != null) {
                            val url = "${request?.url}"
                            JSHookAop.loadUrl(view, url)
                            view.loadUrl(url)
                        }
                        return true
                    }
                    // The JS bridge gets the first chance at the URL, then the in-app router, then
                    // AgentWeb's default handling.
                    return mBridgeWebViewClient.shouldOverrideUrlLoading(view, "${request?.url}") || requestJoJoRouter(
                        "${request?.url}"
                    ) || super.shouldOverrideUrlLoading(view, request)
                }

                /**
                 * Older WebView callback. A rejected URL goes to the default handling with the
                 * forbid address, and here the router is asked before the bridge.
                 */
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    tokenErrorUrlChecker.onOverrideUrlLoading(url)
                    val overrideUrl = shouldOverrideUrl(url)
                    if (overrideUrl) {
                        return super.shouldOverrideUrlLoading(view, generateDefaultUrl(url))
                    }
                    return requestJoJoRouter("$url") || mBridgeWebViewClient.shouldOverrideUrlLoading(view, url) || super.shouldOverrideUrlLoading(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Every new page starts counted as successful, with the share control taken
                    // back from the page and the bar colour taken from that page's barColor
                    // parameter.
                    mLoadSuccess = true
                    mStartTime = System.currentTimeMillis()
                    LogUtils.i("Info", "BaseWebActivity onPageStarted")
                    super.onPageStarted(view, url, favicon)
                    setBarColor(url)
                    shareContentCtrlByH5 = false
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    mLoadSuccess = true
                    super.onLoadResource(view, url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    LogUtils.i(
                        "Info",
                        " onPageFinished total time -- " + (System.currentTimeMillis() - mStartTime)
                    )
                    showCloseBtn(view)
                    // In full screen the title bar is hidden only if no error arrived since the
                    // page started; the bar colour is applied again after the bridge finishes the
                    // page.
                    if (mLoadSuccess && mFullScreen) {
                        hideTitleBar()
                    }
                    shareType?.run {
                        // shareType "2" swaps the share button for the more menu on a white
                        // toolbar; values that are not numbers are ignored.
                        if (this.toIntOrNull() == 2) {
                            shareMenu.visibility = View.GONE
                            moreMenu.visibility = View.VISIBLE
                            mToolbar.setBackgroundColor(ContextCompat.getColor(this@WebViewActivity, R.color.white))
                        }
                    }
                    mBridgeWebViewClient.onPageFinished(view, url)
                    setBarColor(url)
                    this@WebViewActivity.onWebPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    mLoadSuccess = false
                    val url = request?.url
                    if (error != null) {
                        LogUtils.e("${url}" + " error:${error.errorCode} ${error.description}")
                        // A main-frame error shows the title bar again, so a full-screen page
                        // still offers back and close. Error code -1 is
                        // WebViewClient.ERROR_UNKNOWN, and it is left out when error details
                        // exist.
                        if (request?.isForMainFrame == true && error.errorCode != -1) {
                            showTitleBar()
                        }
                    } else {
                        LogUtils.e("$url")
                        if (request?.isForMainFrame == true) {
                            showTitleBar()
                        }
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Each SSL error shows a dialog and marks the load as failed; the error is
                    // logged.
                    val builder = AlertDialog.Builder(this@WebViewActivity)
                    builder.setMessage(R.string.feature_webview_ssl_error)
                    builder.setPositiveButton(R.string.agentweb_continue) { dialog, which ->
                        handler?.cancel()
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                    }
                    builder.setNegativeButton(R.string.agentweb_cancel) { dialog, which ->
                        handler?.cancel()
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                    }
                    builder.create().show()
                    mLoadSuccess = false
                    LogUtils.e("$error")
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    // Marks the load as failed, so a full-screen page keeps its title bar when it
                    // finishes.
                    mLoadSuccess = false
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest?
                ): WebResourceResponse? {
                    // May run on a WebView background thread. A local HPM response wins, then a
                    // rebuilt font response; if neither gives one, the normal network load is
                    // used.
                    request?.run{
                        HpmUtils.getHpmHelper()?.run{
                            rebuildResponse(request)?.let {
                                return it
                            }
                        }
                    }
                    WebViewFontsManager.rebuildResponse(request,this@WebViewActivity)?.let {
                        return it
                    }
                    return super.shouldInterceptRequest(view, request)
                }
            }
        }

    private fun showPopwindow(anchor: View) {
        val contentView =
            LayoutInflater.from(this).inflate(R.layout.webview_share_layout, null)
        // Focusable and outside-touchable, so tapping outside or pressing back closes it.
        popupWindow = JoJoPopupWindow.JoJoPopupWindowBuilder().setView(contentView).setFocusable(true)
            .setOutsideTouchable(true).setClippingEnable(false)
            .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .create()
        // The share entry opens the share board; the chosen target is reported to the page through
        // window.appTrigger.
        contentView.findViewById<LinearLayout>(R.id.class_web_share_ll).setOnClickListener {
            cn.ralneza.jaltetro.android.client.feat.oldBridge.export.ShareService.service
                ?.shareBoard(this, object : ShareService.ShareBoardCallBack {
                    override fun onWeixinBack() {
                        mAgentWeb.getJsAccessEntrace()
                            .quickCallJs("window.appTrigger", "sharePageToWX")
                    }

                    override fun onWeixinCircleBack() {
                        mAgentWeb.getJsAccessEntrace()
                            .quickCallJs("window.appTrigger", "sharePageToWXCircle")
                    }

                })
            popupWindow?.onDismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        contentView.findViewById<LinearLayout>(R.id.class_web_ll).setOnClickListener {
            popupWindow?.onDismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Shifts the popup left by the dimension base_sw_dp_150 less the anchor width; for
        // example, a 40 px anchor and a 300 px dimension give an x offset of -260.
        popupWindow?.showAsDropDown(
            anchor,
            -resources!!.getDimensionPixelSize(R.dimen.base_sw_dp_150) + anchor.width,
            0
        )
    }

    private fun showShareSelectionWindow() {
        // The page learns that the menu was tapped before the share board opens, and hears about
        // the chosen target afterwards.
        mAgentWeb.getJsAccessEntrace().quickCallJs("window.appTrigger", "menuShareClick")
        cn.ralneza.jaltetro.android.client.feat.oldBridge.export.ShareService.service?.shareBoard(this,
            object : ShareService.ShareBoardCallBack {
                override fun onWeixinBack() {
                    mAgentWeb.getJsAccessEntrace().quickCallJs("window.appTrigger", "sharePageToWX")
                }

                override fun onWeixinCircleBack() {
                    mAgentWeb.getJsAccessEntrace()
                        .quickCallJs("window.appTrigger", "sharePageToWXCircle")
                }

            })
    }

    private fun checkInterceptBack(): Boolean {
        if ("true" == interceptGoBack) {
            // The page's appCalljs_goBackFn decides what back does; the return value tells callers
            // to stop their own back handling.
            mJoJoBridgeWebView.callJsMethod("appCalljs_goBackFn", null) { }
            return true
        } else {
            return false
        }
    }

    private fun setBarColor(url: String?) {
        // Full-screen pages keep their transparent toolbar.
        if (mFullScreen) {
            return
        }
        // A value that is not a colour counts as none.
        var barColor = try {
            Uri.parse(url).getQueryParameter("barColor")?.also { Color.parseColor("#$it") }
        } catch (e: Throwable) {
            null
        }

        // The barColor value is read without "#"; for example, barColor=ff8800 sets toolbar and
        // status bar to #ff8800, and a missing or invalid value sets both to white.
        if (barColor.isNullOrEmpty()) {
            mToolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            ImmersionBar.with(this).statusBarColorInt(
                ContextCompat.getColor(this, R.color.white)
            )
        } else {
            mToolbar.setBackgroundColor(
                Color.parseColor("#${barColor}")
            )
            ImmersionBar.with(this).statusBarColorInt(
                Color.parseColor("#${barColor}")
            )

        }
    }

    private fun initViewClick() {
        ivWebClose.setOnSingleClickListener {
            // 拦截返回
            if (checkInterceptBack()) {
                return@setOnSingleClickListener
            }
            if (autoInterceptHelper.checkRawWebAutoInterceptClose(mJoJoBridgeWebView) {
                    ActivityCompat.finishAfterTransition(this)
                }) {
                return@setOnSingleClickListener
            }
            ActivityCompat.finishAfterTransition(this)
        }
        shareMenu.setOnSingleClickListener { button ->
            if (shareContentCtrlByH5) {
                showShareSelectionWindow()
                return@setOnSingleClickListener
            }
            val url = url.let {
                Uri.parse(url).getQueryParameter("targetUrl")
            } ?: url
            // Each parameter is read from the target URL, then again from a decoded copy in case
            // it was hidden inside a still-encoded nested address.
            var businessId = Uri.parse(url).getQueryParameter("businessId")
            if (businessId == null) {
                businessId = Uri.parse(Uri.decode(url)).getQueryParameter("businessId")
            }
            var businessType = Uri.parse(url).getQueryParameter("businessType")
            if (businessType == null) {
                businessType = Uri.parse(Uri.decode(url)).getQueryParameter("businessType")
            }

            // A missing or non-numeric id or type makes the page share itself through
            // window.share.
            if (businessId == null || businessType == null || !businessId.isNumber() || !businessType.isNumber()) {
                mAgentWeb.getJsAccessEntrace().quickCallJs("window.share")
                return@setOnSingleClickListener
            }
            // Both values passed isNumber just above; the toolbar title goes with them to the
            // share service.
            val id = businessId.toInt()
            val type = businessType.toInt()
            cn.ralneza.jaltetro.android.client.feat.oldBridge.export.ShareService.service?.shareUtil(
                this@WebViewActivity,
                id,
                type,
                tvTitle?.text?.toString()
            )
        }
        moreMenu.setOnSingleClickListener{
            showPopwindow(it)
        }
    }


    internal fun showCloseBtn(view: WebView?) {
        if (view == null)
            return
        // INVISIBLE keeps the close button's space in the toolbar, so the layout does not shift
        // when history appears.
        ivWebClose.visibility = if (view.canGoBack()) View.VISIBLE else View.INVISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks send nothing to jsResultListener.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_IMAGE_OPEN -> {
                //返回图片
                if (data != null && data.data != null) {
                    // Only a result with a content Uri is turned into a file for the album
                    // callback.
                    jsResultListener?.onResultAlbum(UriUtils.uri2File(data.data))
                }
            }
            REQUEST_IMAGE_CAMERA -> {

                jsResultListener?.onResultCamera()
            }
        }
    }

    override fun getLocale(): Locale? {
        // Activity locale taken from the stored i18n setting.
        return I18nStorage.getMe().getLocale()
    }

    override fun showTitleBar() {
        toolbarLayout.visibility = View.VISIBLE
    }

    override fun hideTitleBar() {
        toolbarLayout.visibility = View.GONE
    }

    override fun shareMenuActionChange(ctrlByH5: Boolean) {
        // Also sets the share button's visibility to match, so the page can show or hide it per
        // page.
        shareContentCtrlByH5 = ctrlByH5
        shareMenu.visibility = if (ctrlByH5) View.VISIBLE else View.GONE
    }

    override fun showActionButton(action: ActivityMenuAction) {
        // The menu bar is always cleared, and buttons are added back only when showButton is true.
        if (action.showButton == true) {
            menuBar.removeAllViews()

            action.actionbars?.forEach {
                handleActionBars(it)
            }
        } else {
            menuBar.removeAllViews()
        }
    }

    private fun handleActionBars(actionBar: Actionbar) {

        // 40dp is the fallback size used when the action bar's own width or height does not
        // resolve to a dimension.
        val width =
            resources?.getDimension(R.dimen.base_sw_dp_40)?.toInt() ?: 0
        val height =
            resources?.getDimension(R.dimen.base_sw_dp_40)?.toInt() ?: 0
        val itemWidth = resources?.getDimension(FeatureWebViewUtils.getBaseSwDpDimenResourceId(actionBar.width))?.toInt() ?: width
        val itemHeight = resources?.getDimension(FeatureWebViewUtils.getBaseSwDpDimenResourceId(actionBar.height))?.toInt() ?: height
        // The base64 icon becomes the button background; if it does not decode, the button shows
        // only its title.
        val imgBitmap = ImageUtil.base64ToBitmap(actionBar.icon)
        val title = actionBar.title ?: ""

        val appCompactTextView = AppCompatTextView(this)
        val layoutParams = LinearLayout.LayoutParams(itemWidth, itemHeight)
        layoutParams.marginEnd = appCompactTextView.resources?.getDimension(R.dimen.base_sw_dp_16)?.toInt() ?: 0
        appCompactTextView.layoutParams = layoutParams
        if (imgBitmap != null) {
            appCompactTextView.background = BitmapDrawable(appCompactTextView.resources, imgBitmap)
        }
        appCompactTextView.text = title
        // The action string is the name of a page JS function, called with an empty argument on
        // each single click.
        actionBar.action?.apply {
            appCompactTextView.setOnSingleClickListener {
                mAgentWeb.getJsAccessEntrace().quickCallJs(this, "")
            }
        }
        menuBar.addView(appCompactTextView)
    }

    override fun updateIntercept(intercepted: String) {
        // Only the exact string "true" turns on back interception in checkInterceptBack.
        interceptGoBack = intercepted
    }

    /**
     * 统一使用 bool 装为 string 格式
     */
    override fun updateAutoInterceptValue(boolLikeString: String) {
        autoInterceptHelper.setInterceptValue(boolLikeString)

    }

    private fun generateJoJoGrayLaneRuleKey(): String {
        // Release builds never add a gray-lane key; debug builds use the value of the first rule
        // from the environment switcher.
        if (!AppUtils.isAppDebug()) {
            return ""
        } else {
            val grayInfo = EnvironmentSwitcher.instance().grayInfo()
            val grayLaneRuleList = grayInfo?.grayLaneRuleList
            if (grayLaneRuleList.isNullOrEmpty()) {
                return ""
            }
            val jojoGrayLaneRule = grayLaneRuleList.first().value
            return if (jojoGrayLaneRule == null) {
                ""
            } else {
                " JoJoGrayLaneRuleKey/${jojoGrayLaneRule}}"
            }
        }
    }
}
