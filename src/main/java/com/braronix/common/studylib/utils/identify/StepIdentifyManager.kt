/*
 * Registers lifecycle-bound identifiers for a lesson step. Distance eye-protect and emotion
 * recognition are each added only when the mapped step type is in that identifier's set, and
 * emotion also needs the lesson step info to enable it.
 */
package com.braronix.common.studylib.utils.identify

import androidx.fragment.app.FragmentActivity

import cn.ralneza.jaltetro.android.common.eyeprotect.emotion.EmotionRecognizeIdentifier
import cn.ralneza.jaltetro.android.common.eyeprotect.eyeprotect.DistanceEyeProtectIdentifier
import cn.ralneza.jaltetro.android.common.eyeprotect.identify.IdentifyManager
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

import com.braronix.commonsdk.config.StepTypeUtil

object StepIdentifyManager {

    // 需要护眼的游戏
    private val EYE_PROTECT_ENABLE_STEP = setOf(10, 18, 1, 13, 16, 25)

    // 有情绪识别的游戏
    private val EMOTION_RECOGNIZE_STEP = setOf(4, 10, 21)

    fun register(lessonKey: String?, stepType: Int, activity: FragmentActivity) {
        val realStepType = StepTypeUtil.getRealStepType(stepType)

        IdentifyManager.builder(activity, activity.lifecycle).apply {
            if (EYE_PROTECT_ENABLE_STEP.contains(realStepType)) {
                add(DistanceEyeProtectIdentifier.create(activity, activity.lifecycle))
            }
            // Set membership uses the mapped type, while the lesson lookup in enableEmotion gets
            // the raw stepType.
            if (EMOTION_RECOGNIZE_STEP.contains(realStepType) && enableEmotion(lessonKey, stepType)) {
                add(EmotionRecognizeIdentifier.create(activity, activity.lifecycle))
            }
        }.register()
    }

    fun enableEmotion(lessonKey: String?, stepType: Int): Boolean {
        val repo = LessonDataStorage.me
        // True only when isEmotionDiscriminate equals 1; missing step info or a null flag gives
        // false.
        return repo.getLessonStepInfo(lessonKey, stepType)?.isEmotionDiscriminate?.let { it == 1 } ?: false
    }
}
