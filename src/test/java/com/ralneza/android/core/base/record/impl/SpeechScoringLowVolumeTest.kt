package com.ralneza.android.core.base.record.impl

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.utils.Cocos2dxViewControllerHelper
import com.jaltetro.bridge.handle.Cocos2dxHandler
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.cocos2dx.lib.Cocos2dxViewController
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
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
 * A game's scored reading (evaluating) that the child speaks too quietly: SpeechRecorderImpl
 * judges the volume and the game gets the code's own "voice too low" result, 6004.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechScoringLowVolumeTest {

    @After
    fun tearDown() = ShadowAudioRecord.clearSource()

    @Test
    fun quietScoredReadingAnswers6004() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                Thread.sleep(5)
                data.fill(0, offset, offset + size) // silence
                return size
            }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val controller = Cocos2dxViewController(activity, null)
        Cocos2dxViewControllerHelper.getInstance().setController(controller)
        val bridge = Cocos2dxHandler.me(controller)
        val param = """{"needRecognition":true,"recognitionType":0,"sentence":"hello","needUpload":0,"completeFuncName":"onScored"}"""

        bridge.cocos2dxInvokeNative("jojo://cn.ralneza.hybrid.api.GameLauncherApi/startRecord?param=${Uri.encode(param)}&req_sn=s1")
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        bridge.cocos2dxInvokeNative("jojo://cn.ralneza.hybrid.api.GameLauncherApi/stopRecord?param=&req_sn=s2")
        idleUntil(5_000) { controller.getEvaluatedScripts().any { it!!.contains("onScored") } }
        val script = controller.getEvaluatedScripts().single { it!!.contains("onScored") }!!
        val result = JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')))
        assertEquals("evaluating", result.getString("recordFrom"))
        assertEquals(6004, result.getJSONObject("error").getInt("errorCode"))
    }
}
