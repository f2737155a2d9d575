/*
 * The first two tests run scoredReading. It sets up the app, the test network, the record
 * permission and a microphone that produces 16-bit samples from a function. It puts a Cocos2dx
 * controller on a real activity, sends startRecord and then stopRecord through Cocos2dxHandler,
 * and parses the argument of the onScored script the controller evaluated. The third test feeds
 * dictation results straight into SpeechRecognizerImpl's onResult and reads the sentence its
 * listener is given.
 */
package com.ralneza.android.core.base.record.impl

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Looper
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.utils.Cocos2dxViewControllerHelper
import com.iflytek.cloud.RecognizerResult
import com.jaltetro.bridge.handle.Cocos2dxHandler
import com.ralneza.android.core.base.record.interfaces.OnRecordListener
import com.ralneza.android.core.base.record.model.ErrorResult
import com.ralneza.android.core.base.record.model.RecordResult
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.cocos2dx.lib.Cocos2dxViewController
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import java.time.Duration

/**
 * A game's scored reading (evaluating): spoken too quietly, SpeechRecorderImpl judges the volume and
 * the game gets the code's own "voice too low" result, 6004; spoken aloud, the recording is uploaded
 * (needUpload 1) and the game gets the evaluator's result with the file's address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechScoringLowVolumeTest {

    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    /** A scored reading of "hello" with the microphone giving [sample] (the i-th 16-bit sample); what the game gets. */
    private fun scoredReading(needUpload: Int, sample: (Long) -> Int): JSONObject {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The sample index runs across reads, so the waveform carries on from one buffer to the
        // next.
        var t = 0L
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(5)
                for (i in 0 until size / 2) {
                    val v = sample(t++)
                    // Low byte first, as 16-bit PCM is laid out here. 8000 is 0x1F40, so it
                    // becomes 0x40 then 0x1F.
                    data[offset + 2 * i] = v.toByte(); data[offset + 2 * i + 1] = (v shr 8).toByte()
                }
                // An odd size is rounded down to whole samples: 1025 gives 1024.
                return size / 2 * 2
            }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val controller = Cocos2dxViewController(activity, null)
        Cocos2dxViewControllerHelper.getInstance().setController(controller)
        val bridge = Cocos2dxHandler.me(controller)
        // completeFuncName names the script the answer arrives in, which is what the code below
        // searches for.
        val param = """{"needRecognition":true,"recognitionType":0,"sentence":"hello","needUpload":$needUpload,"completeFuncName":"onScored"}"""

        bridge.cocos2dxInvokeNative("jojo://cn.ralneza.hybrid.api.GameLauncherApi/startRecord?param=${Uri.encode(param)}&req_sn=s1")
        // Twenty rounds of 100 ms looper time, plus 60 ms of real sleep each, about 1.2 s of wall
        // time.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(60) // the evaluator times the reading on the clock: over a second
        }
        bridge.cocos2dxInvokeNative("jojo://cn.ralneza.hybrid.api.GameLauncherApi/stopRecord?param=&req_sn=s2")
        idleUntil(5_000) { controller.getEvaluatedScripts().any { it!!.contains("onScored") } }
        val script = controller.getEvaluatedScripts().single { it!!.contains("onScored") }!!
        // Takes the text between the first '(' and the last ')', so onScored({...}) gives {...}.
        return JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')))
    }

    @Test
    fun quietScoredReadingAnswers6004() {
        // Every sample is 0: silence.
        val result = scoredReading(0) { 0 }
        assertEquals("evaluating", result.getString("recordFrom"))
        assertEquals(6004, result.getJSONObject("error").getInt("errorCode"))
    }

    @Test
    fun loudScoredReadingIsUploadedAndAnswered() {
        // A 440 Hz sine at amplitude 8000, sampled at 16 kHz, about 36 samples per cycle.
        val result = scoredReading(1) { (8000 * Math.sin(2 * Math.PI * 440 * it / 16000)).toInt() }
        assertEquals(result.toString(), "evaluating", result.getString("recordFrom"))
        assertTrue(result.toString(), result.isNull("error"))
        assertEquals("http://127.0.0.1:18765/oss/record.mp3", result.getString("ossUrl"))
        assertTrue(BackendStandIn.received.any { it.first == "PUT /oss/put/record.mp3" })
    }

    @Test
    fun dictationCorrectionReplacesEveryResultOfItsRange() {
        Utils.init(RuntimeEnvironment.getApplication())
        var sentence: String? = null
        val recognizer = SpeechRecognizerImpl()
        recognizer.setOnRecordListener(object : OnRecordListener {
            override fun onRecordStart() = Unit
            override fun onRecording(db: Double) = Unit
            override fun onRecordComplete(path: String, extra: RecordResult) = Unit
            override fun onRecordError(what: Int, msg: String, errorResult: ErrorResult?) = Unit
            override fun onRecordResult(recordResult: RecordResult?) { sentence = recordResult?.sentence }
        })
        // Result 1 appends 今天.
        recognizer.onResult(RecognizerResult("""{"sn":1,"pgs":"apd","ws":[{"cw":[{"w":"今天"}]}]}"""), false)
        // Result 2 appends 天起.
        recognizer.onResult(RecognizerResult("""{"sn":2,"pgs":"apd","ws":[{"cw":[{"w":"天起"}]}]}"""), false)
        // "rpl" with rg [1,2] replaces results 1 to 2 with 今天天气, so the sentence is 今天天气, not
        // 今天天起今天天气.
        recognizer.onResult(RecognizerResult("""{"sn":3,"pgs":"rpl","rg":[1,2],"ws":[{"cw":[{"w":"今天天气"}]}]}"""), false)
        assertEquals("今天天气", sentence)
    }
}
