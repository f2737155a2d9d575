/*
 * Drives JSInterface from Kotlin the way page script would call it. setUp first initializes Utils
 * and MMKV, then builds a real activity, then an AgentWeb container on about:blank, and last
 * registers the interface under androidJs. Each answer sent back through OnResult is added to
 * results, so a test can compare the exact strings and their order. Other tests check the system
 * clipboard or whether the activity is finishing.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.js

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.widget.FrameLayout
import com.blankj.utilcode.util.Utils
import com.just.agentweb.AgentWeb
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The page's androidJs object as the H5 container adds it: a call from the page reaches its
 * method, which answers the container (OnResult), the clipboard or the page's activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JSInterfaceTest {

    private lateinit var activity: Activity
    /**
     * Filled by the OnResult callback in call order. JUnit creates a new test instance for each
     * test method, so every test starts with an empty list.
     */
    private val results = mutableListOf<String?>()
    private lateinit var js: JSInterface

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The FrameLayout becomes the activity's content view, so AgentWeb gets a parent that is
        // attached to the window.
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        // -1, -1 is MATCH_PARENT in both directions.
        val agentWeb = AgentWeb.with(activity).setAgentWebParent(parent, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(0, 2).createAgentWeb().ready().go("about:blank")
        js = JSInterface(agentWeb, activity, object : JSInterface.OnResult {
            override fun onDataResult(value: String?) {
                results.add(value)
            }
        })
        agentWeb.jsInterfaceHolder.addJavaObject("androidJs", js)
    }

    @Test
    fun pageCallsReachTheContainer() {
        js.hideTitleBar()
        js.showTitleBar()
        js.appNavigateBack("{}")
        js.goCourseDetail("42")
        // appNavigateBack answers "finish", and goCourseDetail answers "classKey" plus its
        // argument, so "42" gives classKey42. The four-item list also shows that each call answers
        // exactly once.
        assertEquals(listOf("hideTitleBar", "showTitleBar", "finish", "classKey42"), results)
    }

    @Test
    fun copyTextPutsTheTextOnTheClipboard() {
        js.copyText("hello from the page")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null primary clip fails here with a NullPointerException before the text is compared.
        assertEquals("hello from the page", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun skipToLessonWithoutClassKeyKeepsThePage() {
        // The JSON carries only lessonKey. With no classKey the call must leave the activity
        // running.
        js.skipToLesson("""{"lessonKey":"l1"}""")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closeWebViewFinishesThePage() {
        js.closeWebView()
        // Checked right after the call with no looper idling in between, so finish has already
        // been requested when closeWebView returns.
        assertTrue(activity.isFinishing)
    }
}
