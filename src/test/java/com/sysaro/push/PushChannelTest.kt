/*
 * Tests push channel selection and binding under Robolectric. The first test reads the installed
 * channel managers and asks getTargetPushManager for one under two brands set through ShadowBuild.
 * A known brand must give a manager with a false error flag, and an unknown brand must give null
 * with a true flag. The second test sets the brand to vivo and initializes JoJoPush with a fake
 * requester that records every bind map and answers SUCCESS. It then signs a user in, waits for a
 * bind that carries that uid, and checks the channel, token and app key in it.
 */
package com.sysaro.push

import android.app.Application
import com.solbeno.box.book.waitUntil
import com.sysaro.push.core.external.JoJoPush
import com.sysaro.push.core.external.JoJoPushConfig
import com.sysaro.push.core.internal.JoJoPushCore
import com.sysaro.push.core.internal.channel.PushChannelEnum
import com.sysaro.push.core.internal.channel.PushChannelUtil
import com.sysaro.push.core.internal.data.BindJoJoPushResult
import com.sysaro.push.core.internal.data.HostAppInfo
import com.sysaro.push.core.internal.data.JoJoPushRequester
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The push channels: the installed ones are found through META-INF/services, the phone's brand
 * picks one, and its token is bound to the user through the host app's requester.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushChannelTest {

    /**
     * This is a getter, so each access reads the application Robolectric created for the running
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun serviceLoaderFindsTheChannelsAndTheBrandPicksOne() {
        val installed = PushChannelUtil.getInstalledPushManager()
        // The test expects exactly these two channels, so any other services entry on the test
        // classpath would fail this line.
        assertEquals(setOf(PushChannelEnum.HUAWEI, PushChannelEnum.VIVO), installed.map { it.getChannelTag() }.toSet())

        ShadowBuild.setBrand("HUAWEI")
        // The returned pair is split into the chosen manager and an error flag.
        val (huawei, error) = PushChannelUtil.getTargetPushManager(false, app, installed)
        assertEquals(PushChannelEnum.HUAWEI, huawei!!.getChannelTag())
        assertFalse(error)

        ShadowBuild.setBrand("nokia")
        val (none, noneError) = PushChannelUtil.getTargetPushManager(false, app, installed)
        // A brand with no installed channel gives no manager and sets the error flag instead of
        // throwing.
        assertNull(none)
        assertTrue(noneError)
    }

    @Test
    fun vivoTokenIsBoundToTheSignedInUser() {
        // The brands are given in differing case (HUAWEI, vivo), so the test expects the brand
        // match to ignore case.
        ShadowBuild.setBrand("vivo")
        // A CopyOnWriteArrayList is used because the requester may be called on another thread
        // while waitUntil reads the list from the test thread.
        val binds = CopyOnWriteArrayList<HashMap<String, String>>()
        val requester = object : JoJoPushRequester {
            override fun bindPushChannel(param: HashMap<String, String>): Observable<BindJoJoPushResult> {
                // Each call is recorded before the reply, so every map sent for a bind can be
                // inspected afterwards.
                binds.add(param)
                return Observable.just(BindJoJoPushResult().apply { code = "SUCCESS" })
            }

            // Feedback calls are answered but not recorded, because this test checks binds only.
            override fun pushFeedBack(param: HashMap<String, String>): Observable<BindJoJoPushResult> =
                Observable.just(BindJoJoPushResult().apply { code = "SUCCESS" })
        }
        JoJoPush.me.init(app, false, JoJoPushConfig(HostAppInfo("appKey", "1.0.0"), requester))
        // The bind happens after this call returns, which is why the test polls below.
        JoJoPush.me.bindUserLoggedIn("42")

        waitUntil { binds.any { it["userUid"] == "42" } }
        // Filtering on uid 42 skips any bind sent without that user, and taking the last match
        // uses the newest if more than one was sent.
        val bind = binds.last { it["userUid"] == "42" }
        assertEquals(PushChannelEnum.VIVO, JoJoPush.me.getChannel())
        assertEquals("VIVO", bind["channel"])
        // The token sent must equal the one the core holds, and its VIVO- prefix ties it to the
        // vivo channel's manager.
        assertEquals(JoJoPushCore.me.pushToken, bind["token"])
        assertTrue(bind["token"]!!.startsWith("VIVO-"))
        // The appKey comes from the HostAppInfo passed to init, which shows that the config
        // reaches the bind request.
        assertEquals("appKey", bind["appKey"])
    }
}
