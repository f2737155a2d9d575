/*
 * Keeps the latest emotion state pushed by the recognizer and exposes it as a string. create
 * returns null when the activity has no identifier; otherwise it reads the lesson's front-face
 * flag and registers the new recorder as the activity's listener. Identification is switched on or
 * off separately through enable.
 */
package com.braronix.common.studylib.utils.identify

import android.app.Activity

import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionConfigStorage
import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionListener
import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionRecognizeIdentifier
import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionState

class GameEmotionRecorder private constructor(val frontFaceEnable: Boolean) :
    EmotionListener {

    /**
     * Volatile, so a state stored by onEmotion is visible to any thread reading emotion.
     */
    @Volatile
    private var emotionStatus: EmotionState = EmotionState("1")

    override fun onEmotion(state: EmotionState) {
        emotionStatus = state
    }

    /**
     * The front-face flag fixed at creation selects which value get returns; before the first
     * callback it reads the initial state.
     */
    val emotion: String? get() = emotionStatus.get(frontFaceEnable)

    companion object {

        fun create(activity: Activity, classKey: String?, lessonKey: String?): GameEmotionRecorder? {
            if (!EmotionRecognizeIdentifier.hasIdentifier(activity)) {
                return null
            }
            // Null class or lesson keys are passed through unchanged.
            val frontFaceEnable =
                EmotionConfigStorage.me.isLessonFrontFaceEnable(classKey, lessonKey)
            return GameEmotionRecorder(frontFaceEnable).also {
                EmotionRecognizeIdentifier.setEmotionListener(activity, it)
            }
        }

        fun enable(activity: Activity, enable: Boolean) {
            EmotionRecognizeIdentifier.setIdentifyEnable(activity, enable)
        }
    }
}
