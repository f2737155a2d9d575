/*
 * Reports the current course and lesson step context to Flawless as StepInfo records. Every entry
 * point returns at once when Flawless is disabled. Step details come either from LessonDataStorage
 * or from a caller-supplied JSON string. The exit and course-key variants send a StepInfo that
 * carries only the course key and leaves the other fields blank.
 */
package com.braronix.commonsdk.utils

import cn.ralneza.jaltetro.android.common.flawless.Flawless
import cn.ralneza.jaltetro.android.common.flawless.bean.StepInfo
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage

import com.blankj.utilcode.util.GsonUtils

object FlawlessUtil {

    /**
     * 上报游戏步骤信息到Flawless
     */
    fun reportStepInfoToFlawless(lessonKey: String?, stepType: Int) {
        if (!Flawless.isEnable()) {
            return
        }
        // Nothing is reported when no stored step info exists for this lesson key and step type;
        // null text fields are sent as empty strings.
        val stepInfo = LessonDataStorage.getMe().getLessonStepInfo(lessonKey, stepType) ?: return
        val gameStepInfo = StepInfo(
            courseKey = stepInfo.courseKey ?: "",
            courseName = stepInfo.courseName ?: "",
            lessonKey = lessonKey ?: "",
            lessonName = stepInfo.scheduleName ?: "",
            stepName = stepInfo.lessonStep?.lessonName ?: ""
        )
        Flawless.reportCurrentStepInfo(gameStepInfo)
    }

    fun reportGameFlawInfo(jsonData: String?) {
        if (!Flawless.isEnable()) {
            return
        }
        // JSON that fails to parse is logged and replaced by StepInfo.unknown(), so a report is
        // still sent.
        val stepInfo = try {
            GsonUtils.fromJson(jsonData, StepInfo::class.java)
        } catch (e: Exception) {
            JoJoLogger.d("reportGameFlawInfo失败========>$e")
            StepInfo.unknown()
        }
        Flawless.reportCurrentStepInfo(stepInfo)
    }

    fun resetStepInfoOnExit(lessonKey: String?, stepType: Int) {
        if (!Flawless.isEnable()) {
            return
        }
        val stepInfo = LessonDataStorage.getMe().getLessonStepInfo(lessonKey, stepType) ?: return
        // The course key is kept but the lesson and step fields are cleared, so on exit the
        // reported context drops back to course level.
        val gameStepInfo = StepInfo(
            courseKey = stepInfo.courseKey ?: "",
            courseName = "",
            lessonKey = "",
            lessonName = "",
            stepName = ""
        )
        Flawless.reportCurrentStepInfo(gameStepInfo)
    }

    fun reportCourseKey(courseKey: String?) {
        if (!Flawless.isEnable()) {
            return
        }
        val stepInfo = StepInfo(
            courseKey = courseKey ?: "",
            courseName = "",
            lessonKey = "",
            lessonName = "",
            stepName = ""
        )
        Flawless.reportCurrentStepInfo(stepInfo)
    }
}
