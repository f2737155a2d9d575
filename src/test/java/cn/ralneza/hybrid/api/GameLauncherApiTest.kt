/*
 * Registers GameLauncherApi on the hybrid bridge and plays a game's call to onGameRendered through
 * unityInvokeAndroid. It then looks for the answer among the messages sent to UnityPlayer. The
 * answer arrives asynchronously and is matched by its req_sn. It must close the request both on
 * the answer and in AndroidMediator's waiting list.
 */
package cn.ralneza.hybrid.api

import android.app.Application
import com.jaltetro.bridge.base.AndroidBridge
import com.jaltetro.mediator.base.AndroidMediator
import com.solbeno.box.book.idleUntil
import com.unity3d.player.UnityPlayer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * A game's call to an endpoint that returns nothing (a notice such as onGameRendered) reaches the
 * handler and is still answered, with the plain success, so its request closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameLauncherApiTest {

    @Test
    fun noticeWithoutResultIsAnsweredWithSuccessAndClosed() {
        val calls = mutableListOf<String>()
        // The proxy callback records each method name it receives and returns null, so only the
        // names called are observed.
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GameLauncherApi.Callback::class.java)) { _, m, _ ->
            calls.add(m.name)
            null
        } as GameLauncherApi.Callback
        AndroidBridge.getInstance().getHybrid().registerApi(GameLauncherApi(callback))

        // The param is empty, and req_sn r1 is the key used to find the answer below.
        AndroidBridge.getInstance().unityInvokeAndroid("jojo://cn.ralneza.hybrid.api.GameLauncherApi/onGameRendered?param=&req_sn=r1")

        var found: JSONObject? = null
        idleUntil(5_000) {
            // Only messages sent to the mediator's callback method are parsed, and the one whose
            // req_sn is r1 is kept.
            found = UnityPlayer.sentMessages().filter { it.method == AndroidMediator.UNITY_CALLBACK_METHOD }
                .map { JSONObject(it.argument!!) }.firstOrNull { it.getString("req_sn") == "r1" }
            found != null
        }
        val answer = found
        assertEquals(listOf("onGameRendered"), calls)
        // recycle true means the game side may release its request.
        assertTrue(answer!!.getBoolean("recycle"))
        assertEquals(200, JSONObject(answer.getString("data")).getInt("code"))
        // Once answered, r1 must no longer be waiting in the mediator.
        assertFalse(AndroidMediator.getInstance().isWaiting("r1"))
    }
}
