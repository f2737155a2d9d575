/*
 * Helpers that build cache ids and decide per request whether to force an update or a clean. Both
 * decisions look up `DataConstants` tables by API path and reduced step type.
 */
package com.braronix.step_data_center

import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStorage

object DataTool {

    /**
     * For example, `getId("a")` gives "a_suffix" and `getId("a", "b")` gives "a_b".
     */
    fun getId(apiType: String, suffix: String? = null): String {
        return "${apiType}_${suffix ?: "suffix"}"
    }


    fun needForceUpdate(apiType: String, stepType: Int?): Boolean {
        if (stepType == null) {
            return false
        }
        val realStepType = getRealStepType(stepType)
        return DataConstants.forceUpdateSteps[apiType]?.contains(realStepType) == true
    }


    fun needForceClean(apiType: String, stepType: Int?): Boolean {
        if (stepType == null) {
            return false
        }
        val realStepType = getRealStepType(stepType)
        return DataConstants.forceCleanSteps[apiType]?.contains(realStepType) == true
    }


    fun useCache(classKey: String?, lessonKey: String?): Boolean {
        return StepStorage.me.isLessonPreDownloadGray(classKey, lessonKey)
    }


    /**
     * 10019 gives 19. `DEFAULT_STEP_TYPE` -1000 stays -1000 and so matches no table entry.
     */
    private fun getRealStepType(stepType: Int) = stepType % 10000
}
