/*
 * Stores a StepUnitySupportGrayConfig under a single key and decides from it whether a step
 * qualifies for the gray rollout of the unity SDK. Each check reads the config again, picks the
 * entry for the step's type, and matches class, lesson and the course that LessonDataStorage
 * resolves from the lesson.
 */
package cn.ralneza.jaltetro.android.common.repository.step.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import cn.ralneza.jaltetro.android.common.repository.step.course.StepUnitySupportGrayConfig

/**
 *
 *  类描述: 步骤页灰度unity SDK控制
 *
 */
class StepUnitySupportGrayStorage : BaseStandardStorage() {

    companion object {
        private const val KEY_GRAY_STEP_LIST = "keyGrayStepList"
        val me by lazy { StepUnitySupportGrayStorage() }
    }

    override fun mmapId(): String = "mmkvStepUnitySupportGrayStorage"

    fun setGrayStepList(list: StepUnitySupportGrayConfig) {
        kv.put(KEY_GRAY_STEP_LIST, list)
    }

    fun isGrayStepForUnitySupport(classKey: String, lessonKey: String?, stepType: Int): Boolean {
        val grayConfig = kv.get(KEY_GRAY_STEP_LIST, StepUnitySupportGrayConfig::class.java, null)
        // find keeps only the first entry whose stepType matches, so any later entries for the
        // same type are ignored.
        val grayStep = grayConfig?.unitySupport?.find { it.stepType == stepType }
        // 没有对应步骤的灰度配置时不走灰度
        val courseKey = LessonDataStorage.me.getCourseInfo(lessonKey)?.courseKey
        // Any one match is enough: openAll, the course key, the class key, or the lesson key. For
        // example, an entry for stepType 3 with classKey ["c1"] returns true for class "c1"
        // whatever the lesson. A null courseKey or lessonKey never matches.
        return grayStep?.openAll == true ||
                (courseKey != null && grayStep?.courseKey?.any { it == courseKey } == true) ||
                grayStep?.classKey?.any { it == classKey } == true ||
                (lessonKey != null && grayStep?.lessonKey?.any { it == lessonKey } == true)
    }
}
