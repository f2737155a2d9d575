/*
 * Decides whether a lesson step runs in the Unity game container. It rejects a null or zero step
 * type and an empty class key, and it accepts real step type 32 outright. Any other type needs the
 * stored lesson step to have supportUnity equal to 1. When that type is also mapped in
 * LessonConfigActionMap and is not 999, the gray-release storage makes the final decision.
 */
package com.braronix.common.studylib.utils.unity

import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepUnitySupportGrayStorage
import com.braronix.commonsdk.config.LessonConfigActionMap
import com.braronix.commonsdk.config.StepTypeUtil

/**
 * describe：是否支持UnityContainer
 */
class StepUnitySupportHelper {
    fun isSupportGameContainerMode(classKey: String?, lessonKey: String?, stepType: Int?): Boolean {
        if (stepType == null || stepType == 0) {
            return false
        }
        if (classKey.isNullOrEmpty()) return false
        val realStepType = StepTypeUtil.getRealStepType(stepType)
        if (realStepType == 32) {
            return true
        } else {
            // The lookup uses the raw stepType rather than realStepType, and a missing step info
            // counts as supportUnity 0, so the result is false.
            val lessonStepInfo = LessonDataStorage.me.getLessonStepInfo(lessonKey, stepType)
            val supportUnity = lessonStepInfo?.lessonStep?.supportUnity ?: 0
            if (supportUnity != 1) return false
            // Type 999, or a type with no action map entry, skips the gray check and is accepted
            // once supportUnity is 1.
            if (realStepType != 999 && LessonConfigActionMap.actionMap[realStepType] != null) {
                return StepUnitySupportGrayStorage.me.isGrayStepForUnitySupport(
                    classKey, lessonKey, realStepType
                )
            }
            return true
        }
    }
}
