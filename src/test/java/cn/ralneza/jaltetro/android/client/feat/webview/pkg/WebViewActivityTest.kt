/*
 * Each test opens the H5 container through ARouter with open, which waits for the started screen
 * and builds that activity from the recorded intent. It then finds the activity's WebView by
 * walking the view tree with find. From there the tests drive the WebView by hand. They call its
 * client's shouldInterceptRequest (with a request from the request helper), onPageStarted,
 * onPageFinished and onReceivedSslError. They also post messages to
 * JoJoBridgeWebView.handleMessage and read the replies back with lastAnswer from the last
 * evaluated script. setUp hands ARouter's internal class the application context. tearDown turns
 * offline packages off again, because HpmUtils.hpmEnable is shared across all tests.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.net.http.SslCertificate
import android.net.http.SslError
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.ralneza.jaltetro.android.client.feat.webview.export.HpmUtils
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import cn.ralneza.jaltetro.android.common.repository.basic.storage.AppConfigStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.just.agentweb.AgentWebConfig
import com.jaltetro.biz.hpm.net.ResourceEntity
import com.jaltetro.biz.hpm.utils.HpmCacheUtils
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import cn.ralneza.android.core.base.webview.JoJoBridgeWebView
import com.solbeno.box.book.idleUntil
import org.json.JSONObject
import org.json.JSONTokener
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.js.JSInterface
import io.reactivex.plugins.RxJavaPlugins

/**
 * The H5 container opened by its path /commonlib/webview loads the page it is
 * given; a host outside the allowed list gets the forbid page; with offline packages on, a page
 * of a cached package is answered from its local files, and never from outside the package. The
 * landscape container opens the same way by /commonlib/landscapewebview.
 * A JoJo bridge call from the page (launchMiniProgram) reaches the share
 * service and its answer goes back to the page under the call's id. A bad image from the page toasts
 * the failure without a crash; the page's script thread hides the title bar. A certificate error is
 * not proceeded past, even when the user taps continue; a release build leaves its pages uninspectable.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewActivityTest {

    private lateinit var app: Application
    /**
     * Every test loads this local page, sometimes with a query added.
     */
    private val page = "http://127.0.0.1:18765/h5/index.html"

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        // Writes the application into _ARouter's private mContext field by reflection, so
        // navigation has a context to start screens from.
        ReflectUtils.reflect("com.alibaba.android.arouter.launcher._ARouter").field("mContext", app)
    }

    @After
    fun tearDown() {
        HpmUtils.hpmEnable = false
    }

    /**
     * By default the portrait container; cls is the activity class the started intent must name.
     */
    private fun open(url: String, path: String = "/commonlib/webview",
                     cls: Class<out WebViewActivity> = WebViewActivity::class.java): Pair<WebViewActivity, WebView> {
        ARouter.getInstance().build(path).withString("url", url).withString("title", "Lesson page")
            .navigation()
        // ARouter runs its interceptors off the main thread, then starts the screen on it.
        idleUntil(5_000, 10) { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, which peek above only looked at.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        // setup takes the activity through create, start and resume, so the page load has been
        // issued before open returns.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        // The first WebView found in the decor view; the cast throws if there is none.
        return activity to find(activity.window.decorView) { it is WebView } as WebView
    }

    /**
     * Depth-first, parent before children, first match wins; a non-matching leaf gives null.
     */
    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun opensByPathLoadsTheGivenPageAndServesItsAppFont() {
        val (activity, web) = open(page)
        // The WebView loaded exactly the url given to the route, with nothing added.
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        assertTrue(find(activity.window.decorView) { it is TextView && it.text == "Lesson page" } != null)
        // The page's jojo-appfont Kaiti is answered from the app's assets.
        val font = shadowOf(web).webViewClient.shouldInterceptRequest(web, request(WebViewActivity.FONT_KAITI_H5_REMOTE_PATH))
        // The remote font path is answered from assets/font/Kaiti.ttf, byte for byte, as font/ttf.
        assertEquals("font/ttf", font?.mimeType)
        assertTrue(font!!.data.readBytes().contentEquals(app.assets.open("font/Kaiti.ttf").readBytes()))
    }

    @Test
    fun landscapePathOpensTheLandscapeContainerWithThePage() {
        val (activity, web) = open(page, "/commonlib/landscapewebview", LandscapeWebViewActivity::class.java)
        // The orientation is read from the activity's declared info, not from the live window.
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            app.packageManager.getActivityInfo(activity.componentName, 0).screenOrientation)
        assertEquals(page, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun hostOutsideTheAllowedListGetsTheForbidPage() {
        AppConfigStorage.getMe().setJojoUpWebViewAvailableHost(listOf("h5.app.example"))
        val (_, web) = open(page)
        // The forbid page receives the refused url as targetUrl, appended as it stands.
        assertEquals("file:///android_asset/web/static/forbid.html?targetUrl=$page", shadowOf(web).lastLoadedUrl)
        assertTrue(app.assets.open("web/static/forbid.html").reader().readText().contains("<body"))
    }

    @Test
    fun offlinePackageAnswersFromItsFilesOnly() {
        // The package folder holds one page, and secret.txt sits two levels above it in filesDir.
        val dir = File(app.filesDir, "hpm/pkg1").apply { mkdirs() }
        File(dir, "index.html").writeText("<html>offline</html>")
        File(app.filesDir, "secret.txt").writeText("not in the package")
        // Maps pages under the h5 domain to the package's local folder.
        HpmCacheUtils.saveHpmInfo("http://127.0.0.1:18765/h5/",
            ResourceEntity(id = "pkg1", domain = "http://127.0.0.1:18765/h5/", localPath = dir.path))
        // Turned on only for this test; tearDown turns it off.
        HpmUtils.hpmEnable = true
        val (_, web) = open(page)
        val client = shadowOf(web).webViewClient

        // The page url resolves to index.html in the package folder.
        val answer = client.shouldInterceptRequest(web, request(page))
        assertEquals("text/html", answer?.mimeType)
        assertEquals("<html>offline</html>", answer!!.data.reader().readText())
        // A path that climbs out with .. is not answered from disk, so secret.txt is never served.
        assertNull(client.shouldInterceptRequest(web, request("http://127.0.0.1:18765/h5/../../secret.txt")))
    }

    /** The answer the container last sent to the page's bridge. */
    private fun lastAnswer(web: WebView): JSONObject {
        // Answers reach the page as a script calling _handleMessageFromNative with a quoted JSON
        // string; this cuts out that argument.
        val script = shadowOf(web).lastEvaluatedJavascript
        val arg = script.substringAfter("_handleMessageFromNative(").substringBeforeLast(");")
        // JSONTokener turns the quoted literal back into text, and that text is then parsed as the
        // message object.
        return JSONObject(JSONTokener(arg).nextValue() as String)
    }

    @Test
    fun jojoBridgeCallFromThePageIsAnsweredToThePage() {
        val (_, web) = open(page)
        // The call as a page sends it: a method name and its parameters, wrapped in data.
        val call = JSONObject().put("data", JSONObject().put("method", "launchMiniProgram")
            .put("parameters", JSONObject().put("userName", "gh_mini").put("path", "pages/index").put("miniProgramType", 0)))
        // Sends the call under the given callback id, then idles the main looper so the answer is
        // evaluated back into the page.
        fun send(id: String) {
            (web as JoJoBridgeWebView).handleMessage(JSONObject().put("handlerName", JoJoBridgeWebView.HANDLER_NAME)
                .put("data", call.toString()).put("callbackId", id).toString())
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Without WeChat the share service answers 603 with its notice.
        send("js_1")
        var answer = lastAnswer(web)
        // The answer carries the call's id as responseId; responseData is itself a JSON string.
        assertEquals("js_1", answer.getString("responseId"))
        var response = JSONObject(answer.getString("responseData"))
        assertEquals(603, response.getInt("status"))
        assertEquals(app.getString(cn.ralneza.jaltetro.android.client.feat.share.pkg.R.string.feature_share_user_has_not_install_wechat),
            response.getString("msg"))

        // With a com.tencent.mm package installed, the same call is answered with status 200.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mm" }
            @Suppress("DEPRECATION")
            signatures = arrayOf(android.content.pm.Signature("00"))
        })
        send("js_2")
        answer = lastAnswer(web)
        assertEquals("js_2", answer.getString("responseId"))
        response = JSONObject(answer.getString("responseData"))
        // If the status differs, the message shows the whole response.
        assertEquals(response.toString(), 200, response.getInt("status"))
    }

    @Test
    fun callToThePageBeforeItFinishesIsSentOnceTheBridgeIsInAndAnswered() {
        val (_, web) = open(page)
        var answer: String? = null
        (web as JoJoBridgeWebView).callJsMethod("appCalljs_goBackFn", null) { answer = it }
        // The held call is sent once the page reports it has finished, and it becomes the last
        // evaluated script.
        shadowOf(web).webViewClient.onPageFinished(web, page)
        val call = lastAnswer(web)
        assertEquals("appCalljs_goBackFn", call.getString("handlerName"))
        // The page's reply names the call's callbackId as responseId, and its responseData reaches
        // the callback given to callJsMethod.
        web.handleMessage(JSONObject().put("responseId", call.getString("callbackId")).put("responseData", "done").toString())
        assertEquals("done", answer)
    }

    @Test
    fun pageImageIsSavedToTheGallery() {
        // The permission helper is set up and the storage and media-image permissions granted
        // before the page asks to save.
        JoJoCustomPermissionUtils.init()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES)
        val (_, web) = open(page)
        // Three bytes, base64-encoded without line breaks and sent as a PNG data URL.
        val image = Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.NO_WRAP)
        val call = JSONObject().put("data", JSONObject().put("method", "saveBase64Image")
            .put("parameters", JSONObject().put("base64", "data:image/png;base64,$image")))
        (web as JoJoBridgeWebView).handleMessage(JSONObject().put("handlerName", JoJoBridgeWebView.HANDLER_NAME)
            .put("data", call.toString()).put("callbackId", "js_img").toString())
        // The looper runs until the script answering js_img has been evaluated.
        idleUntil { shadowOf(web).lastEvaluatedJavascript?.contains("js_img") == true }
        assertEquals(200, JSONObject(lastAnswer(web).getString("responseData")).getInt("status"))
        // The image went into the gallery (MediaStore), named by its data's MD5.
        val saved = shadowOf(app.contentResolver).insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        // The expected display name is the MD5 of the base64 text itself, not of the decoded
        // bytes.
        assertEquals(EncryptUtils.encryptMD5ToString(image), saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
    }

    @Test
    fun badPageImageToastsTheFailureAndTheTitleBarFollowsThePage() {
        val (activity, web) = open(page)
        // The object that the page's script reaches as androidJs.
        val js = shadowOf(web).getJavascriptInterface("androidJs") as JSInterface
        // What a phone's default handler would end the app with.
        val crashes = ArrayList<Throwable>()
        // Errors that RxJava cannot deliver are collected in this list instead of going to its
        // default handler.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        // As a page's script does: on the WebView's own thread.
        thread { js.hideTitleBar(); js.saveImageToGallery("data:image/png;base64,A") }.join()
        // The main looper runs until a toast has been shown.
        idleUntil(idleAfter = true) { ShadowToast.getLatestToast() != null }
        // Takes the toast's text when one was set, otherwise the first TextView inside its custom
        // view.
        val toast = ShadowToast.getTextOfLatestToast() ?: (find(ShadowToast.getLatestToast().view!!) { it is TextView } as TextView).text
        // Only the start is compared, since the message may carry detail after the failure text.
        assertTrue(toast.toString(), toast.startsWith(app.getString(R.string.feature_webview_save_failure)))
        // hideTitleBar, though called from another thread, has hidden the bar.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.toolbarLayout)!!.visibility)
        RxJavaPlugins.reset()
        // No error reached RxJava's handler and the activity is not closing.
        assertTrue(crashes.toString(), crashes.isEmpty() && !activity.isFinishing)
    }

    @Test
    fun barColorThatIsNoColourLeavesTheBarWhite() {
        // A barColor that cannot be parsed as a colour.
        val (activity, web) = open("$page?barColor=notacolor")
        shadowOf(web).webViewClient.onPageStarted(web, "$page?barColor=notacolor", null)
        // The bar's background is expected to be a plain ColorDrawable set to white.
        val bar = activity.findViewById<View>(R.id.mToolbar)!!.background as android.graphics.drawable.ColorDrawable
        assertEquals(android.graphics.Color.WHITE, bar.color)
    }

    @Test
    fun shareTypeTwoPageFinishesWithTheMoreMenu() {
        val (activity, web) = open(page)
        // shareType is set after open; the more menu is expected to follow it once the page
        // finishes.
        activity.shareType = "2"
        shadowOf(web).webViewClient.onPageFinished(web, page)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.moreMenu)!!.visibility)
    }

    @Test
    fun certificateErrorIsNotProceededPastWhenTheUserTapsContinue() {
        val (_, web) = open(page)
        val answers = ArrayList<String>()
        // Records which of proceed and cancel the client calls, and in what order.
        val handler = object : SslErrorHandler() {
            override fun proceed() { answers.add("proceed") }
            override fun cancel() { answers.add("cancel") }
        }
        // An untrusted-certificate error with no certificate attached.
        shadowOf(web).webViewClient.onReceivedSslError(web, handler, SslError(SslError.SSL_UNTRUSTED, null as SslCertificate?, page))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Even after the positive button, only cancel was called and proceed never was.
        assertEquals(listOf("cancel"), answers)
    }

    @Test
    fun releaseBuildLeavesThePageUninspectable() {
        open(page)
        // AgentWebConfig's private static DEBUG is read by reflection after a page has been
        // opened.
        assertFalse(AgentWebConfig::class.java.getDeclaredField("DEBUG").apply { isAccessible = true }.getBoolean(null))
    }

    /**
     * A minimal main-frame GET with no headers, as shouldInterceptRequest receives it.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
