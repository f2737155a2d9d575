/*
 * Sends one click event when a step finishes loading, tagged with the lesson key, the step and a
 * localized label. It adds the milliseconds since startTime, a business type of "new" or "none",
 * and a first-load state that is updated as a side effect of reporting.
 */
package com.braronix.common.studylib.utils.buriedpoint

import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.android.common.buriedpoint.SensorDataProvider
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStatusStorage
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStorage
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R

/**
 * 步骤加载埋点
 */
object StepLoadBuriedPoint {

    /**
     * 步骤加载 - 加载完成埋点
     */
    fun stepLoadFinish(classKey: String?, lessonKey: String?, step: Int, startTime: Long) {

        BuriedPoint.marker.setClick(
            SensorDataProvider.addStudyData(
                lessonKey ?: "",
                step,
                Utils.getApp().getString(R.string.common_study_step_load_complete)
            )
                .put("used_time", System.currentTimeMillis() - startTime)
                .put("business_type", getBizType(classKey, lessonKey, step))
                .put("custom_state", getIsFirstStudy(lessonKey, step))
        )
    }


    /**
     * Returns "new" when StepStorage reports isLessonPreDownloadGray for the resolved class key
     * and lesson, else "none".
     */
    private fun getBizType(classKey: String?, lessonKey: String?, stepType: Int): String {
        return if (StepStorage.me
                .isLessonPreDownloadGray(getClassKeySafe(classKey, lessonKey, stepType), lessonKey)
        ) "new" else "none"
    }

    //域控制变量classKey 不传从Step表获取
    private fun getClassKeySafe(classKey: String?, lessonKey: String?, stepType: Int): String? {
        // A null classKey falls back to the class key in the lesson's step info, which may also be
        // null.
        return if (classKey != null) {
            classKey
        } else {
            LessonDataStorage.me.getLessonStepInfo(lessonKey, stepType)?.classKey
        }
    }

    /**
     * 获取是否首次进入此步骤，并自动设置成非首次
     */
    private fun getIsFirstStudy(lessonKey: String?, stepType: Int): String {
        // A read of 0 is reported as "0" and stored as 1, so later loads of this step report 1.
        return StepStatusStorage.me.isFirstLoad(lessonKey, stepType).also {
            if (it == 0) {
                StepStatusStorage.me.setFirstLoad(lessonKey, stepType, 1)
            }
        }.toString()
    }
}
