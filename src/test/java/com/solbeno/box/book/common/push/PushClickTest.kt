/*
 * Drives JoJoPushIntentHandlerActivity under Robolectric with JSON payloads in the intent extra,
 * then reads back what the shadow application and notification manager recorded. The click helper
 * builds the handler and sets it up. The tests then idle the main looper and take started
 * activities off the queue in order with nextStartedActivity. They call
 * PushSdkManager.resumePushMsg to release a held message. setUp runs before every test because
 * each test gets a new application object, and Utils, MMKV, RouterManager and the ARouter context
 * are pointed at it.
 */
package com.solbeno.box.book.common.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.solbeno.box.book.features.home.pkg.HomeRouterPatchActivity
import com.solbeno.box.book.app.LaunchActivity
import com.solbeno.box.book.common.push.entity.MessageWrapper
import com.solbeno.box.book.common.push.jojo.JoJoPushIntentHandlerActivity
import com.solbeno.box.book.idleUntil
import com.sysaro.push.core.internal.JoJoPushConstant
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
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

/**
 * A push notification's click comes in through JoJoPushIntentHandlerActivity; with
 * no home screen yet the message waits, and PushSdkManager.resumePushMsg (called by home once it
 * is up) routes it to its box-router:// target (here the home trampoline), marked as coming from a push. Targets outside the
 * accepted ones go nowhere. The notification that the handler posts opens the handler again when tapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushClickTest {

    /**
     * Set in setUp from RuntimeEnvironment; reading it before setUp throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        // ARouter keeps the first test's application: point it at this one.
        ReflectUtils.reflect("com.alibaba.android.arouter.launcher._ARouter").field("mContext", app)
    }

    /**
     * targetUrl goes into the JSON unescaped, so it must not contain quotes or backslashes.
     */
    private fun click(targetUrl: String): JoJoPushIntentHandlerActivity {
        val payload = """{"actionType":"gotoCommonRoute","msgId":"m1","data":{"targetUrl":"$targetUrl"}}"""
        val intent = Intent(app, JoJoPushIntentHandlerActivity::class.java)
            .putExtra(JoJoPushConstant.DATA_KEY, payload)
        // setup() runs create through resume, so the handler has already read the DATA_KEY extra
        // when this returns.
        return Robolectric.buildActivity(JoJoPushIntentHandlerActivity::class.java, intent).setup().get()
    }

    @Test
    fun clickWaitsForHomeThenReachesItsTarget() {
        // tab=2 is the query value checked later on the routed intent.
        val trampoline = click("box-router://com.solbeno.box.book/course_home/home?tab=2")
        // The handler has finished itself before the looper is idled at all.
        assertTrue(trampoline.isFinishing)
        // Runs whatever the handler posted to the main thread before the started activities are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // No home yet: the app is started and the message waits.
        assertEquals(LaunchActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // nextStartedActivity above took the launch intent off the queue, so an empty peek means
        // no second start, and nothing for the target.
        assertNull(shadowOf(app).peekNextStartedActivity())

        // Called here as home would call it once it is up; it releases the held message.
        PushSdkManager.resumePushMsg()
        // The routed start is polled for rather than expected after a single idle.
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        val home = shadowOf(app).nextStartedActivity
        assertEquals(HomeRouterPatchActivity::class.java.name, home.component?.className)
        // RAW_URI carries the routed link with its query.
        val link = Uri.parse(home.getStringExtra(ARouter.RAW_URI))
        assertEquals("2", link.getQueryParameter("tab"))
        // push_mark is not in the clicked URL, so its presence with the actionType value shows the
        // link was tagged as coming from a push.
        assertEquals("gotoCommonRoute", link.getQueryParameter("push_mark"))
    }

    @Test
    fun notificationTapResolvesToTheHandler() {
        // With SHOULD_SHOW_NOTIFICATION the handler posts a notification; this payload has a title
        // and no targetUrl.
        val intent = Intent(app, JoJoPushIntentHandlerActivity::class.java).putExtra(JoJoPushConstant.SHOULD_SHOW_NOTIFICATION, true)
            .putExtra(JoJoPushConstant.DATA_KEY, """{"actionType":"gotoCommonRoute","title":"New lesson"}""")
        Robolectric.buildActivity(JoJoPushIntentHandlerActivity::class.java, intent).setup()
        // single() fails if the handler posted no notification or more than one.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // savedIntents holds the intent wrapped by the PendingIntent; exactly one is expected.
        val tap = shadowOf(posted.contentIntent).savedIntents.single()
        // Resolving through the package manager checks that the manifest entry reaches the
        // handler, not just the component name set on the intent.
        assertEquals(JoJoPushIntentHandlerActivity::class.java.name,
            app.packageManager.resolveActivity(tap, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name)
    }

    @Test
    fun olderNotificationTapOpensItsOwnMessage() {
        for (title in listOf("First", "Second")) {
            val intent = Intent(app, JoJoPushIntentHandlerActivity::class.java).putExtra(JoJoPushConstant.SHOULD_SHOW_NOTIFICATION, true)
                .putExtra(JoJoPushConstant.DATA_KEY, """{"actionType":"gotoCommonRoute","title":"$title"}""")
            Robolectric.buildActivity(JoJoPushIntentHandlerActivity::class.java, intent).setup()
            // Keeps the two posts at different clock readings.
            Thread.sleep(5)
        }
        // Picks the earlier post by its title extra; single fails unless exactly one notification
        // has that title.
        val first = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "First" }
        val tap = shadowOf(first.contentIntent).savedIntents.single()
        // The earlier PendingIntent must still carry its own DATA_KEY; the second post must not
        // have replaced its extras.
        assertEquals("First", Gson().fromJson(tap.getStringExtra(JoJoPushConstant.DATA_KEY), MessageWrapper::class.java).title)
    }

    @Test
    fun targetOutsideTheAcceptedOnesGoesNowhere() {
        // This path is not one of the accepted targets.
        click("box-router://com.solbeno.box.book/some/other/page")
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the launch intent off the queue so that it is empty before the resume.
        shadowOf(app).nextStartedActivity
        PushSdkManager.resumePushMsg()
        // The condition never holds, so this idles for the whole 500 ms window; any start that the
        // resume caused would be queued by then.
        idleUntil(500, idleAfter = true) { false }
        assertNull(shadowOf(app).peekNextStartedActivity())
        // The message was dropped: a later resume routes nothing either.
        PushSdkManager.resumePushMsg()
        idleUntil(500, idleAfter = true) { false }
        assertNull(shadowOf(app).peekNextStartedActivity())
    }
}
