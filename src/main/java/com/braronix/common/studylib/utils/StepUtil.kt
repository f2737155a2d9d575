/*
 * Checks whether currentStep is the final step that must be finished.
 */
package com.braronix.common.studylib.utils

import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean
import com.braronix.commonsdk.config.StepTypeUtil

object StepUtil {

    /**
     * 是否是最后一个步骤
     */
    fun isLastStep(
        steps: ArrayList<CourseStepStorageBean>?, currentStep: Int
    ): Boolean {
        if (steps.isNullOrEmpty()) {
            return true
        }
        // 最后一个需要完成且真实类型不为 19 的步骤
        return steps.findLast {
            it.needFinish == 1 && StepTypeUtil.getRealStepType(it.stepType) != 19
        }?.let { it.stepType == currentStep } ?: true
    }
}
