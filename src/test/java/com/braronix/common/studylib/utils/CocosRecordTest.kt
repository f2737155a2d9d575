package com.braronix.common.studylib.utils

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.jaltetro.bridge.handle.Cocos2dxHandler
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.cocos2dx.lib.Cocos2dxViewController
import org.junit.After
import org.json.JSONObject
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
 * Recording: a Cocos game asks for a plain recording; TinyRecorder's own recorder captures the
 * microphone (Robolectric's AudioRecord fed a loud tone), the game stops it and gets its result
 * back in the function it named.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CocosRecordTest {

    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    @Test
    fun cocosGameRecordsAndGetsItsResult() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                // Each read blocks briefly, so the reading thread does not spin through buffers
                // between looper steps.
                Thread.sleep(5)
                // Only the second byte of each pair is set, the high byte of a little-endian
                // 16-bit sample. For offset 0 and size 4, i takes the values 0 and 2, so data[1]
                // and data[3] are written. With size 5 the bound is 4, so i+1 never reaches past
                // the buffer.
                for (i in offset until offset + size - 1 step 2) data[i + 1] = 0x10 // 4096: loud
                return size
            }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val controller = Cocos2dxViewController(activity, null)
        Cocos2dxViewControllerHelper.getInstance().setController(controller)
        val bridge = Cocos2dxHandler.me(controller)
        // needRecognition false and needUpload 0 keep the call to a plain recording.
        // completeFuncName is the name the result script is searched for below.
        val param = """{"needRecognition":false,"needUpload":0,"completeFuncName":"onRecordDone"}"""

        bridge.cocos2dxInvokeNative("jojo://cn.ralneza.hybrid.api.GameLauncherApi/startRecord?param=${Uri.encode(param)}&req_sn=r1")
        // Two seconds of recording on the looper's clock (the recorder's countdown runs there).
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Real time between clock steps lets the recording thread pull samples, which
            // advancing the looper does not do.
            Thread.sleep(10)
        }
        bridge.cocos2dxInvokeNative("jojo://cn.ralneza.hybrid.api.GameLauncherApi/stopRecord?param=&req_sn=r2")
        // Other scripts may be evaluated as well, so the test waits for one that names
        // onRecordDone; single then fails if more than one names it.
        idleUntil(5_000) { controller.getEvaluatedScripts().any { it!!.contains("onRecordDone") } }
        val script = controller.getEvaluatedScripts().single { it!!.contains("onRecordDone") }!!
        // Unlike the bridge answers, this argument is a JSON object literal and is parsed
        // directly.
        val result = JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')))
        assertEquals("MP3", result.getString("recordFrom"))
        // error must be absent or JSON null; the whole script becomes the failure message.
        assertTrue(script, result.isNull("error"))
    }
}
