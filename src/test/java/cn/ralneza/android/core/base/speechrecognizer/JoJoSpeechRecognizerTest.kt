/*
 * Runs two dictation tasks against a local websocket server on port 80, one per speech vendor. In
 * each task, JoJoSpeechRecognizer.me is started with caller-fed audio, fed one 2000-byte chunk and
 * stopped. The test then waits for the listener callback that ends the task. The recognizer is one
 * shared instance, so each test sets its own listener before starting.
 */
package cn.ralneza.android.core.base.speechrecognizer

import android.app.Application
import cn.ralneza.android.core.base.speechrecognizer.bean.RecognizerConfig
import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechRecognizerException
import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechRecognizerType
import cn.ralneza.android.core.base.speechrecognizer.bean.SpeechVendorType
import cn.ralneza.android.core.base.speechrecognizer.listener.SpeechRecognizerListener
import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.result.VoiceDicationResult
import com.google.gson.JsonParser
import com.solbeno.box.book.idleUntil
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Speech dictation on the iFlytek engine with audio the caller hands in: the frames (first with the
 * app id, then audio, then the last) go over the websocket, and the service's final result comes
 * back to the listener as text, then success. The engine keeps only the API's host (its proxyHost
 * setting points it at this machine) and drops any port, so the dictation stand-in listens on 80.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoJoSpeechRecognizerTest {

    @Test
    fun handedInAudioComesBackAsText() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The server's listener runs on the server's thread while the test reads the list
        // afterwards, so a thread-safe list is used.
        val frames = CopyOnWriteArrayList<String>()
        val server = MockWebServer()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames += text
                // Only the frame whose data.status is 2, the last frame, gets an answer. Earlier
                // frames are just recorded.
                if (JsonParser.parseString(text).asJsonObject.getAsJsonObject("data").get("status").asInt == 2) {
                    // A final result with ls true and one word slot. onResult below joins the
                    // first cw word of every ws entry, so this reply yields exactly that one word.
                    webSocket.send("""{"code":0,"sid":"s1","data":{"status":2,"result":{"ls":true,"ws":[{"cw":[{"w":"你好"}]}]}}}""")
                }
            }

            // The close is echoed back so the websocket closing handshake completes on both sides.
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }
        }))
        server.start(80)
        var text: String? = null
        var success = false
        val recognizer = JoJoSpeechRecognizer.me
        recognizer.setSpeechRecognizerListener(object : Listener() {
            override fun onResult(result: VoiceDicationResult?, taskId: String) {
                // For this reply, ws has one entry whose first cw word is taken, so the joined
                // text is that single word.
                text = result?.transliterationResult?.ws?.joinToString("") { it.cw!!.first().w!! }
            }
            override fun onSuccess(audioPath: String, taskId: String) {
                success = true
            }
        })
        val auth = AuthConfig("ws://iat-api.example/v2/iat", "app1", "secret1", "key1", proxyHost = "127.0.0.1")
        recognizer.start(app, RecognizerConfig(auth, mapOf("language" to "zh_cn"), File(app.cacheDir, "a.mp3").path,
            60_000L, SpeechRecognizerType.TRANSLITERATION, useInternalAudioSource = false))
        // One 2000-byte chunk of silence. The frame count checked below expects it to travel as a
        // single audio frame between the first and last frames.
        recognizer.writeAudio(ByteArray(2000))
        recognizer.stop()

        // Waits up to 5000 ms, since the result and success arrive from the websocket's thread
        // after stop returns.
        idleUntil(5_000) { success }
        server.shutdown()
        assertEquals("你好", text)
        assertTrue(success)
        // Three frames: the first frame with the app id, the single audio frame, and the last
        // frame with status 2.
        assertEquals(3, frames.size)
        assertTrue(frames.first().contains("\"app_id\":\"app1\""))
    }

    @Test
    fun taiServerClosingWithoutFinalResultEndsTheTaskAsFailure() {
        val app: Application = RuntimeEnvironment.getApplication()
        val server = MockWebServer()
        server.enqueue(MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // The end frame is answered by closing, with no final result sent first.
                webSocket.close(1000, "bye")
            }
        }))
        server.start(80)
        var failure: SpeechRecognizerException? = null
        val recognizer = JoJoSpeechRecognizer.me
        recognizer.setSpeechRecognizerListener(object : Listener() {
            override fun onFailure(speechRecognizerException: SpeechRecognizerException, taskId: String) {
                failure = speechRecognizerException
            }
        })
        // For this vendor, the URL path carries the app id, and the second and third values are
        // passed as id and key.
        val auth = AuthConfig("ws://asr.example/asr/v2/app1", "app1", "id1", "key1", proxyHost = "127.0.0.1")
        recognizer.start(app, RecognizerConfig(auth, emptyMap(), File(app.cacheDir, "b.mp3").path,
            60_000L, SpeechRecognizerType.TRANSLITERATION, SpeechVendorType.TAI, useInternalAudioSource = false))
        recognizer.writeAudio(ByteArray(2000))
        recognizer.stop()

        idleUntil(5_000) { failure != null }
        // The shared recognizer is cancelled after the failure, before the server goes away.
        recognizer.cancel()
        server.shutdown()
        assertNotNull(failure)
    }

    /** A listener that ignores every callback; each test overrides the ones it watches. */
    private open class Listener : SpeechRecognizerListener {
        override fun onStart(taskId: String) {}
        override fun onStop(taskId: String) {}
        override fun onCancel(taskId: String) {}
        override fun onRecording(taskId: String, buffer: ByteArray, volume: Double, time: Long) {}
        override fun onFailure(speechRecognizerException: SpeechRecognizerException, taskId: String) {}
        override fun onResult(result: VoiceDicationResult?, taskId: String) {}
        override fun onSuccess(audioPath: String, taskId: String) {}
    }
}
