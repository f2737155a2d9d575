/*
 * Two Robolectric tests of HemeraEffectTool. The first reads its private Hemera engine by
 * reflection and plants a ready-made DataPacket in it, so that pushFaceData reports that packet
 * without running any detection. The second runs init and a texture through the real engine. Both
 * observe results only through an IBefFace callback, which is added before pushFaceData is called.
 */
package com.braronix.library_camera.face.duet

import android.graphics.PointF
import android.graphics.RectF
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackData
import cn.ralneza.jaltetro.android.core.base.face_detection.bean.FaceTrackDataArr
import cn.ralneza.jaltetro.android.core.common.hemera.Hemera
import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.bean.EmotionData
import com.braronix.library_camera.face.IBefFace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * The Hemera engine's frame result reaches the eye-protection camera as an emotion id: the tag that
 * FaceEmotionAnalyzer writes for the model's class 3 ("Happy") must give emotion 3.
 */
@RunWith(RobolectricTestRunner::class)
class HemeraEffectToolTest {

    @Test
    fun theAnalyzersEmotionTagGivesItsEmotionId() {
        val tool = HemeraEffectTool()
        // With the front-face degree at 25, the face below is reported as front-facing: the true
        // in the expected pair.
        tool.setFrontFaceDetectDegree(25)
        // Reads the private engine so the test can set its packet directly.
        val hemera = HemeraEffectTool::class.java.getDeclaredField("mHemera")
            .apply { isAccessible = true }.get(tool) as Hemera
        // Coordinates are fractions of the frame: one key point at the centre and a box from 0.2
        // to 0.6 on both axes.
        val face = FaceTrackData(keyPoints = arrayListOf(PointF(0.5f, 0.5f)), faceRect = RectF(0.2f, 0.2f, 0.6f, 0.6f))
        hemera.packet = DataPacket()
            .setFaceData(FaceTrackDataArr(arrayListOf(face)))
            .setEmotionData(EmotionData(emotionTag = "Happy", confidence = 0.9f, duration = 5, emotions = emptyMap()))

        // Holds (emotion id, frontFace) pairs in the order the callback receives them.
        val emotions = mutableListOf<Pair<Int, Boolean>>()
        tool.addResultCallback(object : IBefFace {
            override fun onBefFaceRect(left: Float, right: Float, top: Float, bottom: Float) {}
            override fun onBefFaceSuccess(type: Int, emojiArray: FloatArray?) {}
            override fun onBefFaceFailed(error: String) {}
            override fun onBefEmotion(emojiTag: Int, confidence: Float, hasFace: Boolean, frontFace: Boolean) {
                emotions.add(emojiTag to frontFace)
            }
        })
        tool.pushFaceData()

        // Exactly one callback: the tag "Happy" becomes id 3, and the face counts as front-facing.
        assertEquals(listOf(3 to true), emotions)
    }

    /**
     * The face tracker starts on the VNN model that the app copies from its assets, and a frame
     * run through it finds no face.
     */
    @Test
    fun theFaceTrackerStartsOnTheModelAndFindsNoFace() {
        val app = RuntimeEnvironment.getApplication()
        val tool = HemeraEffectTool()
        // init copies the VNN face model into the app's files directory, the file checked below.
        tool.init(app)
        val failures = mutableListOf<String>()
        tool.addResultCallback(object : IBefFace {
            override fun onBefFaceRect(left: Float, right: Float, top: Float, bottom: Float) {}
            override fun onBefFaceSuccess(type: Int, emojiArray: FloatArray?) {}
            override fun onBefFaceFailed(error: String) {
                failures.add(error)
            }
            override fun onBefEmotion(emojiTag: Int, confidence: Float, hasFace: Boolean, frontFace: Boolean) {}
        })
        // Texture id 1 at 64×64 has no face in it, so the following push reports a failure.
        tool.processImageTexture(1, 64, 64)
        tool.pushFaceData()

        assertTrue(File(app.filesDir, "vnn_models/vnn_face278_data/face_mobile[1.0.0].vnnmodel").isFile)
        // Exactly one failure, with the message "no face".
        assertEquals(listOf("no face"), failures)
    }
}
