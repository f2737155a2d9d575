package com.solbeno.box.book

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.ralneza.android.code.base.share.platform.WXPlatform
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assume
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.io.PrintStream
import java.time.Duration
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.concurrent.thread

/**
 * The start command: starts the app under Robolectric as a phone would (Robolectric creates the
 * manifest's AppApplication, attachBaseContext then onCreate; then the launcher activity is
 * started), with the backend stand-in running when it is in the build, and carries out the
 * actions given in the system property `actions`, in order, separated by ';':
 *
 *   tap:TEXT_OR_ID       tap the view whose id name or text is TEXT_OR_ID (a link inside a text too)
 *   type:ID_OR_HINT=TEXT type TEXT into the field with that id name, hint or current text
 *   back                 press back (the top window: a dialog of the top activity, else the activity)
 *   route:/PATH          open a route of the app's router (RouterManager)
 *   link:box-router://.. open a link (RouterManager, else an ACTION_VIEW intent)
 *   open:X               route or link, by its form
 *   start:CLASS[?k=v&..] start an activity of the app by its class name, with string extras
 *   wait:MS              let MS milliseconds pass (main looper and background threads)
 *   grant / deny         answer the permission request the top activity made, as the system's dialog
 *   js:OBJECT.method(..) call a method of the JavaScript object the app added to the open page's WebView
 *                        under that name, with JSON arguments, as the page's script does
 *   wechat:install       install the WeChat app (com.tencent.mm)
 *   wechat:auth=CODE     WeChat's reply to the app's login request: authorised, with CODE
 *   wechat:share         WeChat's reply to the share the app waits on: sent
 *   record:start|stop    a screen recording of the app starts or ends (Android 15's screen-recording callback)
 *   notify:PAYLOAD       a push message arrives (JoJoPushIntentHandlerActivity posts its notification)
 *                        and the user taps the notification
 *   screen               print the screen again
 *
 * Settings: -Dbrand=NAME (the phone's brand and maker, e.g. HUAWEI or VIVO: the push SDK picks its
 * channel by it); -Dbackend.data=DIR (the backend stand-in's seed routes).
 *
 * After each action it prints the activity, any dialog or toast and the visible views with their
 * text and ids, and saves a PNG of the screen (BDIR/start/NN-action.png) when Robolectric runs in
 * NATIVE graphics (-Drobolectric.graphicsMode=NATIVE; its native runtime has no Linux arm64
 * build, so there the PNG is skipped and said so). A mistyped action is
 * reported and skipped. The transcript also goes to BDIR/start/transcript.txt.
 *
 * Without -Dactions the class skips itself (its runner reports it ignored without starting
 * anything), so the normal test run is not affected.
 */
@RunWith(StartApp.Runner::class)
// The DRM library's native code is outside code: Robolectric's instrumentation stands in for it.
@org.robolectric.annotation.Config(application = com.solbeno.box.book.app.AppApplication::class, instrumentedPackages = ["com.braronix.drm"],
    shadows = [StartApp.PhoneBack::class])
@LooperMode(LooperMode.Mode.PAUSED)
class StartApp {

    /**
     * Robolectric's runner, except that without -Dactions the start is reported as skipped before
     * any sandbox or application is made (the normal test run does not start the app).
     */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun run(notifier: org.junit.runner.notification.RunNotifier) {
            if (System.getProperty("actions") == null) {
                description.children.forEach { notifier.fireTestIgnored(it) }
                return
            }
            super.run(notifier)
        }
    }


    /**
     * Activity.onBackPressed as on a phone: it ends in the activity's own finish() (an override runs;
     * Robolectric's would end in its shadow finish and skip it).
     */
    @org.robolectric.annotation.Implements(Activity::class)
    class PhoneBack : ShadowActivity() {
        @org.robolectric.annotation.Implementation
        override fun onBackPressed() {
            realActivity.finish()
        }
    }

    private val outDir = File(System.getProperty("bdir") ?: "target", "start")
    private lateinit var log: PrintStream
    private val stack = ArrayList<ActivityController<out Activity>>()
    /** An activity started for a result: the activity that started it and the intent it sent. */
    private val startedForResult = HashMap<ActivityController<out Activity>, Pair<ActivityController<out Activity>, Intent>>()
    private var toastsSeen = 0
    /** Permission requests the start command has answered (grant/deny), as the system's dialog does once. */
    private val answered = Collections.newSetFromMap(IdentityHashMap<ShadowActivity.PermissionsRequest, Boolean>())
    /** The script the open page was last given, printed once when it changes. */
    private var pageScript: String? = null
    /** The page the open WebView last loaded, printed once when it changes. */
    private var pageUrl: String? = null
    private var step = 0

    private val app: Application get() = RuntimeEnvironment.getApplication()

    companion object {
        private var backendNote = "== no backend stand-in in the build; network calls go nowhere"

        /** The backend stand-in (stubs/backend) starts before the app does, when the build has it. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            if (System.getProperty("actions") == null) return
            val names = listOfNotNull(System.getProperty("backend.class"), "backend.BackendStandIn")
            for (name in names) {
                val clazz = try { Class.forName(name) } catch (e: Throwable) { continue }
                backendNote = try {
                    val target = clazz.fields.firstOrNull { it.name == "INSTANCE" }?.get(null)
                    clazz.getMethod("start").invoke(target)
                    "== backend stand-in started: $name"
                } catch (e: Throwable) {
                    "!! backend stand-in $name did not start: ${e.cause ?: e}"
                }
                return
            }
        }
    }

    @Test
    fun start() {
        val actions = System.getProperty("actions")
        Assume.assumeTrue("StartApp runs only when -Dactions=... is given", actions != null)
        outDir.mkdirs()
        log = PrintStream(FileOutputStream(File(outDir, "transcript.txt")), true, "UTF-8")
        val previousSecurity = blockExit()
        try {
            carryOut(actions!!)
        } finally {
            unblockExit(previousSecurity)
            log.close()
        }
    }

    private fun carryOut(actions: String) {
        say(backendNote)
        say("== app started: ${app.javaClass.name} (attachBaseContext and onCreate have run)")
        launch()
        printScreen("start")
        actions.split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { action ->
            val verb = action.substringBefore(':').trim().lowercase()
            val arg = if (action.contains(':')) action.substringAfter(':') else ""
            say("\n>> $action")
            try {
                when (verb) {
                    "tap", "click" -> tap(arg)
                    "type" -> type(arg)
                    "back" -> back()
                    "route" -> route(arg)
                    "link" -> link(arg)
                    "open" -> if (arg.startsWith("/")) route(arg) else link(arg)
                    "start" -> startActivity(explicitIntent(arg.trim()), "start")
                    "wait" -> waitFor(arg.trim().toLongOrNull() ?: run {
                        say("!! wait needs milliseconds, e.g. wait:3000; waiting 1000"); 1000L
                    })
                    "grant" -> answerPermissions(true)
                    "deny" -> answerPermissions(false)
                    "js" -> js(arg)
                    "wechat" -> weChat(arg.trim())
                    "record" -> screenRecording(arg.trim() == "start")
                    "notify" -> notification(arg.trim())
                    "screen" -> Unit
                    else -> say("!! unknown action '$action' (known: tap:TEXT_OR_ID, type:ID=TEXT, back, route:/PATH, link:URI, open:X, start:CLASS, wait:MS, grant, deny, js:OBJECT.method(ARGS), wechat:install|auth=CODE|share, record:start|stop, notify:PAYLOAD, screen); skipped")
                }
            } catch (e: Throwable) {
                say("!! $action failed: ${describe(e)}")
            }
            settle()
            printScreen(action)
        }
        say("\n== done")
    }

    // ---- start ----

    private fun launch() {
        // Android's part in binding the app's own services: Robolectric then creates the manifest's
        // service, runs onCreate and onBind, and hands its binder to the ServiceConnection.
        System.setProperty("robolectric.bindRealServices", "true")
        // A phone's storage has room (Robolectric's reports none): 4 GB, half of it free.
        ShadowStatFs.registerStats("/", 1_000_000, 500_000, 500_000)
        // On a phone a MediaPlayer call in the wrong state goes to its error listener; Robolectric's
        // default would go on as if it were allowed.
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE }
        // The phone's brand (-Dbrand=HUAWEI, VIVO, ...): the push SDK picks its channel by it.
        System.getProperty("brand")?.let { ShadowBuild.setBrand(it); ShadowBuild.setManufacturer(it) }
        // The microphone (-Dmic=tone): a 440 Hz tone at 16 kHz, 16-bit, as fast as a phone's comes; else silence.
        if (System.getProperty("mic") == "tone") ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            var t = 0L
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(size / 32L)
                for (i in 0 until size / 2) {
                    val v = (8000 * Math.sin(2 * Math.PI * 440 * t++ / 16000)).toInt()
                    data[offset + 2 * i] = v.toByte(); data[offset + 2 * i + 1] = (v shr 8).toByte()
                }
                return size / 2 * 2
            }
        })
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        startActivity(intent, "launcher")
        settle()
    }

    /** AppManager.exitApp and the like may end the process; here that only ends the app's activities. */
    @Suppress("DEPRECATION", "removal")
    private fun blockExit(): SecurityManager? {
        val previous = System.getSecurityManager()
        try {
            System.setSecurityManager(object : SecurityManager() {
                override fun checkExit(status: Int) {
                    throw SecurityException("the app asked to exit ($status)")
                }
                override fun checkPermission(perm: java.security.Permission?) {}
                override fun checkPermission(perm: java.security.Permission?, context: Any?) {}
            })
        } catch (e: Throwable) {
            // Not allowed on this JVM: an exit would end the run.
        }
        return previous
    }

    @Suppress("DEPRECATION", "removal")
    private fun unblockExit(previous: SecurityManager?) {
        try {
            System.setSecurityManager(previous)
        } catch (e: Throwable) {
        }
    }

    // ---- activities ----

    /** CLASS or CLASS?key=value&key2=value2: an explicit intent with string extras. */
    private fun explicitIntent(spec: String): Intent {
        val intent = Intent().setClassName(app, spec.substringBefore('?'))
        if (spec.contains('?')) {
            spec.substringAfter('?').split('&').filter { it.contains('=') }.forEach {
                intent.putExtra(it.substringBefore('='), Uri.decode(it.substringAfter('=')))
            }
        }
        return intent
    }

    private fun top(): Activity? = stack.lastOrNull()?.get()

    @Suppress("UNCHECKED_CAST")
    private fun startActivity(intent: Intent, by: String, requestCode: Int = -1) {
        val component = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name
        if (component == null) {
            say("== started outside the app ($by): $intent")
            return
        }
        val clazz = try {
            Class.forName(component) as Class<Activity>
        } catch (e: Throwable) {
            say("!! activity $component is not in the build ($by)")
            return
        }
        reusable(clazz, intent)?.let { bringToTop(it, intent); return }
        val previous = stack.lastOrNull()
        previous?.let { quietly("pause ${it.get().javaClass.simpleName}") { it.pause() } }
        val controller = Robolectric.buildActivity(clazz, intent)
        if (requestCode >= 0 && previous != null) startedForResult[controller] = previous to intent
        stack.add(controller)
        say("== start ${clazz.name}")
        quietly("create ${clazz.simpleName}") { controller.create() }
        quietly("start ${clazz.simpleName}") { controller.start().postCreate(null).resume().visible().topActivityResumed(true) }
        previous?.let { quietly("stop ${it.get().javaClass.simpleName}") { it.stop() } }
    }

    /**
     * As Android does: the open instance that takes the intent instead of a new one, for launchMode
     * singleTask, and for singleTop (or FLAG_ACTIVITY_SINGLE_TOP) when it is on top.
     */
    private fun reusable(clazz: Class<Activity>, intent: Intent): ActivityController<out Activity>? {
        val open = stack.lastOrNull { it.get().javaClass == clazz } ?: return null
        val mode = try {
            app.packageManager.getActivityInfo(ComponentName(app, clazz), 0).launchMode
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        val singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
        return open.takeIf { mode == ActivityInfo.LAUNCH_SINGLE_TASK || singleTop && it === stack.last() }
    }

    /** The activities above [target] finish, and [target] comes to the top with the new intent (onNewIntent). */
    private fun bringToTop(target: ActivityController<out Activity>, intent: Intent) {
        val above = stack.subList(stack.indexOf(target) + 1, stack.size).reversed()
        if (above.isEmpty()) quietly("pause ${target.get().javaClass.simpleName}") { target.pause() }
        above.forEach { c ->
            say("== finish ${c.get().javaClass.name}")
            stack.remove(c)
            quietly("destroy ${c.get().javaClass.simpleName}") { c.get().finish(); c.pause().stop().destroy() }
        }
        if (above.isNotEmpty()) quietly("restart ${target.get().javaClass.simpleName}") { target.restart() }
        above.forEach { deliverResult(it) }
        say("== new intent to ${target.get().javaClass.name}")
        quietly("new intent to ${target.get().javaClass.simpleName}") { target.newIntent(intent).resume() }
    }

    /** Runs the main looper, follows started activities and finished ones, until nothing changes. */
    private fun settle() {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            var changed = false
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // The instrumentation keeps each start with its request code in a second list, in step.
                val requestCode = shadowOf(top() ?: Activity()).nextStartedActivityForResult?.requestCode ?: -1
                startActivity(next, "started by the app", requestCode)
                changed = true
            }
            val finishing = stack.filter { it.get().isFinishing || it.get().isDestroyed }
            if (finishing.isNotEmpty()) {
                finishing.forEach { c ->
                    val wasTop = c === stack.last()
                    say("== finish ${c.get().javaClass.name}")
                    stack.remove(c)
                    if (!c.get().isDestroyed) quietly("destroy ${c.get().javaClass.simpleName}") { c.pause().stop().destroy() }
                    val below = if (wasTop) stack.lastOrNull() else null
                    below?.let { quietly("restart ${it.get().javaClass.simpleName}") { it.restart() } }
                    deliverResult(c)
                    below?.let { quietly("resume ${it.get().javaClass.simpleName}") { it.resume() } }
                }
                changed = true
            }
            if (!changed) return
        }
    }

    /** As Android does: the result of an activity started for a result goes to the activity that started it. */
    private fun deliverResult(finished: ActivityController<out Activity>) {
        val (starter, request) = startedForResult.remove(finished) ?: return
        if (starter !in stack) return
        val result = shadowOf(finished.get())
        say("== result ${result.resultCode} to ${starter.get().javaClass.name}")
        quietly("deliver the result") { shadowOf(starter.get()).receiveResult(request, result.resultCode, result.resultIntent) }
    }

    private fun waitFor(ms: Long) {
        var left = ms
        while (left > 0) {
            val slice = minOf(left, 50L)
            Thread.sleep(slice)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
            settle()
            left -= slice
        }
    }

    // ---- actions ----

    private fun tap(what: String) {
        val view = find(what) { true }
        if (view == null) {
            say("!! nothing to tap named '$what'")
            return
        }
        if (view is TextView && view.text is Spanned) {
            val text = view.text as Spanned
            val at = text.toString().indexOf(what)
            if (at >= 0) {
                val span = text.getSpans(at, at + what.length, ClickableSpan::class.java).firstOrNull()
                if (span != null) {
                    say("== tap link '$what' in ${label(view)}")
                    span.onClick(view)
                    return
                }
            }
        }
        var target: View? = view
        while (target != null && !(target.isClickable && target.isEnabled)) target = target.parent as? View
        say("== tap ${label(target ?: view)}")
        (target ?: view).performClick()
    }

    private fun type(arg: String) {
        if (!arg.contains('=')) {
            say("!! type needs FIELD=TEXT, e.g. type:et_phone=13800000000")
            return
        }
        val field = arg.substringBefore('=')
        val text = arg.substringAfter('=')
        val view = find(field) { it is EditText } as? EditText
        if (view == null) {
            say("!! no field named '$field'")
            return
        }
        view.requestFocus()
        view.setText(text)
        view.setSelection(view.text.length)
        say("== typed into ${label(view)}")
    }

    private fun back() {
        // Back reaches the top window: a dialog only when its window belongs to the top activity.
        val dialog = shownDialogs().lastOrNull { ownerActivity(it.context).let { owner -> owner == null || owner === top() } }
        if (dialog != null) {
            say("== back on dialog ${dialog.javaClass.name}")
            @Suppress("DEPRECATION")
            dialog.onBackPressed()
            return
        }
        val activity = top() ?: run { say("!! no activity to press back on"); return }
        say("== back on ${activity.javaClass.name}")
        @Suppress("DEPRECATION")
        activity.onBackPressed()
    }

    private fun ownerActivity(context: android.content.Context?): Activity? = when (context) {
        is Activity -> context
        is android.content.ContextWrapper -> ownerActivity(context.baseContext)
        else -> null
    }

    private fun route(path: String) = navigate(path.trim())

    private fun link(uri: String) {
        if (!navigate(uri.trim())) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri.trim())).setPackage(app.packageName), "link")
        }
    }

    /** Hands the path or link to the app's router, as the app's own code does. */
    private fun navigate(uri: String): Boolean {
        return try {
            val clazz = Class.forName("cn.ralneza.jaltetro.android.common.router.RouterManager")
            val manager = clazz.getField("INSTANCE").get(null)
            clazz.getMethod("navigation", String::class.java).invoke(manager, uri)
            say("== RouterManager.navigation($uri)")
            true
        } catch (e: ClassNotFoundException) {
            say("!! the router (RouterManager) is not in the build")
            false
        }
    }

    /** The permission request of the top activity that the system's dialog would show now. */
    private fun pendingRequest(): ShadowActivity.PermissionsRequest? =
        top()?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !in answered }

    /**
     * As the system's permission dialog does: the permissions are granted or denied, and the
     * activity gets onRequestPermissionsResult with its request code. After a first denial the app
     * may explain (rationale); a second one is "don't ask again".
     */
    private fun answerPermissions(grant: Boolean) {
        val activity = top() ?: run { say("!! no activity"); return }
        val request = pendingRequest() ?: run { say("!! no permission request is pending"); return }
        answered.add(request)
        val permissions = request.requestedPermissions
        if (grant) {
            shadowOf(app).grantPermissions(*permissions)
        } else {
            shadowOf(app).denyPermissions(*permissions)
            permissions.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, !activity.shouldShowRequestPermissionRationale(it)) }
        }
        say("== ${if (grant) "granted" else "denied"}: ${permissions.joinToString()} (request ${request.requestCode})")
        val results = IntArray(permissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, permissions, results)
    }

    private fun webView(): WebView? = windows().reversed().flatMap { flatten(it) }.filterIsInstance<WebView>().firstOrNull { it.isShown }

    /**
     * OBJECT.method(ARGS): calls the @JavascriptInterface method of the object that the app added to
     * the open page's WebView under OBJECT, on a thread of its own as a WebView does. ARGS are JSON
     * values; an object or array goes to a String parameter as its JSON text (JSON.stringify).
     */
    private fun js(call: String) {
        val match = Regex("""(\w+)\.(\w+)\((.*)\)""", RegexOption.DOT_MATCHES_ALL).matchEntire(call.trim())
            ?: run { say("!! js needs OBJECT.method(ARGS), e.g. js:androidJs.showSendMsg(\"hi\")"); return }
        val (name, methodName, argText) = match.destructured
        val web = webView() ?: run { say("!! no web page is open"); return }
        val target = shadowOf(web).getJavascriptInterface(name) ?: run { say("!! the page has no object '$name'"); return }
        val args = JSONArray("[$argText]")
        val method = target.javaClass.methods.firstOrNull {
            it.name == methodName && it.parameterCount == args.length() && it.isAnnotationPresent(JavascriptInterface::class.java)
        } ?: run { say("!! $name has no @JavascriptInterface $methodName with ${args.length()} arguments"); return }
        // A WebView calls the object's methods whatever the class's visibility (BridgeWebView's is private).
        method.isAccessible = true
        val values = method.parameterTypes.mapIndexed { i, type -> jsValue(args.opt(i), type) }
        var answer: Any? = null
        var failure: Throwable? = null
        val bridge = thread(name = "JavaBridge") {
            try {
                answer = method.invoke(target, *values.toTypedArray())
            } catch (e: Throwable) {
                failure = e
            }
        }
        while (bridge.isAlive) waitFor(50)
        failure?.let { throw it }
        say("== $name.$methodName returned ${if (method.returnType == Void.TYPE) "(void)" else answer}")
    }

    private fun jsValue(value: Any?, type: Class<*>): Any? = when {
        value == null || value == JSONObject.NULL -> null
        type == String::class.java -> value.toString()
        type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType -> value as Boolean
        type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType -> (value as Number).toInt()
        type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType -> (value as Number).toLong()
        type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType -> (value as Number).toDouble()
        type == Float::class.javaPrimitiveType || type == Float::class.javaObjectType -> (value as Number).toFloat()
        else -> value
    }

    /** Plays the window manager: it tells the app's screen-recording callbacks that a recording shows the app or ended. */
    private fun screenRecording(visible: Boolean) {
        val callbacks = Class.forName("android.view.ScreenRecordingCallbacks")
        val instance = callbacks.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        val notifier = callbacks.getDeclaredField("mCallbackNotifier").apply { isAccessible = true }.get(instance)
            as android.window.IScreenRecordingCallback? ?: return say("!! the app registered no screen-recording callback")
        notifier.onScreenRecordingStateChanged(visible)
        settle()
    }

    /** Plays the WeChat app: installs it, or hands the app WeChat's reply. */
    private fun weChat(arg: String) {
        when {
            arg == "install" -> {
                // A placeholder signature, not WeChat's.
                shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                    packageName = "com.tencent.mm"
                    applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
                    @Suppress("DEPRECATION")
                    signatures = arrayOf(Signature("00"))
                })
                say("== WeChat (com.tencent.mm) installed")
            }
            arg.startsWith("auth=") -> weChatReply(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = arg.substringAfter('=') })
            arg == "share" -> {
                // WeChat echoes the request's transaction: the share's ext, under which the app waits.
                val waiting = WXPlatform::class.java.getDeclaredField("callbackMap\$delegate").apply { isAccessible = true }
                    .get(WXPlatform.INSTANCE) as Lazy<*>
                val transaction = (waiting.value as Map<*, *>).keys.lastOrNull() as String?
                    ?: run { say("!! no share waits for WeChat"); return }
                weChatReply(SendMessageToWX.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.transaction = transaction })
            }
            else -> say("!! wechat needs install, auth=CODE or share")
        }
    }

    /**
     * WeChat answers by opening the app's PACKAGE.wxapi.WXEntryActivity. The open SDK's handleIntent
     * there takes only an intent that carries WeChat's own token and checksum, so the reply is handed
     * to the activity's onResp (IWXAPIEventHandler), where handleIntent would hand it.
     */
    private fun weChatReply(resp: BaseResp) {
        startActivity(Intent().setClassName(app, app.packageName + ".wxapi.WXEntryActivity"), "WeChat")
        val entry = top() as? IWXAPIEventHandler ?: run { say("!! the app has no WXEntryActivity"); return }
        say("== WeChat replies: ${resp.javaClass.name.substringAfterLast('.')} errCode ${resp.errCode}" +
            (resp.transaction?.let { " transaction $it" } ?: ""))
        entry.onResp(resp)
    }

    /**
     * The push channel hands the message to the app's JoJoPushIntentHandlerActivity, which posts it
     * (CustomNotifier); the user then taps the notification, and the system starts its content
     * intent.
     */
    private fun notification(payload: String) {
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val before = manager.allNotifications.toSet()
        startActivity(Intent().setClassName(app, "com.solbeno.box.book.common.push.jojo.JoJoPushIntentHandlerActivity")
            .putExtra("jojo_push_data", payload).putExtra("jojo_push_should_show_notification", true), "push")
        settle()
        val posted = (manager.allNotifications - before).lastOrNull() ?: run { say("!! no notification was posted"); return }
        say("== notification \"${posted.extras.getCharSequence(Notification.EXTRA_TITLE)}\" tapped")
        shadowOf(posted.contentIntent).savedIntents.forEach { startActivity(it, "notification") }
    }

    /** A local page's text (file:///android_asset/...), as the WebView shows it; a missing one fails to load. */
    private fun pageText(url: String): String {
        if (!url.startsWith("file:///android_asset/")) return ""
        val html = try {
            app.assets.open(url.removePrefix("file:///android_asset/").substringBefore('?')).reader().readText()
        } catch (e: java.io.IOException) {
            return " (load error: net::ERR_FILE_NOT_FOUND)"
        }
        return " \"" + html.replace(Regex("(?s)<head.*?</head>|<script.*?</script>|<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim() + "\""
    }

    // ---- the screen ----

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        return try {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            val field = global.getDeclaredField("mViews").apply { isAccessible = true }
            // Windows of activities below the top one (stopped, still attached) are not on screen.
            (field.get(instance) as List<View>).filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }
                .filter { root -> stack.dropLast(1).none { it.get().window?.peekDecorView() === root } }
        } catch (e: Throwable) {
            listOfNotNull(top()?.window?.decorView)
        }
    }

    private fun shownDialogs(): List<Dialog> {
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.toMutableList()
        (top() as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            allFragments(fm.fragments).filterIsInstance<DialogFragment>().mapNotNull { it.dialog }
                .filter { it.isShowing && it !in dialogs }.forEach { dialogs.add(it) }
        }
        return dialogs
    }

    private fun allFragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { f -> listOf(f) + (if (f.isAdded) allFragments(f.childFragmentManager.fragments) else emptyList()) }

    private fun printScreen(action: String) {
        step++
        val activity = top()
        say("-- screen after: $action")
        say("activity: ${activity?.javaClass?.name ?: "(none: the app has no activity open)"}")
        (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            val names = allFragments(fm.fragments).filter { it.isAdded }.map { it.javaClass.simpleName + (it.tag?.let { t -> "($t)" } ?: "") }
            if (names.isNotEmpty()) say("fragments: ${names.joinToString()}")
        }
        shownDialogs().forEach { say("dialog: ${it.javaClass.name}") }
        pendingRequest()?.let { say("permission request: ${it.requestedPermissions.joinToString()} (request ${it.requestCode}): answer with grant or deny") }
        webView()?.let { shadowOf(it).lastLoadedUrl }?.takeIf { it != pageUrl }?.let {
            pageUrl = it
            say("page: $it${pageText(it)}")
        }
        webView()?.let { shadowOf(it).lastEvaluatedJavascript }?.takeIf { it != pageScript }?.let {
            pageScript = it
            say("page script: ${it.take(600)}")
        }
        val count = ShadowToast.shownToastCount()
        if (count > toastsSeen) {
            say("toast: \"${toastText()}\"")
            toastsSeen = count
        }
        val roots = windows()
        roots.forEachIndexed { i, root ->
            say("window ${i + 1}: ${windowName(root)}")
            dump(root, 1)
        }
        saveScreen(roots, action)
    }

    /** AndroidUtilCode's ToastUtils shows its text in a view of its own, not as the toast's text. */
    private fun toastText(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.let { flatten(it) }?.filterIsInstance<TextView>()?.firstOrNull()?.text?.toString()

    private fun windowName(root: View): String {
        val title = (root.layoutParams as? android.view.WindowManager.LayoutParams)?.title
        return "${root.javaClass.simpleName}${if (!title.isNullOrEmpty()) " \"$title\"" else ""}"
    }

    private fun dump(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val own = label(view)
        val group = view as? ViewGroup
        // Plain containers without id or text are skipped; their children are shown one level up.
        val show = !(group != null && view !is TextView && idName(view) == null && view.contentDescription.isNullOrEmpty() && !view.isClickable)
        if (show) say("  ".repeat(depth) + own)
        group?.let { for (i in 0 until it.childCount) dump(it.getChildAt(i), if (show) depth + 1 else depth) }
    }

    private fun idName(view: View): String? {
        if (view.id == View.NO_ID) return null
        return try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Throwable) {
            null
        }
    }

    private fun label(view: View): String {
        val b = StringBuilder(view.javaClass.simpleName)
        idName(view)?.let { b.append(" #").append(it) }
        if (view is TextView) {
            if (!view.text.isNullOrEmpty()) b.append(" \"").append(view.text.toString().replace("\n", "\\n")).append('"')
            if (view is EditText && !view.hint.isNullOrEmpty()) b.append(" hint=\"").append(view.hint).append('"')
        }
        if (!view.contentDescription.isNullOrEmpty()) b.append(" desc=\"").append(view.contentDescription).append('"')
        if (view is Checkable) b.append(if (view.isChecked) " [on]" else " [off]")
        if (view.isClickable) b.append(if (view.isEnabled) " [tap]" else " [disabled]")
        return b.toString()
    }

    /** Finds a view by id name, then exact text, then text containing it; the top window first. */
    private fun find(what: String, accept: (View) -> Boolean): View? {
        val key = what.trim().removePrefix("@id/").removePrefix("#")
        val all = windows().reversed().flatMap { flatten(it) }.filter { it.isShown && accept(it) }
        return all.firstOrNull { idName(it) == key }
            ?: all.firstOrNull { it is TextView && it.text?.toString()?.trim() == key }
            ?: all.firstOrNull { it is EditText && it.hint?.toString()?.trim() == key }
            ?: all.firstOrNull { it.contentDescription?.toString() == key }
            ?: all.firstOrNull { it is TextView && it.text?.toString()?.contains(key, ignoreCase = true) == true }
    }

    private fun flatten(view: View): List<View> {
        val out = ArrayList<View>()
        out.add(view)
        (view as? ViewGroup)?.let { for (i in 0 until it.childCount) out.addAll(flatten(it.getChildAt(i))) }
        return out
    }

    private fun saveScreen(roots: List<View>, action: String) {
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) {
            say("png: none (Robolectric draws pixels only in NATIVE graphics: add -Drobolectric.graphicsMode=NATIVE where its native runtime exists, e.g. Linux x86_64 or macOS)")
            return
        }
        try {
            val metrics = app.resources.displayMetrics
            val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.BLACK)
            roots.forEach { root ->
                if (root.width == 0 || root.height == 0) return@forEach
                val at = IntArray(2)
                root.getLocationOnScreen(at)
                canvas.save()
                canvas.translate(at[0].toFloat(), at[1].toFloat())
                root.draw(canvas)
                canvas.restore()
            }
            val name = "%02d-%s.png".format(step, action.replace(Regex("[^A-Za-z0-9]+"), "_").take(40))
            FileOutputStream(File(outDir, name)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            say("png: ${File(outDir, name).path}")
        } catch (e: Throwable) {
            say("png: not saved (${describe(e)})")
        }
    }

    // ---- output ----

    private fun say(line: String) {
        System.err.println(line)
        if (::log.isInitialized) log.println(line)
    }

    private fun quietly(what: String, block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            say("!! $what failed: ${describe(e)}")
        }
    }

    private fun describe(e: Throwable): String {
        var cause: Throwable = e
        while ((cause is java.lang.reflect.InvocationTargetException || cause.cause != null && cause is RuntimeException && cause.message == cause.cause.toString()) && cause.cause != null) {
            cause = cause.cause!!
        }
        val where = cause.stackTrace.firstOrNull { it.className.startsWith("com.solbeno") || it.className.startsWith("cn.ralneza") || it.className.startsWith("com.braronix") }
        return "$cause" + (where?.let { " at ${it.className.substringAfterLast('.')}.${it.methodName}:${it.lineNumber}" } ?: "")
    }
}
