/*
 * EchoApi is registered on AndroidBridge's hybrid, and calls go in through unityInvokeAndroid as
 * URI strings. The param value is URI-encoded JSON whose keys match the @ApiParam names. Answers
 * are read back from UnityPlayer.sentMessages: only messages to the callback method are kept, each
 * argument is parsed as JSON, and messages are matched by req_sn.
 */
package com.jaltetro.bridge

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.jaltetro.bridge.annotation.ApiEndpoint
import com.jaltetro.bridge.annotation.ApiParam
import com.jaltetro.bridge.annotation.ApiPath
import com.jaltetro.bridge.annotation.ApiReqSn
import com.jaltetro.bridge.api.BridgeApi
import com.jaltetro.bridge.base.AndroidBridge
import com.jaltetro.bridge.dto.MediatorResult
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The game URI bridge: a game calls "jojo://<ApiPath host>/<endpoint>?param=...&req_sn=...", the
 * registered BridgeApi runs the @ApiEndpoint method with its @ApiParam/@ApiReqSn arguments, and the
 * answer goes back to the game (Unity here) under the same req_sn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BridgeApiTest {

    @ApiPath(path = "jojo://test.EchoApi")
    class EchoApi : BridgeApi() {
        /**
         * Joins its three arguments with "-", so "x-3-sn1" shows that a came from "a", that n came
         * from "n" as the Int 3, and that reqSn came from req_sn.
         */
        @ApiEndpoint
        fun echo(@ApiParam(name = "a") a: String, @ApiParam(name = "n") n: Int, @ApiReqSn reqSn: String?): MediatorResult =
            MediatorResult(data = "$a-$n-$reqSn")
    }

    private fun answersFor(reqSn: String): List<JSONObject> {
        // The endpoint runs on the main thread and its answer is sent from an io thread.
        var found = emptyList<JSONObject>()
        // Runs the main looper in 20 ms steps for up to 5 s. On time-out it returns whatever was
        // found, possibly nothing, and single() in the caller then fails.
        idleUntil(5_000) {
            found = UnityPlayer.sentMessages()
                .filter { it.method == AndroidMediator.UNITY_CALLBACK_METHOD }
                .map { JSONObject(it.argument!!) }
                .filter { it.getString("req_sn") == reqSn }
            found.isNotEmpty()
        }
        return found
    }

    @Test
    fun gameCallReachesEndpointAndIsAnsweredUnderItsReqSn() {
        AndroidBridge.getInstance().getHybrid().registerApi(EchoApi())
        val param = Uri.encode("""{"a":"x","n":3}""")
        AndroidBridge.getInstance().unityInvokeAndroid("jojo://test.EchoApi/echo?param=$param&req_sn=sn1")

        val answer = answersFor("sn1").single()
        assertTrue(answer.getBoolean("recycle"))
        // The answer's "data" is itself a JSON string, whose own "data" holds the value the
        // MediatorResult was made with.
        assertEquals("x-3-sn1", JSONObject(answer.getString("data")).getString("data"))
        // Once answered, sn1 is no longer waiting.
        assertFalse(AndroidMediator.getInstance().isWaiting("sn1"))
    }

    @Test
    fun unknownEndpointOrMissingReqSnGetsNoAnswer() {
        AndroidBridge.getInstance().getHybrid().registerApi(EchoApi())
        // "nothing" has no @ApiEndpoint method on EchoApi; the next call has no req_sn.
        AndroidBridge.getInstance().unityInvokeAndroid("jojo://test.EchoApi/nothing?param=1&req_sn=sn2")
        AndroidBridge.getInstance().unityInvokeAndroid("jojo://test.EchoApi/echo?param=1")
        shadowOf(Looper.getMainLooper()).idle()
        // Idling runs the main-thread part, and the sleep gives the io thread time to send any
        // answer before the check.
        Thread.sleep(200)
        assertTrue(UnityPlayer.sentMessages().none { it.argument?.contains("sn2") == true })
    }
}
