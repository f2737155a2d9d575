/*
 * Tests the teen-mode Flutter plugin without Dart. Each test builds a FlutterEngine, and call
 * pushes a method call in the way Dart would, collecting the reply in Answer. setUp initialises
 * JoJoTeenageModelManager once per JVM with the DEV environment and pkg, which the BackendStandIn
 * route paths contain. Other tests drive the plugin's dialogs on a FragmentActivity, the usage
 * upload callback and the teen timer, which reads online-duration data and reports limits through
 * the ITimeChange set on TimeChangeCallBackUtil. The looper is PAUSED, so main-thread work runs
 * only when a test idles it.
 */
package com.braronix.JalteTro.jojo_teenage_plug

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import com.braronix.JalteTro.jojo_teenage_plug.dialog.TeenageVerificationListener
import com.braronix.JalteTro.jojo_teenage_plug.manager.JoJoTeenageModelManager
import com.braronix.JalteTro.jojo_teenage_plug.manager.TeenageModelConfig
import com.google.gson.JsonParser
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import com.braronix.JalteTro.jojo_teenage_plug.callback.ITimeChange
import com.braronix.JalteTro.jojo_teenage_plug.utils.TimeChangeCallBackUtil
import com.braronix.JalteTro.jojo_teenage_plug.timer.BufferSecondsData
import com.braronix.JalteTro.jojo_teenage_plug.timer.ReportCallback
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeOnlineData
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeOnlineHeartbeats
import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenUsedTimeRequest
import com.braronix.JalteTro.jojo_teenage_plug.utils.TeenSaveMMKVUtil
import com.braronix.JalteTro.jojo_teenage_plug.utils.TimeUtils
import com.solbeno.box.book.idleUntil
import java.util.Calendar
import java.util.concurrent.CountDownLatch

/**
 * The teen-mode plugin as the app joins it: a Flutter engine registers it on channel
 * jojo_teenage_plug, and Dart's calls reach it there; its requests go to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = Application::class)
class JojoTeenagePlugPluginTest {

    /**
     * The package id placed in every route path, for example GET
     * /api/user-center/teen-modes/com.test.teen.
     */
    private val pkg = "com.test.teen"

    @Before
    fun setUp() {
        BackendStandIn.start()
        val app = RuntimeEnvironment.getApplication()
        // Because of isInit, the first config stays for every later test in the JVM, so the
        // environment and package cannot differ between tests.
        if (!JoJoTeenageModelManager.isInit) {
            JoJoTeenageModelManager.init(
                TeenageModelConfig(
                    application = app,
                    environment = "DEV",
                    packageName = pkg,
                    okHttpClient = OkHttpClient(),
                    // As the app's TeenageConfig hands it over: the API host of assets/environment_api.json.
                    baseUrl = EnvironmentSwitcher.instance().baseApiUrl()
                )
            )
        }
    }

    /**
     * A MethodChannel.Result that records the outcome and opens latch on any of its three answers.
     * success stores the value, error stores error: followed by the code, and notImplemented sets
     * the flag. value starts as unset so that a missing answer is not mistaken for a null success.
     */
    private class Answer : MethodChannel.Result {
        val latch = CountDownLatch(1)
        var value: Any? = "unset"
        var notImplemented = false
        override fun success(result: Any?) { value = result; latch.countDown() }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
            value = "error:$errorCode"; latch.countDown()
        }
        override fun notImplemented() { notImplemented = true; latch.countDown() }
    }

    /** Calls the plugin as Dart does, then waits for its answer (main looper and OkHttp's threads). */
    private fun call(engine: FlutterEngine, method: String, args: Any?): Answer {
        val answer = Answer()
        engine.dartExecutor.callFromDart("jojo_teenage_plug", method, args, answer)
        idleUntil { answer.latch.count == 0L }
        return answer
    }

    @Test
    fun engineRegistersPluginAndAnswersTeenModeDataFromBackend() {
        BackendStandIn.route("GET /api/user-center/teen-modes/$pkg",
            JsonParser.parseString("""{"data":{"teenModeStatus":"1","teenModeMobile":"138****0000"}}""").asJsonObject)
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())

        // getEnvironment returns the environment string given to init.
        assertEquals("DEV", call(engine, "getEnvironment", null).value)
        val json = JSONObject(call(engine, "getTeenModeData", null).value as String)
        assertEquals("1", json.getString("teenModeStatus"))
        assertEquals("138****0000", json.getString("teenModeMobile"))
        // A method name the plugin does not handle ends in notImplemented, not in an error.
        assertTrue(call(engine, "noSuchMethod", null).notImplemented)
    }

    @Test
    fun nativeValueSetThenGetReadsItBack() {
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        // The set call answers success with null, and the get call then reads the stored value
        // back by the same key.
        assertEquals(null, call(engine, "operationNativeValueSet", listOf("teenKey", "v1")).value)
        assertEquals("v1", call(engine, "operationNativeValueGet", "teenKey").value)
    }

    @Test
    fun timeLimitResetWithoutUserAnswersAnError() {
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        // The reply is a success whose value is the string error. A channel error would have been
        // recorded as error: followed by its code.
        assertEquals("error", call(engine, "changeTimeLimitStatus", "reset").value)
    }

    @Test
    fun nativeRequestGoesThroughTheClientToTheBaseUrl() {
        BackendStandIn.route("GET /api/teen/echo",
            JsonParser.parseString("""{"data":{"ok":true}}""").asJsonObject)
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        // baseUrl x in the request is not used as the host. The reply comes from the
        // BackendStandIn route, so the path is sent against the base URL given to init, with the
        // X-Teen header and the q parameter added.
        val request = """{"baseUrl":"x","path":"api/teen/echo","method":"GET","data":null,"headers":{"X-Teen":"1"},"queryParameters":{"q":"1"}}"""
        val reply = JSONObject(call(engine, "nativeRequest", request).value as String)
        // The plugin answers with a JSON string that wraps the HTTP status and the raw body.
        assertEquals(200, reply.getInt("responseStatusCode"))
        assertTrue(reply.getString("responseBody").contains("\"ok\":true"))
    }

    @Test
    fun nativeRequestWithoutPathAnswersAnError() {
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        val reply = JSONObject(call(engine, "nativeRequest", """{"baseUrl":"x","method":"GET"}""").value as String)
        // A request with no path still answers success, with status -1 in the reply JSON.
        assertEquals(-1, reply.getInt("responseStatusCode"))
    }

    @Test
    fun nativeRequestWithoutHeadersOrQueryGoesThrough() {
        BackendStandIn.route("GET /api/teen/echo",
            JsonParser.parseString("""{"data":{"ok":true}}""").asJsonObject)
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        val request = """{"baseUrl":"x","path":"api/teen/echo","method":"GET"}"""
        val reply = JSONObject(call(engine, "nativeRequest", request).value as String)
        assertEquals(200, reply.getInt("responseStatusCode"))
    }

    @Test
    fun storageCleanerPluginAnswersOnItsChannel() {
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        val stats = Answer()
        // stats.value is read straight after callFromDart with no idling, so the storage cleaner
        // must answer synchronously on this thread.
        engine.dartExecutor.callFromDart("jojo_storage_cleaner", "getDiskStats", null, stats)
        val map = stats.value as Map<*, *>
        assertTrue(map.containsKey("total") && map.containsKey("free"))
        val root = Answer()
        engine.dartExecutor.callFromDart("jojo_storage_cleaner", "getAppRoot", null, root)
        // getAppRoot answers with the application's data directory.
        assertEquals(RuntimeEnvironment.getApplication().applicationInfo.dataDir, root.value)
    }

    @Test
    fun turnOnTeenModePromptReportsTheChoice() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .setup().get()
        // The dialog's views are inflated under this AppCompat theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        var confirmed = 0
        JojoTeenagePlugPlugin.showDialog(
            isLandscape = false,
            fragmentManager = activity.supportFragmentManager,
            object : com.braronix.JalteTro.jojo_teenage_plug.dialog.TeenDialogListener {
                // Confirm adds one and cancel takes one away, so a final count of 1 means confirm
                // fired once and cancel never fired.
                override fun onConfirm() { confirmed++ }
                override fun onCancel() { confirmed-- }
            })
        shadowOf(Looper.getMainLooper()).idle()
        // The prompt is found by its fragment tag once the looper has run the pending transaction.
        val dialog = activity.supportFragmentManager.findFragmentByTag("TeenBottomSheetDialog") as
            androidx.fragment.app.DialogFragment
        dialog.requireView().findViewById<android.view.View>(R.id.confirmButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)
    }

    @Test
    fun verifyDialogShowingWhenTheActivityIsRecreatedDoesNotCrash() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        JojoTeenagePlugPlugin.showVerificationDialog("t", "m", controller.get(),
            object : TeenageVerificationListener {
                override fun onVerifySuccess() {}
                override fun onVerifyFailure(code: Int, msg: String?) {}
                override fun onForgetPassword() {}
                override fun onCancel() {}
            })
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys the activity and restores its fragments into a new instance, including
        // the dialog shown before.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // Its callback is gone with the old activity, so the restored dialog closes.
        assertEquals(null, controller.get().supportFragmentManager.findFragmentByTag("VerificationCode"))
    }

    @Test
    fun passwordCheckAnsweredWithoutDataReportsAWrongPassword() {
        BackendStandIn.route("POST /api/user-center/teen-modes/$pkg/pwd-verify",
            JsonParser.parseString("""{"data":null}""").asJsonObject)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        var failure: String? = null
        JojoTeenagePlugPlugin.showVerificationDialog("t", "m", activity,
            object : TeenageVerificationListener {
                override fun onVerifySuccess() {}
                override fun onVerifyFailure(code: Int, msg: String?) { failure = msg }
                override fun onForgetPassword() {}
                override fun onCancel() {}
            })
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.supportFragmentManager.findFragmentByTag("VerificationCode")!!.requireView()
        // Filling all four one-digit boxes submits the code. The null-data reply routed above
        // should then reach onVerifyFailure.
        listOf(R.id.et_code1, R.id.et_code2, R.id.et_code3, R.id.et_code4)
            .forEach { view.findViewById<android.widget.EditText>(it).setText("1") }
        idleUntil { failure != null }
        // The expected message is the plugin's wrong-password text.
        assertEquals("密码错误", failure)
    }

    @Test
    fun usageUploadAnsweredWithoutDataReportsSuccess() {
        BackendStandIn.route("PUT /api/user-center/teen-modes/$pkg/online-duration",
            JsonParser.parseString("""{"data":null}""").asJsonObject)
        var outcome = "none"
        // Sends one heartbeat. A reply whose data is null still counts as success, passing null on
        // as serviceNewData, which the outcome string shows.
        JoJoTeenageModelManager.uploadCumulativeUsageTime(
            TeenUsedTimeRequest(listOf(TeenModeOnlineHeartbeats(1L, 60)), 1, "b1"),
            object : ReportCallback {
                override fun onSuccess(reportedTime: TeenUsedTimeRequest, serviceNewData: TeenModeOnlineData?) {
                    outcome = "success:$serviceNewData"
                }
                override fun onFailure(reportedTime: TeenUsedTimeRequest, error: Throwable) {
                    outcome = "failure:$error"
                }
            })
        idleUntil { outcome != "none" }
        assertEquals("success:null", outcome)
    }

    /**
     * An ITimeChange recorder. -1 and null mean that callback never fired, which lets the tests
     * check that only the expected limit was reported.
     */
    private class Limits : ITimeChange {
        var scopeAt = -1L
        var durationAt = -1
        var state: String? = null
        override fun onTeenModeLatestStateRefresh(state: String) { this.state = state }
        override fun onTimeScopeRestricted(serviceTime: Long) { scopeAt = serviceTime }
        override fun onTimeDurationRestricted(accumulatedTime: Int) { durationAt = accumulatedTime }
    }

    /**
     * The timer's reply. online and limit are the used and allowed durations, and leftDuration is
     * limit minus online plus one, so 60 of 3600 gives 3541. The blocked window runs from 22:00 to
     * 6:00, and withinUnavailableTime is false in every reply.
     */
    private fun onlineData(timestamp: Long, online: Int, limit: Int) = JsonParser.parseString(
        """{"data":{"teenModeStatus":"1","leftDuration":${limit - online + 1},"timestamp":$timestamp,
           "onlineDuration":$online,"limitDuration":$limit,"exceededLimitDuration":false,
           "unavailableStartTime":"22:00","unavailableEndTime":"6:00","withinUnavailableTime":false,
           "teenModeVersion":1,"teenModeOnlineInterval":60}}""").asJsonObject

    /**
     * Local time today at hour:minute:00, in epoch milliseconds. The millisecond field is left at
     * its current value.
     */
    private fun today(hour: Int, minute: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0)
    }.timeInMillis

    /**
     * The listener is set before the timer starts so that an early callback is not lost. The wait
     * ends when either limit callback fires.
     */
    private fun startAndWait(limits: Limits) {
        TimeChangeCallBackUtil.setTimeChange(limits)
        JoJoTeenageModelManager.startTeenTimer("42")
        idleUntil { limits.scopeAt >= 0 || limits.durationAt >= 0 }
    }

    @Test
    fun timerStopsInTheNightWindow() {
        // 23:10 falls inside the 22:00 to 6:00 window. Although withinUnavailableTime is false,
        // the test expects the scope callback with the reply's timestamp and an inactive timer.
        val at = today(23, 10)
        BackendStandIn.route("GET /api/user-center/teen-modes/$pkg/online-duration", onlineData(at, 60, 3600))
        val limits = Limits()
        startAndWait(limits)
        assertEquals(at, limits.scopeAt)
        assertEquals(-1, limits.durationAt)
        assertEquals("1", limits.state)
        assertTrue(!JoJoTeenageModelManager.isTimerActive)
    }

    @Test
    fun timerStopsWhenTheDailyLimitIsUsed() {
        // online equals limit, 3600 of 3600, so the duration callback should receive 3600 and the
        // scope callback should stay silent.
        BackendStandIn.route("GET /api/user-center/teen-modes/$pkg/online-duration", onlineData(today(10, 0), 3600, 3600))
        val limits = Limits()
        startAndWait(limits)
        assertEquals(3600, limits.durationAt)
        assertEquals(-1L, limits.scopeAt)
    }

    @Test
    fun timerCountsUsageSavedBeforeARestart() {
        BackendStandIn.route("GET /api/user-center/teen-modes/$pkg/online-duration", onlineData(today(10, 0), 3590, 3600))
        // Any timer an earlier test left running is stopped before the saved seconds are stored.
        JoJoTeenageModelManager.stopTeenTimer()
        // Seconds counted but not yet reported when the app last closed, under mode version 1.
        TeenSaveMMKVUtil.saveTempAccumulatedTime("42",
            BufferSecondsData(TimeUtils.dayKeyFromMillis(System.currentTimeMillis()), 1, 30))
        val limits = Limits()
        startAndWait(limits)
        assertEquals(3620, limits.durationAt)
    }

    @Test
    fun timerRunsInsideTheAllowedHours() {
        BackendStandIn.route("GET /api/user-center/teen-modes/$pkg/online-duration", onlineData(today(10, 0), 60, 3600))
        val limits = Limits()
        TimeChangeCallBackUtil.setTimeChange(limits)
        JoJoTeenageModelManager.startTeenTimer("42")
        // Waits with a limit of 5_000 for the timer to become active, since this case fires no
        // limit callback to wait on.
        idleUntil(5_000) { JoJoTeenageModelManager.isTimerActive }
        assertTrue(JoJoTeenageModelManager.isTimerActive)
        // The timer is stopped right away so it does not carry into later tests. At 10:00, with 60
        // of 3600 used, no limit callback should have fired.
        JoJoTeenageModelManager.stopTeenTimer()
        assertEquals(-1L, limits.scopeAt)
        assertEquals(-1, limits.durationAt)
    }
}
