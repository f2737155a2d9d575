package com.solbeno.box.book.common.flutter.bridge

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.initAccountSdk
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.WebViewActivity
import cn.ralneza.jaltetro.android.common.config.CommonConstant
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.permission.util.JoJoCustomPermissionUtils
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.event.OnBabyInfoAddressEvent
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.android.common.uploader.UploadPolicyApi
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.braronix.android.bridge.JoJoBridge
import com.braronix.android.bridge.flutter_injector.inject
import com.github.luben.zstd.ZstdOutputStream
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.solbeno.box.book.common.flutter.activity.BjyWebActivity
import com.solbeno.box.book.common.flutter.teenage.TeenageManageHelper
import com.solbeno.box.book.common.storage.data.TeenageAbResponse
import com.solbeno.box.book.common.storage.storage.CommonConfigStorage
import com.solbeno.box.book.features.home.pkg.ui.FeatureAboutActivity
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import java.io.ByteArrayOutputStream
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's CommonBridgeImpl methods as Dart calls them on the bridge channel
 * (the native key-value pair: JoJoBridgeFlutterTest): login state, environment, device and app
 * config, a zstd-encoded response decoded with the app's dictionary, navigate opening the screen
 * its path names (a Baijiayun link opens BjyWebActivity on that URL); the user's session (user
 * info, request encode, logout); permission requests; cache, log upload and exit; teen mode; the
 * WeChat mini program and the area picker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.braronix.drm"])
class CommonBridgeImplTest {

    /**
     * A getter, so each use reads Robolectric's current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned in setUp before each test; the helpers below all depend on it.
     */
    private lateinit var engine: FlutterEngine

    @Before
    fun setUp() {
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        EnvironmentSwitcher.init(app)
        JoJoBridge.init()
        engine = FlutterEngine(app).also { it.inject() }
    }

    /** Sends the call as Dart does; the returned getter reads its answer (null while none came). */
    private fun send(method: String, args: Any? = null): () -> Map<*, *>? {
        // error and notImplemented store strings, so the returned getter throws on its cast to a
        // map instead of returning null.
        var answer: Any? = null
        engine.dartExecutor.callFromDart("JOJO_METHOD_CHANNEL", "JoJoNativeBridge:$method", args, object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { answer = "error:$errorCode" }
            override fun notImplemented() { answer = "notImplemented" }
        })
        // One idle runs what the call posted to the main looper. Answers produced on other threads
        // may still be missing, which is why call() polls.
        shadowOf(Looper.getMainLooper()).idle()
        // The getter reads the captured variable at the time it is invoked, so an answer that
        // arrives later is still seen.
        return { answer as Map<*, *>? }
    }

    private fun call(method: String, args: Any? = null): Map<*, *> {
        val answer = send(method, args)
        // send() alone is used where the answer comes later (selectArea) or is not awaited
        // (exitApp); call() keeps idling until a map arrives.
        idleUntil(5_000, 10) { answer() != null }
        return answer()!!
    }

    private fun data(answer: Map<*, *>): Map<*, *> {
        // The status is compared as the string "200", and the whole answer is the failure message.
        assertEquals(answer.toString(), "200", answer["status"])
        return answer["data"] as Map<*, *>
    }

    private fun started(top: Activity): android.content.Intent {
        // The intent may land on the application's queue or the top activity's, depending on which
        // context started it, so both are checked. The application's queue is taken first.
        idleUntil(5_000, 10) { shadowOf(app).peekNextStartedActivity() != null || shadowOf(top).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity ?: shadowOf(top).nextStartedActivity
    }

    @Test
    fun flutterCallsReachTheAppsBridgeMethods() {
        // With no user stored, loginState is false.
        assertEquals(false, data(call("isLogin"))["loginState"])
        assertEquals(EnvironmentStorage.me.environment, data(call("getEnvironment"))["environment"])
        val device = data(call("getDeviceInfo"))
        assertEquals("Android", device["platform"])
        assertEquals(app.packageName, device["packageName"])
        assertEquals(true, data(call("getAppConfig"))["isNetworkEncode"])

        val json = """{"status":200,"data":{"lessonId":7}}"""
        val out = ByteArrayOutputStream()
        // Compresses the JSON with the dictionary from the app's zstdDict asset; getDecodeResponse
        // must use the same dictionary to get the text back.
        ZstdOutputStream(out).use { z ->
            z.setDict(app.assets.open("zstdDict").use { it.readBytes() })
            z.write(json.toByteArray())
        }
        // Gson writes a ByteArray as a JSON array of signed numbers; for example, bytes 1 and -2
        // become "[1,-2]". That is the bodyStr form sent here.
        val body = Gson().toJson(out.toByteArray())
        // The decoded answer must equal the original JSON text exactly.
        assertEquals(json, data(call("getDecodeResponse", mapOf("bodyStr" to body)))["data"])

        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A path-only URL opens the screen its path names; "/setting/about" must open
        // FeatureAboutActivity.
        call("navigate", mapOf("url" to "/setting/about"))
        assertEquals(FeatureAboutActivity::class.java.name, started(top).component?.className)

        // A Baijiayun link opens BjyWebActivity, which loads it in its web view.
        val live = "https://baijiayun.com/web/room/enter?code=7"
        call("navigate", mapOf("url" to live))
        val bjy = started(top)
        assertEquals(BjyWebActivity::class.java.name, bjy.component?.className)
        // The started activity is built with its own intent, so the web view receives the URL from
        // that intent.
        val page = Robolectric.buildActivity(BjyWebActivity::class.java, bjy).setup().get()
        assertEquals(live, shadowOf(page.findViewById<WebView>(com.solbeno.box.book.common.flutter.R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aBaijiayunPageIsNotReloadedWhenTheUserStepsAway() {
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        BjyWebActivity.start(top, "https://baijiayun.com/web/room/enter?code=7")
        val page = Robolectric.buildActivity(BjyWebActivity::class.java, shadowOf(top).nextStartedActivity).setup()
        // Pausing and resuming stands in for the user stepping away and back; the page must not
        // call reload.
        page.pause().resume()
        assertEquals(0, shadowOf(page.get().findViewById<WebView>(com.solbeno.box.book.common.flutter.R.id.webView)).reloadInvocations)
    }

    @Test
    fun sessionCallsReadEncodeAndLogOutTheUser() {
        TestNetwork.start(app)
        initAccountSdk(app)
        UserStorage.me.putUserPackInfo(GsonUtils.fromJson(
            """{"authInfo":{"authToken":"tok-1"},"babyInfo":{"avatarUrl":"http://cdn/a.png"},"userInfo":{"id":4242}}""",
            UserPackInfo::class.java))
        // getUserInfo maps the stored pack to authToken, uid as a string, and the baby's
        // avatarUrl.
        val user = data(call("getUserInfo"))
        assertEquals(listOf("tok-1", "4242", "http://cdn/a.png"), listOf(user["authToken"], user["uid"], user["avatarImageUrl"]))

        // Encoding on: the token travels as a bearer header, one segment of a long path gets a salt,
        // a short path goes unchanged.
        val encoded = data(call("getEncodeRequest", mapOf("header" to """{"X-Trace":"1"}""",
            "host" to "api.sample-books.example", "path" to "/api/course/lesson/list")))
        val headers = JSONObject(encoded["headerStr"] as String)
        assertEquals("Bearer tok-1", headers.getString("Authorization"))
        assertFalse(headers.has("TM-UserAgent-appUserAuthToken"))
        assertEquals(listOf("1", "w1", "jz"), listOf("X-Trace", "x-wrap-ver", "accept-encoding").map(headers::getString))
        // The app's TM headers go packed, as assets/header_mapping.json names them: "key:base64" pairs in x-ua-* headers.
        val packed = headers.keys().asSequence().filter { it.startsWith("x-ua-") }.flatMap { headers.getString(it).split(", ") }
            .associate { it.substringBefore(':') to String(Base64.decode(it.substringAfter(':'), 0)) }
        assertEquals("Android", packed["os"])
        assertTrue(packed.toString(), packed["ai"]!!.isNotEmpty())
        assertFalse(headers.has("TM-UserAgent-deviceOS"))
        // One of the two segments gains "_" plus word characters, as in /api/course/lesson_ab/list
        // or /api/course/lesson/list_ab.
        assertTrue(encoded["newPath"] as String, Regex("/api/course/(lesson_\\w+/list|lesson/list_\\w+)").matches(encoded["newPath"] as String))
        assertEquals("/api/list", data(call("getEncodeRequest", mapOf("header" to "{}",
            "host" to "api.sample-books.example", "path" to "/api/list")))["newPath"])

        // Logout (the account SDK holds no session of its own here) clears the app's session.
        assertEquals("200", call("jojoUpLogOut")["status"])
        assertFalse(UserStorage.me.isLogin())
        assertEquals(listOf("", "0"), data(call("getUserInfo")).let { listOf(it["authToken"], it["uid"]) })
    }

    @Test
    fun anUnreadableEncodeRequestIsStillAnswered() {
        // An empty header string is no JSON object, so encoding fails; Dart gets an error answer.
        val answer = call("getEncodeRequest", mapOf("header" to "", "host" to "api.sample-books.example", "path" to "/api/list"))
        // The failure still produces an answer, with status "400", so call() does not wait
        // forever.
        assertEquals(answer.toString(), "400", answer["status"])
    }

    @Test
    fun permissionRequestsAnswerByTheirName() {
        JoJoCustomPermissionUtils.init()
        // An empty name and "gps" both answer "400". "settings" is authorized without any grant,
        // while "mic" is authorized only after RECORD_AUDIO is granted.
        assertEquals("400", call("requestPermission", mapOf("permission" to "", "key" to ""))["status"])
        assertEquals("400", call("requestPermission", mapOf("permission" to "gps", "key" to ""))["status"])
        assertEquals("1", data(call("requestPermission", mapOf("permission" to "settings", "key" to "")))["authorized"])
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        assertEquals("1", data(call("requestPermission", mapOf("permission" to "mic", "key" to "")))["authorized"])
    }

    @Test
    fun cacheLogAndExitCalls() {
        // The file is created under the app's root directory; clearCache must delete it.
        val cached = File(CommonConstant.DIR_APP_ROOT, "old.bin").apply { parentFile!!.mkdirs(); writeText("x") }
        assertEquals("200", call("clearCache")["status"])
        assertFalse(cached.exists())

        // The backend refuses the log's upload strategy: Flutter gets the failure.
        TestNetwork.start(app)
        val strategyUrl = UploadPolicyApi.getAppLogUrl()
        // Resolving against a dummy base gives the encoded path whether strategyUrl is an absolute
        // URL or a path alone.
        val strategyPath = okhttp3.HttpUrl.Builder().scheme("http").host("h").build().resolve(strategyUrl)!!.encodedPath
        BackendStandIn.route("POST $strategyPath", JsonParser.parseString("""{"status":500,"httpCode":500}""").asJsonObject)
        JoJoLogger.init(app, strategyUrl)
        JoJoLogger.setTag("Course").e("lesson failed to load")
        // The refused strategy turns into a "400" answer to Flutter.
        assertEquals("400", call("uploadLog")["status"])

        // exitApp ends the app's activities and the process; the test's JVM lives on.
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        var exitStatus: Int? = null
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) { exitStatus = status; throw SecurityException("exit $status") }
            override fun checkPermission(perm: java.security.Permission) {}
        })
        try {
            // send() is used, not call(), because the exit is intercepted and no answer is
            // awaited.
            send("exitApp")
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, exitStatus)
        // Besides the exit request, the running activity is finished.
        assertTrue(top.isFinishing)
    }

    @Test
    fun teenModeStateAndPrompt() {
        TestNetwork.start(app)
        CommonConfigStorage.teenageSwitch = false
        // The switch alone, off or on, gives "-1". Only after the helper starts for a user and the
        // backend answers teenModeStatus "1" does the state become "1".
        assertEquals("-1", call("getTeenModeState")["data"])
        CommonConfigStorage.teenageSwitch = true
        assertEquals("-1", call("getTeenModeState")["data"])

        // Set up as the app does for a teen-mode user: the backend's status "1" starts the timer.
        UserStorage.me.putUserPackInfo(GsonUtils.fromJson("""{"userInfo":{"id":42}}""", UserPackInfo::class.java))
        TeenageManageHelper.initTeenageAndStart(app, TeenageAbResponse())
        // The teen-mode route is keyed by the app's package name.
        BackendStandIn.route("GET /api/user-center/teen-modes/${app.packageName}",
            JsonParser.parseString("""{"data":{"teenModeStatus":"1"}}""").asJsonObject)
        assertEquals("1", call("getTeenModeState")["data"])
        assertTrue(TeenageManageHelper.teenageSwitch)
        val timer = { BackendStandIn.received.any { it.first.endsWith("/online-duration") } }
        idleUntil(5_000, 10, done = timer)
        assertTrue(BackendStandIn.received.toString(), timer())
        TeenageManageHelper.stopTeenage()

        // A FragmentActivity is on top, so startTeenage can show its sheet, which is then found by
        // tag.
        val top = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertEquals("200", call("startTeenage")["status"])
        assertTrue(top.supportFragmentManager.findFragmentByTag("TeenBottomSheetDialog") != null)
    }

    @Test
    fun miniProgramAndAreaPicker() {
        // Without WeChat the answer is 603; with it the request goes to the WeChat SDK (whose own
        // signature check turns it down quietly here) and the answer is 200.
        val args = mapOf("userName" to "gh_1", "path" to "pages/index", "miniProgramType" to 0)
        // The data is itself a JSON string carrying the status, here 603 with no WeChat package
        // installed.
        assertEquals(603, JSONObject(call("launchMiniProgram", args)["data"] as String).getInt("status"))
        // Registering package com.tencent.mm makes WeChat appear installed; the single signature
        // only gives the package info a signature.
        shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply {
            packageName = "com.tencent.mm"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mm" }
            @Suppress("DEPRECATION")
            signatures = arrayOf(android.content.pm.Signature("00"))
        })
        val sent = JSONObject(call("launchMiniProgram", args)["data"] as String)
        assertEquals(sent.toString(), 200, sent.getInt("status"))

        // The area picker is an H5 page; its regionSelection answer (an OnBabyInfoAddressEvent)
        // reaches Flutter once.
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        // send() is used because the answer arrives only after the event is posted below.
        val area = send("selectArea")
        val web = started(top)
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        assertTrue(web.extras.toString(), web.getStringExtra("url")!!.endsWith("/read/fe/addressSelect"))
        // Posting the event stands in for the H5 page's regionSelection answer.
        EventBus.getDefault().post(OnBabyInfoAddressEvent("CN", "Zhejiang", "Hangzhou"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(mapOf("country" to "CN", "province" to "Zhejiang", "city" to "Hangzhou"), area()!!["data"])
        // After answering, the helper is unregistered from EventBus, so a later address event no
        // longer reaches it.
        assertFalse(EventBus.getDefault().isRegistered(CommonBridgeHelper))
    }
}
